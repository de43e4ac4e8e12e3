// A function of two arguments.
package function

typealias TwoArgFunction = (Any?, Any?) -> Any?
