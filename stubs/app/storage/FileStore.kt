// Stands for Crashlytics' internal persistence.FileStore: the app-private root folder of its files.
package app.storage

import android.content.Context
import java.io.File

class FileStore(context: Context) {
    val rootDir: File = File(context.filesDir, ".com.google.firebase.crashlytics.files.v1").apply { mkdirs() }
}
