// Stand-in for R8-minified k9.j0_2: kotlinx.coroutines.Job; c(e) = cancel(e).
package k9

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

fun Job.c(cause: CancellationException?) = cancel(cause)
