/*
 * Opens a link chosen by kind in whatever app handles ACTION_VIEW for it; kinds other than 8 to 11
 * do nothing. Kind 8 first fetches the link from TelegramLinkRepo in the context's lifecycle
 * scope. When no link comes back, it shows the result's message in a toast.
 */
package app.intents

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.net.toUri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.repository.TelegramLinkRepo
import com.solromex.giftgalaxy.GiftGalaxyApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A link opened from a screen (an R8-merged lambda, by kind): 8 the user's Telegram link, asked of the server; 9 the
 * terms, 10 the privacy policy, 11 the app's store page (Rate Us).
 */
class ContextAction(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> {
                // Context must be a LifecycleOwner whose application is GiftGalaxyApplication;
                // otherwise these casts throw.
                val container = (context.applicationContext as GiftGalaxyApplication).container
                val repo = container.telegramRepoProvider.get() as TelegramLinkRepo
                // The repository reads the token from Room, so it runs on IO as the view models call theirs.
                (context as LifecycleOwner).lifecycleScope.launch {
                    val result = withContext(Dispatchers.IO) { repo.fetchTelegramLink() }
                    val link = result.data?.link
                    // A null data or a null link both end in the toast, which shows
                    // result.message.
                    if (link != null) open(link) else Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
                }
            }
            9 -> open("$SITE/terms")
            10 -> open("$SITE/privacy")
            // Built from the running package name, so the store page follows the id the app is
            // installed under.
            11 -> open("https://play.google.com/store/apps/details?id=${context.packageName}")
        }
    }

    private fun open(url: String) = context.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))

    companion object {
        /** The app's web site (the placeholder host of its API). */
        const val SITE = "https://www.api-host.example"
    }
}
