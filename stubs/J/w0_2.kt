// Stand-in for minified J.w0_2: Material3's SnackbarData.
package J

typealias w0_2 = androidx.compose.material3.SnackbarData
