// Stand-in for the member of R8-minified u_2 (same package as BranchLambda), androidx.compose.ui.text.input.EditProcessor,
// that BranchLambda calls: l(commands) = apply(commands).
package app.compose.content

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor

@Suppress("UNCHECKED_CAST")
fun EditProcessor.l(commands: List<*>) = apply(commands as List<EditCommand>)
