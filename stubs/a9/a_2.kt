// Stand-in for minified a9.a_2: Kotlin's Function0.
package a9

typealias a_2 = Function0<*>
