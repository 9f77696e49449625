// Stands for an R8-merged Closeable lambda (G2.h_2): closes the readable buffer it holds.
package G2

import java.io.Closeable

class h_2(private val buffer: i8.q_2, private val tag: Int) : Closeable {
    override fun close() = buffer.close()
}
