// Stand-ins for emoji2's manager (the library keeps its fields private): its load state (1 when
// the emoji font is loaded), its init callbacks under a read-write lock, and a holder of a value.
package emoji

import java.util.concurrent.locks.ReentrantReadWriteLock

class EmojiManager private constructor() {
    val initLock = ReentrantReadWriteLock()
    val initCallbacks = ArrayList<Any?>()
    var state = 0

    fun loadState(): Int = state

    fun registerInitCallback(callback: Any?) {
        initLock.writeLock().lock()
        try {
            initCallbacks.add(callback)
        } finally {
            initLock.writeLock().unlock()
        }
    }

    companion object {
        private val instance = EmojiManager()

        fun get(): EmojiManager = instance
    }
}

class ValueHolder(val value: Any?)
