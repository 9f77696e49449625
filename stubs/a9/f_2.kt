// Stand-in for minified a9.f_2: Kotlin's Function3.
package a9

typealias f_2 = Function3<*, *, *, *>
