@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stand-in for R8-minified t.m_2: animation's internal AnimatedContentTransitionScopeImpl.
package t

internal typealias m_2 = androidx.compose.animation.AnimatedContentTransitionScopeImpl<*>
