@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for R8-minified t.B_2 / t.C_2: androidx.compose.animation.EnterTransition / ExitTransition; a = their
// internal TransitionData, whose b = its Scale, whose b = its packed transformOrigin.
package t

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.Scale
import androidx.compose.animation.TransitionData
import d0.a

internal val EnterTransition.a: TransitionData get() = data
internal val ExitTransition.a: TransitionData get() = data
internal val TransitionData.b: Scale? get() = scale
internal val Scale.b: Long get() = transformOrigin.a
