@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

// kotlinx.serialization: how a sealed class's and an object's descriptors are built. A sealed
// class has a "type" (the subclass's serial name) and a "value" (one element per subclass); an
// object carries its serializer's annotations.
package app.serialization

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer

private fun Any.field(name: String): Any? = javaClass.getDeclaredField(name).let {
    it.isAccessible = true
    it.get(this)
}

@Suppress("UNCHECKED_CAST")
fun ClassSerialDescriptorBuilder.addSealedElements(serializer: SealedClassSerializer<*>) {
    element("type", String.serializer().descriptor)
    val subclasses = serializer.field("serialName2Serializer") as Map<String, KSerializer<*>>
    val value = buildSerialDescriptor("kotlinx.serialization.Sealed<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL) {
        subclasses.forEach { (name, subclass) -> element(name, subclass.descriptor) }
    }
    element("value", value)
    annotations = serializer.field("_annotations") as List<Annotation>
}

@Suppress("UNCHECKED_CAST")
fun ClassSerialDescriptorBuilder.addObjectAnnotations(serializer: ObjectSerializer<*>) {
    annotations = serializer.field("_annotations") as List<Annotation>
}
