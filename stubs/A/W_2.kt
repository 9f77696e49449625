// Stand-in for minified A.W_2 (merged, kind 5): OkHttp's StatusLine(protocol, code, message).
package A

import okhttp3.Protocol
import okhttp3.internal.http.StatusLine

@Suppress("UNUSED_PARAMETER")
fun W_2(protocol: Protocol, code: Int, message: String, kind: Int): StatusLine = StatusLine(protocol, code, message)
