// kotlin.jvm.internal.markers.KMappedMarker: marks a Java collection type as a read-only Kotlin one.
package s5

interface a : kotlin.jvm.internal.markers.KMappedMarker
