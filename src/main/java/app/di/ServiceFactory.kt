/*
 * Builds the container's long-lived bindings: repositories, HTTP clients, API interfaces, the
 * use-case bundle, Firebase authentication, the token database, sign-in preferences and the crypto
 * manager. Each instance holds one id, and get() switches on it. Most branches ask the container's
 * providers for their own inputs, so requesting a repo pulls its API, and the API pulls its
 * client. Many repos also pull the token repo, which pulls the token database. A cycle among these
 * lookups would recurse without end. Ids 0 to 39 are handled; any other id throws AssertionError.
 */
package app.di

import T9.b
import b2.b
import android.app.Application
import android.content.Context
import api.COffersApi
import api.CheckInRequest
import api.CheckInPaymentApi
import api.GameRewardApi
import api.OfferApi
import api.PromoRequest
import api.QuizApi
import api.SendDetailApi
import api.TelegramApi
import api.UserStatusApi
import api.WalletApi
import api.WithdrawRequest
import com.google.android.gms.common.internal.t_2
import com.google.firebase.auth.FirebaseAuth
import com.solromex.giftgalaxy.data.local.TokenDatabase
import com.solromex.giftgalaxy.data.remote.responses.GameApi
import java.security.KeyStore
import network.NetworkModule
import app.repository.COffersRepo as COffersApiRepo
import repository.CheckInRepo
import repository.CheckInPaymentRepo
import repository.GameRepo
import repository.GameRewardRepo
import repository.GetTokenRepo
import repository.OfferRepo
import repository.PromoRepo
import repository.QuizRepo
import repository.SaveTokenRepo
import app.repository.TelegramLinkRepo as TelegramRepo
import repository.UserDetailRepo
import app.repository.UserStatusRepo
import app.repository.WalletRepo
import app.repository.WithdrawRepo
import javax.inject.Provider
import retrofit2.Retrofit
import usecase.CryptoManager
import usecase.FetchIdToken
import usecase.OfferUseCase
import usecase.TokenUseCase
import usecase.UseCases

/** Provider that builds the singleton binding selected by [id]. */
class ServiceFactory(@JvmField val container: Container, @JvmField val id: Int) : Provider<Any?> {

    /**
     * Each branch casts provider results to their expected types, so a provider bound to the wrong
     * id fails here with ClassCastException.
     */
    override fun get(): Any? {
        val container = this.container
        return when (this.id) {
            0 -> {
                val userStatusApi = container.userStatusApiProvider.get() as UserStatusApi
                com.google.android.recaptcha.internal.a_2.r(userStatusApi)
                UserStatusRepo(userStatusApi)
            }

            // Id 1: the user status API is created from the container's user-status client, not
            // the shared one.
            1 -> {
                val retrofit = container.userStatusRetrofitProvider.get() as Retrofit
                val api = retrofit.b(UserStatusApi::class.java)
                R0.a_2.s(api)
                api
            }

            // Ids 2, 9 and 17 configure identical builders with the userdetail/ base path and the
            // shared NetworkModule.okHttpClient; changing that endpoint means editing all three
            // branches.
            2 -> {
                val builder = w2.g_2(8)
                builder.e("https://www.api-host.example/userdetail/")
                builder.c(U9.a_2.c())
                builder.h(NetworkModule.okHttpClient)
                builder.g()
            }

            // Id 3: the use-case bundle. The user-detail repo and fetch-id-token providers are
            // each asked twice, once for the use case fed to t_2 and once for the second argument,
            // so unscoped providers give different instances.
            3 -> {
                val offerRepo = container.offerRepoProvider.get() as OfferRepo
                val userDetailRepo = container.userDetailRepoProvider.get() as UserDetailRepo
                val userDetailUseCase = TokenUseCase(
                    container.userDetailRepoProvider.get() as UserDetailRepo,
                    container.fetchIdTokenProvider.get() as FetchIdToken
                )
                val saveTokenRepo = container.saveTokenRepoProvider.get() as SaveTokenRepo
                val getTokenRepo = container.getTokenRepoProvider.get() as GetTokenRepo
                val cOffersApiRepo = container.cOffersApiRepoProvider.get() as COffersApiRepo
                val fetchIdToken = container.fetchIdTokenProvider.get() as FetchIdToken
                val cryptoManager = container.cryptoManagerProvider.get() as CryptoManager
                // Arguments are positional: the offer use case, the user-detail token use case,
                // the t_2 value, then the token-repo use case.
                UseCases(
                    OfferUseCase(cOffersApiRepo, offerRepo, getTokenRepo),
                    TokenUseCase(userDetailRepo, fetchIdToken),
                    t_2(userDetailUseCase, saveTokenRepo, cryptoManager),
                    TokenUseCase(getTokenRepo)
                )
            }

            // Id 4: the offer repo takes only its API, with no token repo, unlike most repos here.
            4 -> OfferRepo(container.offerApiProvider.get() as OfferApi)
            5 -> {
                val retrofit = container.offerRetrofitProvider.get() as Retrofit
                retrofit.b(OfferApi::class.java)
            }

            // Ids 6, 21 and 33 configure the same builder with the root base URL instead of the
            // userdetail/ path.
            6 -> {
                val builder = w2.g_2(8)
                builder.e("https://www.api-host.example/")
                builder.c(U9.a_2.c())
                builder.h(NetworkModule.okHttpClient)
                builder.g()
            }

            7 -> UserDetailRepo(container.sendDetailApiProvider.get() as SendDetailApi)
            8 -> {
                val retrofit = container.userDetailRetrofitProvider.get() as Retrofit
                retrofit.b(SendDetailApi::class.java)
            }

            9 -> {
                val builder = w2.g_2(8)
                builder.e("https://www.api-host.example/userdetail/")
                builder.c(U9.a_2.c())
                builder.h(NetworkModule.okHttpClient)
                builder.g()
            }

            // Id 10: FetchIdToken wraps the instance from the container's Firebase auth provider.
            10 -> {
                val firebaseAuth = container.firebaseAuthProvider.get() as FirebaseAuth
                FetchIdToken(firebaseAuth)
            }

            // FirebaseAuth.getInstance() returns the default app's shared instance, so repeated
            // calls give the same object.
            11 -> FirebaseAuth.getInstance()
            // Ids 12 and 14 both take their DAO from the token database provider, so the saving
            // and reading repos use the same database binding.
            12 -> {
                val database = container.tokenDatabaseProvider.get() as TokenDatabase
                SaveTokenRepo(database.tokenDao())
            }

            // Id 13: builds the token database named token_db from the application derived from
            // the application context.
            13 -> {
                val application: Application = B4.g_2.E(container.applicationContextModule.applicationContext)
                B4.g_2.q(application)
                b2.d_2.a(application, TokenDatabase::class.java, "token_db").b() as TokenDatabase
            }

            14 -> {
                val database = container.tokenDatabaseProvider.get() as TokenDatabase
                GetTokenRepo(database.tokenDao())
            }

            // Id 15: the offers API repo also needs the token repo and the crypto manager.
            15 -> {
                val cOffersApi = container.cOffersApiProvider.get() as COffersApi
                val cryptoManager = container.cryptoManagerProvider.get() as CryptoManager
                val getTokenRepo = container.getTokenRepoProvider.get() as GetTokenRepo
                COffersApiRepo(cOffersApi, getTokenRepo, cryptoManager)
            }

            16 -> {
                val retrofit = container.cOffersRetrofitProvider.get() as Retrofit
                retrofit.b(COffersApi::class.java)
            }

            17 -> {
                val builder = w2.g_2(8)
                builder.e("https://www.api-host.example/userdetail/")
                builder.c(U9.a_2.c())
                builder.h(NetworkModule.okHttpClient)
                builder.g()
            }

            // Id 18: each call makes a new CryptoManager and loads the AndroidKeyStore with a null
            // parameter. If loading throws, the exception propagates and no manager is returned.
            18 -> {
                val cryptoManager = CryptoManager()
                // Loads the Android keystore before the crypto manager is handed out.
                KeyStore.getInstance("AndroidKeyStore").load(null)
                cryptoManager
            }

            // Id 19: like most repos here, the Telegram link repo pairs its API with the token
            // repo.
            19 -> {
                val telegramApi = container.telegramApiProvider.get() as TelegramApi
                val getTokenRepo = container.getTokenRepoProvider.get() as GetTokenRepo
                TelegramRepo(telegramApi, getTokenRepo)
            }

            // Ids 20, 24, 26, 28, 30, 35, 37 and 39 create their APIs from the one shared
            // retrofitProvider. User status, offer, user detail, offers API and wallet use
            // separate client providers.
            20 -> {
                val retrofit = container.retrofitProvider.get() as Retrofit
                retrofit.b(TelegramApi::class.java)
            }

            21 -> {
                val builder = w2.g_2(8)
                builder.e("https://www.api-host.example/")
                builder.c(U9.a_2.c())
                builder.h(NetworkModule.okHttpClient)
                builder.g()
            }

            // Id 22: mode 0 is Context.MODE_PRIVATE. The platform returns the same preferences
            // object for the same name within a process.
            22 -> {
                val context: Context = container.applicationContextModule.applicationContext
                B4.g_2.q(context)
                context.getSharedPreferences("SignInPrefs", 0)
            }

            // Id 23: the quiz repo takes the quiz API and the token repo.
            23 -> {
                val quizApi = container.quizApiProvider.get() as QuizApi
                val getTokenRepo = container.getTokenRepoProvider.get() as GetTokenRepo
                QuizRepo(quizApi, getTokenRepo)
            }

            24 -> {
                val retrofit = container.retrofitProvider.get() as Retrofit
                retrofit.b(QuizApi::class.java)
            }

            // Id 25: the promo repo takes the promo request API and the token repo.
            25 -> {
                val promoRequest = container.promoRequestProvider.get() as PromoRequest
                val getTokenRepo = container.getTokenRepoProvider.get() as GetTokenRepo
                PromoRepo(promoRequest, getTokenRepo)
            }

            26 -> {
                val retrofit = container.retrofitProvider.get() as Retrofit
                retrofit.b(PromoRequest::class.java)
            }

            // Id 27: the check-in repo takes the check-in request API and the token repo.
            27 -> {
                val checkInRequest = container.checkInRequestProvider.get() as CheckInRequest
                val getTokenRepo = container.getTokenRepoProvider.get() as GetTokenRepo
                CheckInRepo(checkInRequest, getTokenRepo)
            }

            28 -> {
                val retrofit = container.retrofitProvider.get() as Retrofit
                retrofit.b(CheckInRequest::class.java)
            }

            // Id 29: the check-in payment repo takes its API and the token repo.
            29 -> {
                val checkInPaymentApi = container.checkInPaymentApiProvider.get() as CheckInPaymentApi
                val getTokenRepo = container.getTokenRepoProvider.get() as GetTokenRepo
                CheckInPaymentRepo(checkInPaymentApi, getTokenRepo)
            }

            30 -> {
                val retrofit = container.retrofitProvider.get() as Retrofit
                retrofit.b(CheckInPaymentApi::class.java)
            }

            31 -> {
                val walletApi = container.walletApiProvider.get() as WalletApi
                val getTokenRepo = container.getTokenRepoProvider.get() as GetTokenRepo
                WalletRepo(walletApi, getTokenRepo)
            }

            // Id 32: the wallet API uses the wallet-specific client provider, not the shared one.
            32 -> {
                val retrofit = container.walletRetrofitProvider.get() as Retrofit
                retrofit.b(WalletApi::class.java)
            }

            33 -> {
                val builder = w2.g_2(8)
                builder.e("https://www.api-host.example/")
                builder.c(U9.a_2.c())
                builder.h(NetworkModule.okHttpClient)
                builder.g()
            }

            // Id 34: the withdraw repo takes the withdraw request API and the token repo.
            34 -> {
                val withdrawRequest = container.withdrawRequestProvider.get() as WithdrawRequest
                val getTokenRepo = container.getTokenRepoProvider.get() as GetTokenRepo
                WithdrawRepo(withdrawRequest, getTokenRepo)
            }

            35 -> {
                val retrofit = container.retrofitProvider.get() as Retrofit
                retrofit.b(WithdrawRequest::class.java)
            }

            // Id 36: the game repo takes only the game API, while the game reward repo at id 38
            // also needs the token repo.
            36 -> GameRepo(container.gameApiProvider.get() as GameApi)
            37 -> {
                val retrofit = container.retrofitProvider.get() as Retrofit
                retrofit.b(GameApi::class.java)
            }

            38 -> {
                val gameRewardApi = container.gameRewardApiProvider.get() as GameRewardApi
                val getTokenRepo = container.getTokenRepoProvider.get() as GetTokenRepo
                GameRewardRepo(gameRewardApi, getTokenRepo)
            }

            // Id 39: the game reward API comes from the shared client, as the game API at id 37
            // does.
            39 -> {
                val retrofit = container.retrofitProvider.get() as Retrofit
                retrofit.b(GameRewardApi::class.java)
            }

            else -> throw AssertionError(this.id)
        }
    }
}
