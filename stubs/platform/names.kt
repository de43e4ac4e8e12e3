// Compose UI's Density, as the chart code names it.
package platform

typealias ViewEnvironment = androidx.compose.ui.unit.Density

/** Compose UI's UriHandler: openLink opens a link. */
typealias LinkOpener = androidx.compose.ui.platform.UriHandler

fun androidx.compose.ui.platform.UriHandler.openLink(link: String) = openUri(link)

/** The view that a balloon (tooltip) points at. */
typealias AnchorView = android.view.View
