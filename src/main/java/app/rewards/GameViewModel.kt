/*
 * Holds the game list for the game screens. The state starts as loading, one fetch on
 * Dispatchers.IO runs when the view model is created, and its outcome replaces the whole state,
 * which clears the loading flag through GameState's default. Screens read state, a read-only view
 * of the same flow.
 */
package app.rewards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solromex.giftgalaxy.data.local.TokenDao
import com.solromex.giftgalaxy.data.remote.responses.Game
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.GameRepo
import repository.GameRewardRepo
import usecase.TokenUseCase

data class GameState(
    val isLoading: Boolean = false,
    val games: List<Game> = emptyList(),
    val message: String? = null
)

/** Lists the games. */
class GameViewModel(
    private val gameRepo: GameRepo,
    private val gameRewardRepo: GameRewardRepo,
    val tokenDao: TokenDao,
    val tokenUseCase: TokenUseCase
) : ViewModel() {
    private val stateFlow = MutableStateFlow(GameState(isLoading = true))
    val state = stateFlow.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val result = gameRepo.fetchGames()
            // Null data yields an empty list, and the repository's message passes through as it
            // is, so a failed fetch shows no games together with its message.
            stateFlow.value = GameState(games = result.data.orEmpty(), message = result.message)
        }
    }
}
