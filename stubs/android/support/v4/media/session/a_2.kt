// Stand-in for R8's android.support.v4.media.session.a_2: the app's quiz-result composable (route submitQuiz/{score}),
// moved there by R8. Placeholder until issue 9 fills it: shows its route name.
package android.support.v4.media.session

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import ui.RoutePlaceholder

object a_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f(score: Int, navController: NavHostController, composer: Composer, changed: Int) =
        RoutePlaceholder("submitQuiz/$score", composer)
}
