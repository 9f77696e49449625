/*
 * Each field is a provider that builds its binding through ServiceFactory with a fixed id on its
 * first get, then returns that same object on every later get, so all consumers share one
 * instance. Bindings are untyped, so callers cast the result, as ContextAction does with
 * telegramRepoProvider. Nothing is built while the container is constructed. A binding that needs
 * another one reads it from these providers when it is first built.
 */
package app.di

import android.content.Context
import javax.inject.Provider
/** The application's context, as the container's bindings read it. */
class ApplicationContextModule(@JvmField val applicationContext: Context)

/**
 * The singleton container: one provider per ServiceFactory id, each building its binding once, on first use,
 * and handing out that same object afterwards.
 */
class Container(@JvmField val applicationContextModule: ApplicationContextModule) {
    /**
     * The id passed to cached is what selects the binding, so each id must stay paired with its
     * field's name; a swapped id hands out an object of another type, and the caller's cast then
     * fails.
     */
    @JvmField val userStatusRepoProvider: Provider<Any?> = cached(0)
    @JvmField val userStatusApiProvider: Provider<Any?> = cached(1)
    @JvmField val userStatusRetrofitProvider: Provider<Any?> = cached(2)
    @JvmField val useCasesProvider: Provider<Any?> = cached(3)
    @JvmField val offerRepoProvider: Provider<Any?> = cached(4)
    @JvmField val offerApiProvider: Provider<Any?> = cached(5)
    @JvmField val offerRetrofitProvider: Provider<Any?> = cached(6)
    @JvmField val userDetailRepoProvider: Provider<Any?> = cached(7)
    @JvmField val sendDetailApiProvider: Provider<Any?> = cached(8)
    @JvmField val userDetailRetrofitProvider: Provider<Any?> = cached(9)
    @JvmField val fetchIdTokenProvider: Provider<Any?> = cached(10)
    @JvmField val firebaseAuthProvider: Provider<Any?> = cached(11)
    @JvmField val saveTokenRepoProvider: Provider<Any?> = cached(12)
    @JvmField val tokenDatabaseProvider: Provider<Any?> = cached(13)
    @JvmField val getTokenRepoProvider: Provider<Any?> = cached(14)
    @JvmField val cOffersApiRepoProvider: Provider<Any?> = cached(15)
    @JvmField val cOffersApiProvider: Provider<Any?> = cached(16)
    @JvmField val cOffersRetrofitProvider: Provider<Any?> = cached(17)
    @JvmField val cryptoManagerProvider: Provider<Any?> = cached(18)
    @JvmField val telegramRepoProvider: Provider<Any?> = cached(19)
    @JvmField val telegramApiProvider: Provider<Any?> = cached(20)
    @JvmField val retrofitProvider: Provider<Any?> = cached(21)
    @JvmField val signInPrefsProvider: Provider<Any?> = cached(22)
    @JvmField val quizRepoProvider: Provider<Any?> = cached(23)
    @JvmField val quizApiProvider: Provider<Any?> = cached(24)
    @JvmField val promoRepoProvider: Provider<Any?> = cached(25)
    @JvmField val promoRequestProvider: Provider<Any?> = cached(26)
    @JvmField val checkInRepoProvider: Provider<Any?> = cached(27)
    @JvmField val checkInRequestProvider: Provider<Any?> = cached(28)
    @JvmField val checkInPaymentRepoProvider: Provider<Any?> = cached(29)
    @JvmField val checkInPaymentApiProvider: Provider<Any?> = cached(30)
    @JvmField val walletRepoProvider: Provider<Any?> = cached(31)
    @JvmField val walletApiProvider: Provider<Any?> = cached(32)
    @JvmField val walletRetrofitProvider: Provider<Any?> = cached(33)
    @JvmField val withdrawRepoProvider: Provider<Any?> = cached(34)
    @JvmField val withdrawRequestProvider: Provider<Any?> = cached(35)
    @JvmField val gameRepoProvider: Provider<Any?> = cached(36)
    @JvmField val gameApiProvider: Provider<Any?> = cached(37)
    @JvmField val gameRewardRepoProvider: Provider<Any?> = cached(38)
    @JvmField val gameRewardApiProvider: Provider<Any?> = cached(39)

    /**
     * Lazy's default mode is synchronized, so two threads asking at once still get one build. If
     * ServiceFactory throws, nothing is cached and the next get tries again.
     */
    private fun cached(id: Int): Provider<Any?> {
        // The lazy block captures this but runs only on the first get, by which time every field
        // above exists.
        val binding = lazy { ServiceFactory(this, id).get() }
        return Provider { binding.value }
    }
}
