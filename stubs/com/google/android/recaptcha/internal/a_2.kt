// Stand-in for R8's merged helper com.google.android.recaptcha.internal.a_2; r() is Dagger's null check.
package com.google.android.recaptcha.internal

object a_2 {
    @JvmStatic
    fun <T> r(value: T): T = checkNotNull(value)
}
