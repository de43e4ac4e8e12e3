@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// kotlinx.serialization JSON: reads the naming strategy that the Json's configuration gives a
// descriptor (which checks that the two fit together).
package app.json

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.namingStrategy

fun checkNamingConfiguration(descriptor: SerialDescriptor, json: Json) {
    descriptor.namingStrategy(json)
}
