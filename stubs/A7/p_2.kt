// Stand-in for minified A7.p_2, the body of ComposeHelpers.ConfirmationDialog, which is not among the app's
// sources: a card with the title, three text fields bound to the remembered texts, the extra text,
// and Cancel / Confirm buttons; Confirm hands the three texts to onConfirmation.
package A7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class p_2(
    private val text: String, private val first: MutableState<String>, private val title: String,
    private val second: MutableState<String>, private val third: MutableState<String>,
    private val onDismissRequest: Function0<*>, private val onConfirmation: Function3<*, *, *, *>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = T.f_2.run(composer) {
        Card {
            Column(Modifier.padding(16.dp), Arrangement.spacedBy(8.dp)) {
                Text(title)
                for (field in listOf(first, second, third)) {
                    OutlinedTextField(field.value, { field.value = it }, Modifier.fillMaxWidth())
                }
                Text(text)
                Row {
                    TextButton({ onDismissRequest() }) { Text("Cancel") }
                    Button({
                        T.f_2.cast<(String, String, String) -> Unit>(onConfirmation)(first.value, second.value, third.value)
                    }) { Text("Confirm") }
                }
            }
        }
    }
}
