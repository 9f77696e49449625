// Stands for grpc-okhttp internals: OkHttpClientStream (ClientStream) with its TransportState, the header write
// of TransportState.streamReady (StreamWriter) and OkHttpChannelBuilder's R8-unboxed negotiation type
// (TransportConfig: 1 = TLS, 2 = PLAINTEXT).
package app.transport

import app.rpc.HeaderSet

class ClientStream(val method: Method, val transportState: TransportState) {
    var useGet = false

    class Method(val fullName: String)
}

class TransportState {
    val lock = Any()
    var requestHeaders: List<String>? = null
}

object StreamWriter {
    /** The request headers: the ":path" pseudo-header, then the call's metadata. */
    fun writeHeaders(state: TransportState, headers: HeaderSet, path: String) {
        // Writes only :path and the metadata, where grpc-okhttp also sends :method, :scheme and
        // :authority.
        state.requestHeaders = listOf(":path", path) + headers.namesAndValues
    }
}

class TransportConfig(val negotiation: Int)
