// A stand-in for the protobuf runtime's exception for invalid data (the library shades it).
package androidx.datastore.preferences.protobuf

class y_2(message: String) : java.io.IOException(message)
