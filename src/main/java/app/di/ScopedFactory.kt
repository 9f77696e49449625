/*
 * Builds view models on demand for the dependency container. Each instance is bound to one integer
 * id, and get() switches on that id. It pulls the needed repositories, use cases and database
 * objects from the container's providers and passes them to the matching view-model constructor.
 * Each call constructs a new view model; whether its dependencies are shared depends on the
 * container's providers. Ids 0 to 6 are handled and any other id throws AssertionError, so a
 * factory must be created with one of those ids.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import com.solromex.giftgalaxy.data.local.TokenDao
import com.solromex.giftgalaxy.data.local.TokenDatabase
import app.rewards.GameViewModel
import app.offers.OfferViewModel
import app.referral.ReferViewModel
import quiz.QuizViewModel
import repository.CheckInRepo
import repository.CheckInPaymentRepo
import repository.GameRepo
import repository.GameRewardRepo
import repository.GetTokenRepo
import repository.PromoRepo
import repository.QuizRepo
import app.repository.TelegramLinkRepo as TelegramRepo
import app.repository.UserStatusRepo
import app.repository.WalletRepo
import app.repository.WithdrawRepo
import app.signin.SignInViewModel
import status.UserStatusCheck
import status.UserStatusViewModel
import usecase.TokenUseCase
import usecase.UseCases
import app.wallet.WalletViewModel
import javax.inject.Provider

/** Provider that builds the view model selected by [id]. */
class ScopedFactory(
    @JvmField val container: Container,
    @JvmField val moduleHolder: ModuleHolder,
    @JvmField val id: Int
) : Provider<Any?> {

    /**
     * Provider results are untyped, so each dependency is cast here; a provider wired to the wrong
     * binding fails with ClassCastException when the view model is requested.
     */
    override fun get(): Any? {
        val container = this.container
        return when (this.id) {
            // Id 0: the user status view model needs only the user status repo.
            0 -> {
                val userStatusRepo = container.userStatusRepoProvider.get() as UserStatusRepo
                // The view model builds its own state flow; the UserStatusCheck given to n9.a0_2.c
                // here is left over from R8 inlining that constructor.
                val viewModel = UserStatusViewModel(userStatusRepo)
                n9.a0_2.c(UserStatusCheck())
                viewModel
            }

            // Id 1: the sign-in view model takes, in order, the use cases, the Telegram link repo,
            // the application context, the token DAO, the SignInPrefs-bound preferences and the
            // token repo.
            1 -> {
                val useCases = container.useCasesProvider.get() as UseCases
                val telegramRepo = container.telegramRepoProvider.get() as TelegramRepo
                val context: Context = container.applicationContextModule.applicationContext
                B4.g_2.q(context)
                val database = container.tokenDatabaseProvider.get() as TokenDatabase
                // The DAO is taken from the database object, so the view model holds the DAO
                // rather than the database.
                val dao: TokenDao = database.tokenDao()
                B4.g_2.q(dao)
                val preferences = container.signInPrefsProvider.get() as SharedPreferences
                val getTokenRepo = container.getTokenRepoProvider.get() as GetTokenRepo
                SignInViewModel(useCases, telegramRepo, context, dao, preferences, getTokenRepo)
            }

            // Id 2: the quiz view model takes only the quiz repo.
            2 -> QuizViewModel(
                container.quizRepoProvider.get() as QuizRepo
            )

            3 -> {
                val useCases = container.useCasesProvider.get() as UseCases
                val promoRepo = container.promoRepoProvider.get() as PromoRepo
                val checkInRepo = container.checkInRepoProvider.get() as CheckInRepo
                val checkInPaymentRepo = container.checkInPaymentRepoProvider.get() as CheckInPaymentRepo
                // The ReferViewModel constructor is positional: use cases, then the promo,
                // check-in and check-in payment repos.
                ReferViewModel(useCases, promoRepo, checkInRepo, checkInPaymentRepo)
            }

            // Id 4: the offer view model takes only the shared use cases.
            4 -> OfferViewModel(
                container.useCasesProvider.get() as UseCases
            )

            // Id 5: the wallet view model takes the wallet repo, then the withdraw repo.
            5 -> {
                val walletRepo = container.walletRepoProvider.get() as WalletRepo
                val withdrawRepo = container.withdrawRepoProvider.get() as WithdrawRepo
                WalletViewModel(walletRepo, withdrawRepo)
            }

            // Id 6: the game view model is the only one here that builds a TokenUseCase itself
            // instead of taking use cases from the container.
            6 -> {
                val gameRepo = container.gameRepoProvider.get() as GameRepo
                val gameRewardRepo = container.gameRewardRepoProvider.get() as GameRewardRepo
                val database = container.tokenDatabaseProvider.get() as TokenDatabase
                val dao: TokenDao = database.tokenDao()
                B4.g_2.q(dao)
                // The token repo is read through moduleHolder's container, not this.container, so
                // it comes from whichever container the module holder carries.
                val tokenUseCase = TokenUseCase(moduleHolder.container.getTokenRepoProvider.get() as GetTokenRepo)
                GameViewModel(gameRepo, gameRewardRepo, dao, tokenUseCase)
            }

            else -> throw AssertionError(this.id)
        }
    }
}
