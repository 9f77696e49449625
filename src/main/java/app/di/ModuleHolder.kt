/*
 * ModuleHolder maps each view-model class to a provider over the shared Container. create looks
 * the requested class up in that map and calls get, so each call builds a new instance. A
 * ViewModelStore calls create only when it holds none of that class, which is what keeps one per
 * store. of builds a fresh holder, but every holder reads the same application container.
 */
package app.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.offers.OfferViewModel
import app.referral.ReferViewModel
import app.rewards.GameViewModel
import app.signin.SignInViewModel
import app.wallet.WalletViewModel
import com.solromex.giftgalaxy.GiftGalaxyApplication
import javax.inject.Provider
import quiz.QuizViewModel
import status.UserStatusViewModel

/**
 * The view-model side of the container: one provider per ScopedFactory id, each building a new view model on
 * every call. As a ViewModelProvider.Factory it serves any of these classes to a ViewModelStore.
 */
class ModuleHolder(@JvmField val container: Container) : ViewModelProvider.Factory {
    @JvmField val userStatusViewModelProvider: Provider<Any?> = ScopedFactory(container, this, 0)
    @JvmField val signInViewModelProvider: Provider<Any?> = ScopedFactory(container, this, 1)
    @JvmField val quizViewModelProvider: Provider<Any?> = ScopedFactory(container, this, 2)
    @JvmField val referViewModelProvider: Provider<Any?> = ScopedFactory(container, this, 3)
    @JvmField val offerViewModelProvider: Provider<Any?> = ScopedFactory(container, this, 4)
    @JvmField val walletViewModelProvider: Provider<Any?> = ScopedFactory(container, this, 5)
    @JvmField val gameViewModelProvider: Provider<Any?> = ScopedFactory(container, this, 6)

    /**
     * This map must stay below the provider fields: initializers run in order, and placed above
     * them it would capture nulls.
     */
    private val viewModelProviders: Map<Class<*>, Provider<Any?>> = mapOf(
        UserStatusViewModel::class.java to userStatusViewModelProvider,
        SignInViewModel::class.java to signInViewModelProvider,
        QuizViewModel::class.java to quizViewModelProvider,
        ReferViewModel::class.java to referViewModelProvider,
        OfferViewModel::class.java to offerViewModelProvider,
        WalletViewModel::class.java to walletViewModelProvider,
        GameViewModel::class.java to gameViewModelProvider
    )

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Lookup is by exact class, so a subclass or an unlisted class throws
        // IllegalArgumentException naming it.
        val provider = viewModelProviders[modelClass]
            ?: throw IllegalArgumentException("No view model binding for ${modelClass.name}")
        return provider.get() as T
    }

    /**
     * of casts the application context, so it throws ClassCastException unless the application is
     * GiftGalaxyApplication.
     */
    companion object {
        /** The holder over the container of the application behind [context]. */
        @JvmStatic
        fun of(context: Context): ModuleHolder =
            ModuleHolder((context.applicationContext as GiftGalaxyApplication).container)
    }
}
