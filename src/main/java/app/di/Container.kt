package app.di

import android.content.Context
import d8.c_2

/** The application's context, as the container's bindings read it. */
class ApplicationContextModule(@JvmField val b: Context)

/**
 * The singleton container: one provider per ServiceFactory id, each building its binding once, on first use,
 * and handing out that same object afterwards.
 */
class Container(@JvmField val applicationContextModule: ApplicationContextModule) {
    @JvmField val userStatusRepoProvider: c_2<Any?> = cached(0)
    @JvmField val userStatusApiProvider: c_2<Any?> = cached(1)
    @JvmField val userStatusRetrofitProvider: c_2<Any?> = cached(2)
    @JvmField val useCasesProvider: c_2<Any?> = cached(3)
    @JvmField val offerRepoProvider: c_2<Any?> = cached(4)
    @JvmField val offerApiProvider: c_2<Any?> = cached(5)
    @JvmField val offerRetrofitProvider: c_2<Any?> = cached(6)
    @JvmField val userDetailRepoProvider: c_2<Any?> = cached(7)
    @JvmField val sendDetailApiProvider: c_2<Any?> = cached(8)
    @JvmField val userDetailRetrofitProvider: c_2<Any?> = cached(9)
    @JvmField val fetchIdTokenProvider: c_2<Any?> = cached(10)
    @JvmField val firebaseAuthProvider: c_2<Any?> = cached(11)
    @JvmField val saveTokenRepoProvider: c_2<Any?> = cached(12)
    @JvmField val tokenDatabaseProvider: c_2<Any?> = cached(13)
    @JvmField val getTokenRepoProvider: c_2<Any?> = cached(14)
    @JvmField val cOffersApiRepoProvider: c_2<Any?> = cached(15)
    @JvmField val cOffersApiProvider: c_2<Any?> = cached(16)
    @JvmField val cOffersRetrofitProvider: c_2<Any?> = cached(17)
    @JvmField val cryptoManagerProvider: c_2<Any?> = cached(18)
    @JvmField val telegramRepoProvider: c_2<Any?> = cached(19)
    @JvmField val telegramApiProvider: c_2<Any?> = cached(20)
    @JvmField val retrofitProvider: c_2<Any?> = cached(21)
    @JvmField val signInPrefsProvider: c_2<Any?> = cached(22)
    @JvmField val quizRepoProvider: c_2<Any?> = cached(23)
    @JvmField val quizApiProvider: c_2<Any?> = cached(24)
    @JvmField val promoRepoProvider: c_2<Any?> = cached(25)
    @JvmField val promoRequestProvider: c_2<Any?> = cached(26)
    @JvmField val checkInRepoProvider: c_2<Any?> = cached(27)
    @JvmField val checkInRequestProvider: c_2<Any?> = cached(28)
    @JvmField val deleteAccountRepoProvider: c_2<Any?> = cached(29)
    @JvmField val deleteAccountApiProvider: c_2<Any?> = cached(30)
    @JvmField val walletRepoProvider: c_2<Any?> = cached(31)
    @JvmField val walletApiProvider: c_2<Any?> = cached(32)
    @JvmField val walletRetrofitProvider: c_2<Any?> = cached(33)
    @JvmField val withdrawRepoProvider: c_2<Any?> = cached(34)
    @JvmField val withdrawRequestProvider: c_2<Any?> = cached(35)
    @JvmField val gameRepoProvider: c_2<Any?> = cached(36)
    @JvmField val gameApiProvider: c_2<Any?> = cached(37)
    @JvmField val gameRewardRepoProvider: c_2<Any?> = cached(38)
    @JvmField val gameRewardApiProvider: c_2<Any?> = cached(39)

    private fun cached(id: Int): c_2<Any?> {
        val binding = lazy { ServiceFactory(this, id).get() }
        return c_2 { binding.value }
    }
}
