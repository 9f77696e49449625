// Stand-in for minified t0.e_2: Compose's platform AccessibilityManager.
package t0

typealias e_2 = androidx.compose.ui.platform.AccessibilityManager
