// Stand-in for minified a9.c_2: Kotlin's Function1.
package a9

typealias c_2 = Function1<*, *>
