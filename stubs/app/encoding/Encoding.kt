// Stands for Guava's BaseEncoding.base64().
package app.encoding

import java.util.Base64

class Encoding {
    fun encode(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)

    companion object {
        val DEFAULT = Encoding()
    }
}
