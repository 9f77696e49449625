// Stand-in for minified C9.z_2: OkHttp's Protocol.
package C9

typealias z_2 = okhttp3.Protocol
