// Compose UI graphics: ImageVector.
package u0

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
