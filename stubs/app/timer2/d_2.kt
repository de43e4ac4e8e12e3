// kotlin.random: f draws from the default random, g from the platform's random (c an Int in
// [from, until), f a Long in [from, until), g() the java.util.Random behind it).
package app.timer2

import kotlin.random.Random

object d_2 {
    val f = RangeRandom(Random.Default)
    val g = PlatformRandom(RandomSource())
}

class RangeRandom(private val random: Random) {
    /** An index from 0 to [lastIndex], both included. */
    fun g(lastIndex: Int): Int = random.nextInt(0, lastIndex + 1)
}

class PlatformRandom(private val source: RandomSource) {
    fun c(from: Int, until: Int): Int = source.nextInt(from, until)

    fun f(from: Long, until: Long): Long = source.nextLong(from, until)

    fun g(): java.util.Random = source.random()
}
