// Stand-in for R8-minified L.p0_2: androidx.compose.ui.draganddrop.DragAndDropEvent; b = its android DragEvent.
package L

import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent

val DragAndDropEvent.b: android.view.DragEvent get() = toAndroidDragEvent()
