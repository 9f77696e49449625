// Stand-in for R8-minified R8.i: kotlin.coroutines.CoroutineContext.
package R8

typealias i = kotlin.coroutines.CoroutineContext
