// Stand-in for R8-minified V.q_2: androidx.compose.runtime.snapshots.SnapshotStateList.
package V

typealias q_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
