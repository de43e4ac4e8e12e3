// Compose UI's Density, as the chart code names it.
package platform

typealias ViewEnvironment = androidx.compose.ui.unit.Density
