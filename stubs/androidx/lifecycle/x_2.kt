// Stand-in for minified androidx.lifecycle.x_2: LifecycleOwner.
package androidx.lifecycle

typealias x_2 = LifecycleOwner
