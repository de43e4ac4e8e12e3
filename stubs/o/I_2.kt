// kotlin.sequences.GeneratorSequence's iterator: the seed, then the function applied to the
// previous element, until it gives null.
package o

import app.sequence.SequenceWrapper

class I_2(private val sequence: SequenceWrapper) : Iterator<Any?> {
    private var nextItem: Any? = null
    private var state = -2 // -2 before the seed, -1 to compute, 0 done, 1 ready

    private fun calcNext() {
        nextItem = if (state == -2) sequence.source else sequence.transformer.invoke(nextItem)
        state = if (nextItem == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) calcNext()
        return state == 1
    }

    override fun next(): Any? {
        if (state < 0) calcNext()
        if (state == 0) throw NoSuchElementException()
        val result = nextItem
        state = -1
        return result
    }
}
