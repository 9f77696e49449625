// Stand-in for R8-minified t.v_2: androidx.compose.animation.EnterExitState.
package t

typealias v_2 = androidx.compose.animation.EnterExitState
