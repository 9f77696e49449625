// Stands for grpc-api: Metadata (HeaderSet), Context (RpcContext), Status (RpcStatus) and the merged
// CallCredentials.MetadataApplier (Signal).
package app.rpc

class HeaderSet(vararg namesAndValues: String) {
    val namesAndValues = namesAndValues.toList()
}

class RpcContext {
    companion object {
        private val ROOT = RpcContext()
        private val current = ThreadLocal<RpcContext>()

        fun current(): RpcContext = current.get() ?: ROOT
    }
}

class RpcStatus(val description: String)

class Signal(val kind: Int)
