// Stand-in for R8's L.p_2: androidx.compose.runtime.Composer. The minified members hand on to the real ones.
@file:OptIn(InternalComposeApi::class)

package L

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi

typealias p_2 = Composer

/** Composer.skipping */
fun p_2.B(): Boolean = skipping

/** Composer.skipToGroupEnd() */
fun p_2.P() = skipToGroupEnd()

/** Composer.startReplaceableGroup(key) */
@Suppress("DEPRECATION")
fun p_2.U(key: Int) = startReplaceableGroup(key)

/** Composer.consume(local): the current value of a CompositionLocal */
fun <T> p_2.m(key: CompositionLocal<T>): T = consume(key)

/** ComposerImpl.end(isNode = false), the body of endReplaceableGroup() */
@Suppress("DEPRECATION", "UNUSED_PARAMETER")
fun p_2.t(isNode: Boolean) = endReplaceableGroup()
