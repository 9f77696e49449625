// Stand-in for R8-minified androidx.lifecycle.x_2: androidx.lifecycle.LifecycleOwner.
package androidx.lifecycle

typealias x_2 = LifecycleOwner
