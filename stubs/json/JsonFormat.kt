// kotlinx.serialization JSON: Default is the default Json.
package json

import kotlinx.serialization.json.Json

object JsonFormat {
    @JvmField
    val Default: Json = Json
}
