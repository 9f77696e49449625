// Stands for io.grpc.internal.InsightBuilder (R8-minified C9.p_2; the int is R8's tag).
package C9

class p_2(private val tag: Int) {
    private val parts = ArrayList<String>()

    fun append(part: String) = apply { parts += part }
    override fun toString() = parts.toString()
}
