package app.signin

/**
 * Carries the ID token and referemail together for one verification call.
 */
data class SendToken(val idToken: String, val referemail: String)
