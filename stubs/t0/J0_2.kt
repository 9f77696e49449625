// Stand-in for minified t0.J0_2: Compose's ViewConfiguration.
package t0

typealias J0_2 = androidx.compose.ui.platform.ViewConfiguration
