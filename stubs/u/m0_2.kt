// Compose foundation's orientation.
package u

typealias m0_2 = androidx.compose.foundation.gestures.Orientation
