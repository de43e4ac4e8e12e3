// A holder of one value (a cached result).
package value

class ValueWrapper(val value: Any?)
