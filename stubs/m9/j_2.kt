// Stand-in for R8-minified m9.j_2: kotlinx.coroutines ChannelResult.Failed (a failed receive).
package m9

class j_2(@JvmField val cause: Throwable?)
