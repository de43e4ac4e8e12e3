// kotlin.sequences.TransformingSequence's iterator: each element of the source, mapped.
package l6

import app.sequence.MappingSequence

class a(sequence: MappingSequence) : Iterator<Any?> {
    private val transformer = sequence.transformer
    private val iterator = sequence.source.iterator()

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): Any? = transformer.invoke(iterator.next())
}
