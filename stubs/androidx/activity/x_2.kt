// Stand-in for R8-minified androidx.activity.x_2: androidx.activity.OnBackPressedDispatcher; a(owner, callback) =
// addCallback(owner, callback).
package androidx.activity

import androidx.lifecycle.LifecycleOwner

fun OnBackPressedDispatcher.a(owner: LifecycleOwner, callback: OnBackPressedCallback) = addCallback(owner, callback)
