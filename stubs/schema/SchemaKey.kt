// A stand-in for kotlinx.serialization JSON's key of a schema cache entry (internal to the library).
package schema

class SchemaKey
