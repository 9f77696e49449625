/*
 * Shows one explanatory text and a button that opens the system page where the app's link-handling
 * defaults are set. The content is drawn through renderIn with the supplied Composer, and the
 * context is taken from composition.
 */
package screens

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ui.renderIn

/**
 * Since Android 12 the sign-in redirect opens the app only when the app may open its verified links; this screen
 * explains that and opens the app's "Open by default" settings.
 */
@RequiresApi(31)
@Suppress("UNUSED_PARAMETER")
fun LoginIssueScreen(changed: Int, composer: Composer) = renderIn(composer) {
    // Captured during composition and used later, when the click handler runs.
    val context = LocalContext.current
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            "If sign-in returns to the browser instead of Gift Galaxy, allow the app to open its supported links.",
            textAlign = TextAlign.Center,
        )
        Button(
            onClick = {
                context.startActivity(
                    Intent(Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS, Uri.parse("package:" + context.packageName))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            },
            modifier = Modifier.padding(top = 16.dp),
        ) { Text("Open Settings") }
    }
}
