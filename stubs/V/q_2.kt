// Stand-in for minified V.q_2: Compose's SnapshotStateList.
package V

typealias q_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
