// A part of Kotlin's sequences file facade: the base that the tree's AbstractSequence extends.
package v

abstract class c_2
