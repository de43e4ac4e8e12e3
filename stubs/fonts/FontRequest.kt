// androidx.core's request of a downloadable font.
package fonts

typealias FontRequest = androidx.core.provider.FontRequest
