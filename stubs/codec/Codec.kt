// kotlinx.serialization's serializer.
package codec

typealias Codec = kotlinx.serialization.KSerializer<*>
