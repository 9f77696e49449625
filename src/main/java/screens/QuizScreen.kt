/*
 * Splits the quiz flow across two composables. Quiz shows the questions from QuizViewModel, keeps
 * the chosen option index for each question id and passes the score through the route.
 * QuizResultScreen reads the score back, posts it once the quiz has loaded and shows the server's
 * reply. Each screen obtains its own view model.
 */
package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import quiz.QuizViewModel
import ui.renderIn

/** The quiz (route QuizScreen), in compiled form: one choice per question; Submit opens submitQuiz/{score}. */
@Suppress("UNUSED_PARAMETER")
fun QuizScreen(navController: NavHostController, viewModel: QuizViewModel?, composer: Composer, changed: Int, default: Int) =
    renderIn(composer) { Quiz(navController, viewModel ?: hiltViewModel()) }

@Composable
private fun Quiz(navController: NavHostController, viewModel: QuizViewModel) {
    val state by viewModel.state.collectAsState()
    // Maps question id to the chosen option index, and an unanswered question has no entry; it is
    // remembered, not saved, so answers are lost when the activity is recreated.
    val answers = remember { mutableStateMapOf<Int, Int>() }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), Arrangement.spacedBy(8.dp)) {
        Text("Quiz", fontSize = 24.sp)
        if (state.isLoading) Text("Loading…")
        state.message?.let { Text(it) }
        state.questions.forEach { question ->
            Text(question.question, fontSize = 18.sp)
            question.options.forEachIndexed { index, option ->
                Row(Modifier.selectable(answers[question.id] == index) { answers[question.id] = index }) {
                    RadioButton(answers[question.id] == index, { answers[question.id] = index })
                    Text(option)
                }
            }
        }
        Button(
            onClick = { navController.navigate("submitQuiz/${state.questions.count { answers[it.id] == it.answer }}") },
            enabled = state.questions.isNotEmpty()
        ) { Text("Submit") }
    }
}

/**
 * The quiz result (route submitQuiz/{score}; R8 moved its entry to android.support.v4.media.session.a_2.f): sends the
 * score once the quiz view model has loaded, then shows the server's answer.
 */
@Composable
fun QuizResultScreen(score: Int, navController: NavHostController) {
    val viewModel: QuizViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()
    // Saved across recreation so the score is posted only once even if the screen is rebuilt.
    val submitted = rememberSaveable { mutableStateOf(false) }
    // The view model starts loading when it is created, and that load replaces the whole state, so
    // the score is posted only after loading ends; otherwise the load could overwrite the submit's
    // message.
    LaunchedEffect(state.isLoading) {
        if (!state.isLoading && !submitted.value) {
            submitted.value = true
            viewModel.submitScore(score)
        }
    }
    Column(Modifier.fillMaxSize().padding(16.dp), Arrangement.spacedBy(12.dp, Alignment.CenterVertically), Alignment.CenterHorizontally) {
        Text("Your score: $score", fontSize = 24.sp)
        // Shown only after submitting, so the message from the quiz load does not appear as the
        // result.
        if (submitted.value) state.message?.let { Text(it) }
        // popUpTo home_screen removes the screens above home from the back stack.
        Button({ navController.navigate("home_screen") { popUpTo("home_screen") } }) { Text("Home") }
    }
}
