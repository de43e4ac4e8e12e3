// kotlinx.serialization's descriptor.
package descriptors

typealias Descriptor = kotlinx.serialization.descriptors.SerialDescriptor
