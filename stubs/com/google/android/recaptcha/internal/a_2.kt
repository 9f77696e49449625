// Stands for an R8 static bucket (merged helpers, each member its own job): y() is the name of grpc-okhttp's
// R8-unboxed NegotiationType (1 TLS, 2 PLAINTEXT); r() is Dagger's null check.
package com.google.android.recaptcha.internal

object a_2 {
    fun y(negotiation: Int): String = when (negotiation) {
        1 -> "TLS"
        2 -> "PLAINTEXT"
        else -> "null"
    }

    @JvmStatic
    fun <T> r(value: T): T = checkNotNull(value)
}
