// Stand-in for minified a9.e_2: Kotlin's Function2.
package a9

typealias e_2 = Function2<*, *, *>
