// A stand-in for Compose foundation's command that applies several edit commands in order.
package J

class q_2(val commands: Array<out Any?>)
