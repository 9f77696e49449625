// Stands for grpc-okhttp's bundled Headers.Builder (names and values, alternating).
package app.http

class HeadersBuilder {
    val namesAndValues = ArrayList<String>()
}
