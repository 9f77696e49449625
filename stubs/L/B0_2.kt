// Stand-in for minified L.B0_2: Compose's SkippableUpdater, handed to a modifier materializer.
package L

typealias B0_2 = androidx.compose.runtime.SkippableUpdater<Any?>
