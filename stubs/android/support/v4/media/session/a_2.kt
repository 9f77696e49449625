// Stands for an R8 static bucket (merged helpers, each member its own job): j() is OMID's error logger;
// n0() is ui-text's findParagraphsByRange as BranchLambda uses it, calling the block for each paragraph of the list;
// h() finds the Activity behind a Context (unwrapping ContextWrappers), as UsageAccessLauncher uses it;
// f() is the app's quiz-result screen (route submitQuiz/{score}, screens.QuizResultScreen) in compiled form.
package android.support.v4.media.session

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import screens.QuizResultScreen
import ui.renderIn

object a_2 {
    fun j(message: String, e: Exception) {
        Log.e("OMIDLIB", message, e)
    }

    @JvmStatic
    fun n0(paragraphs: List<*>, range: Long, block: (Any?) -> Any?) {
        // The range is ignored, so every paragraph gets the block, whereas ui-text visits only the
        // paragraphs that overlap the packed TextRange.
        for (paragraph in paragraphs) block(paragraph)
    }

    @JvmStatic
    fun h(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f(score: Int, navController: NavHostController, composer: Composer, changed: Int) =
        renderIn(composer) { QuizResultScreen(score, navController) }
}
