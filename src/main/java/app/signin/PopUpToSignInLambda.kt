/*
 * Pops the back stack through the sign_in route inclusively, so Back cannot return to sign-in.
 */
package app.signin

import androidx.navigation.NavOptionsBuilder

class PopUpToSignInLambda : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo("sign_in") {
            inclusive = true
        }
    }

    companion object {
        val instance = PopUpToSignInLambda()
    }
}
