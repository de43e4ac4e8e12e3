package app.timer2

import H0.h0_2

import java.util.Random

/**
 * Random source that reads its [Random] from [randomHolder] on every call.
 */
class RandomSource : RandomProvider() {
    @JvmField
    val randomHolder = h0_2(5)

    /**
     * The holder is read on every call rather than cached, so each call sees whatever Random it
     * currently holds.
     */
    override fun random(): Random = randomHolder.get() as Random
}
