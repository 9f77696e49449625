package com.solromex.giftgalaxy.presentation.sign_in

/** Sign-in screen state: true once the server has verified the user's ID token. */
data class SignInState(val isRegisteredOnServer: Boolean = false)
