// A stand-in for kotlinx.serialization's exception for a field index that a class does not have (its
// message constructor is internal to the library).
package Y5

class h_2(message: String) : kotlinx.serialization.SerializationException(message)
