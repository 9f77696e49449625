/*
 * Holds the quiz in one StateFlow. Creating the view model starts loading the questions, and
 * submitScore later merges the server's reply into the same state, both on the IO dispatcher in
 * the view model's scope.
 */
package quiz

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solromex.giftgalaxy.data.remote.responses.QuizQuestion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.QuizRepo

data class QuizState(
    val isLoading: Boolean = false,
    val questions: List<QuizQuestion> = emptyList(),
    val message: String? = null
)

/** Loads the quiz and sends the score the user reached. */
class QuizViewModel(private val quizRepo: QuizRepo) : ViewModel() {
    private val stateFlow = MutableStateFlow(QuizState(isLoading = true))
    val state = stateFlow.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val result = quizRepo.fetchQuiz()
            // Replaces the whole state, which also clears isLoading; on failure the question list
            // is empty and message holds the error text.
            stateFlow.value = QuizState(questions = result.data.orEmpty(), message = result.message)
        }
    }

    fun submitScore(score: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = quizRepo.submitScore(score)
            // Prefers the message in the server's reply and falls back to the result's own
            // message, for example the error text on failure.
            stateFlow.value = stateFlow.value.copy(message = result.data?.message ?: result.message)
        }
    }
}
