// Stand-in for minified com.google.android.recaptcha.internal.a_2 (an R8 outline placed there): `o` remembers
// the composite key hash and applies it to the node.
package com.google.android.recaptcha.internal

import androidx.compose.runtime.Composer

object a_2 {
    @Suppress("UNUSED_PARAMETER")
    fun o(key: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(key)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, setter as Function2<Any?, Int, Unit>)
    }
}
