// kotlin.sequences.Sequence under the name the sequence classes in the tree implement.
package app.sequence

interface Sequence<T> : kotlin.sequences.Sequence<T>
