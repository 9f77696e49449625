// Stands for an R8 static bucket (merged helpers, each member its own job): y() is the name of grpc-okhttp's
// R8-unboxed NegotiationType (1 TLS, 2 PLAINTEXT); r() is Dagger's null check; o() is the compiled Layout's outline
// that remembers the composite key hash and applies it to the node.
package com.google.android.recaptcha.internal

import androidx.compose.runtime.Composer

object a_2 {
    fun y(negotiation: Int): String = when (negotiation) {
        1 -> "TLS"
        2 -> "PLAINTEXT"
        else -> "null"
    }

    /**
     * Throws IllegalStateException on null, where Dagger's check throws NullPointerException.
     */
    @JvmStatic
    fun <T> r(value: T): T = checkNotNull(value)

    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun o(key: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(key)
        composer.apply(value, setter as Function2<Any?, Int, Unit>)
    }
}
