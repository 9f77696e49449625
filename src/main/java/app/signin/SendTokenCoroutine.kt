/*
 * Bundles the token and refer email into a SendToken for verifyToken.
 */
package app.signin

suspend fun sendTokenCoroutine(
    viewModel: SignInViewModel,
    idToken: String,
    referEmail: String
) {
    viewModel.verifyToken(SendToken(idToken, referEmail))
}
