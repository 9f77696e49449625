// Stand-in for R8-minified k9.j0_2: kotlinx.coroutines.Job; c(e) = cancel(e).
package k9

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

typealias j0_2 = Job

fun Job.c(cause: CancellationException?) = cancel(cause)
