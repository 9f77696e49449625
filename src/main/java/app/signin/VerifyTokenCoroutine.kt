/*
 * Passes the token and refer email to tokenUseCase.o and returns its Boolean, logging before and
 * after the call.
 */
package app.signin

import W9.d_2

suspend fun verifyTokenCoroutine(
    sendToken: SendToken,
    viewModel: SignInViewModel
): Boolean {
    d_2.a.a("Reached till viewmodel token is " + sendToken.idToken)
    val result = viewModel.useCases.tokenUseCase
        .o(sendToken.idToken, sendToken.referEmail)
    d_2.a.a("Result on viemodel $result")
    return result
}
