// Stand-in for R8-minified G0.A_2: androidx.compose.ui.text.input.TextInputSession; a(old, new) = updateState.
package G0

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession

@Suppress("DEPRECATION")
fun TextInputSession.a(oldValue: TextFieldValue?, newValue: TextFieldValue) = updateState(oldValue, newValue)
