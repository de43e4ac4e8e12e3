// Compose UI text's font family resolver.
package V0

typealias h_2 = androidx.compose.ui.text.font.FontFamily.Resolver
