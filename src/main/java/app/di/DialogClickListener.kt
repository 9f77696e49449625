/*
 * Handles one dialog button using an int action code fixed when the listener is built. The button
 * index passed to onClick is ignored, so every button on the dialog does the same thing.
 */
package app.di

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.solromex.giftgalaxy.MainActivity

/** Action 0 opens the store listing; any other action closes the activity. */
class DialogClickListener(@JvmField val activity: MainActivity, i: Int) :
    DialogInterface.OnClickListener {

    @JvmField
    val action: Int = i

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (this.action) {
            0 -> activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.solromex.giftgalaxy")
                )
            )

            else -> activity.finish()
        }
    }
}
