// Stand-in for minified androidx.lifecycle.p_2: Lifecycle.State.
package androidx.lifecycle

typealias p_2 = Lifecycle.State
