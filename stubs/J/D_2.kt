// Stand-in for minified J.D_2, Material3's private FadeInFadeOutAnimationItem(key, transition).
package J

import androidx.compose.runtime.internal.ComposableLambda

class D_2<T>(@JvmField val a: T, @JvmField val b: ComposableLambda)
