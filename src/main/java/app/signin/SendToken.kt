package app.signin

/**
 * Carries the ID token and referEmail together for one verification call.
 */
data class SendToken(val idToken: String, val referEmail: String)
