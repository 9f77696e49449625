// Stand-in for R8-minified EditProcessor (same package as BranchLambda): androidx.compose.ui.text.input.EditProcessor;
// l(commands) = apply(commands).
package app.compose.content

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor


@Suppress("UNCHECKED_CAST")
fun EditProcessor.l(commands: List<*>) = apply(commands as List<EditCommand>)
