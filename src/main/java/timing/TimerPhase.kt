/*
 * The two timer phases, work and break, as an enum.
 */
package timing

enum class TimerPhase { WORK, BREAK }
