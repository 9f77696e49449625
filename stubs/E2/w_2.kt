// Stand-in for minified E2.w_2: the image composable for a campaign icon, Coil's AsyncImage(url) in compiled form.
package E2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage

object w_2 {
    fun a(url: String, modifier: Modifier, composer: Composer) = T.f_2.run(composer) { AsyncImage(url, null, modifier) }
}
