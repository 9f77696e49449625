/*
 * Holds the refer screen's values; label is computed from userEmail on each read, so it always
 * agrees with it.
 */
package com.solromex.giftgalaxy.presentation.referScreen

/** Refer screen state. The label (the offer links' sub-affiliate id) is the signed-in user's email. */
data class ReferState(
    val userEmail: String = "",
    val tokenValue: String = "",
    val plusButtonVisibility: Boolean = true
) {
    val label: String get() = userEmail
}
