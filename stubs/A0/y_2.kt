// Stand-in for R8-minified A0.y_2: statics of androidx.compose.ui.text.TextRange on its packed form
// (start shl 32 | end): b = collapsed, e = min, d = max.
package A0

object y_2 {
    @JvmStatic fun b(range: Long): Boolean = start(range) == end(range)
    @JvmStatic fun e(range: Long): Int = minOf(start(range), end(range))
    @JvmStatic fun d(range: Long): Int = maxOf(start(range), end(range))
    private fun start(range: Long) = (range shr 32).toInt()
    private fun end(range: Long) = (range and 0xffffffffL).toInt()
}
