// Compose runtime: SnapshotStateList.
package f0

typealias q_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
