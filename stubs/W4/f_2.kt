// A stand-in for a library's pair of floats packed in a Long (a): the high 32 bits hold the first, the low 32 bits the second.
package W4

data class f_2(val a: Long)
