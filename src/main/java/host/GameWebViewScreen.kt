/*
 * Shows a game in a WebView. The route carries the game URL encoded, and Uri.decode restores it,
 * for example %2F becomes /. The title row looks the game up by that exact URL in GameViewModel's
 * list, so it stays blank while the games load or when no game has that URL.
 */
package host

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.rewards.GameViewModel
import ui.renderIn

/** A game (route game_screen_webview/{encodedUrl}), in compiled form: a WebView of the decoded URL under its name. */
@Suppress("UNUSED_PARAMETER")
fun GameWebViewScreen(
    encodedUrl: String,
    navController: NavHostController,
    viewModel: GameViewModel?,
    composer: Composer,
    changed: Int,
    default: Int
) = renderIn(composer) { GameWebView(Uri.decode(encodedUrl), navController, viewModel ?: hiltViewModel()) }

@Composable
private fun GameWebView(url: String, navController: NavHostController, viewModel: GameViewModel) {
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth()) {
            TextButton({ navController.popBackStack() }) { Text("Close") }
            Text(state.games.firstOrNull { it.url == url }?.name.orEmpty())
        }
        // factory runs once, when the view is created, so recomposition does not reload the page.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    // A plain WebViewClient keeps link navigation inside this WebView instead of
                    // handing it to another app.
                    webViewClient = WebViewClient()
                    loadUrl(url)
                }
            },
            modifier = Modifier.fillMaxSize()
        )
    }
}
