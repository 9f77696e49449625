// Stand-in for minified X.m_2: Compose's Modifier.
package X

typealias m_2 = androidx.compose.ui.Modifier
