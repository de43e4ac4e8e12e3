// A stand-in for play services' tracker of the client's pending calls (internal to the library):
// the lock, and the pending completion sources.
package client

class ClientCallTracker {
    val lock = Any()
    val pending: MutableMap<Any?, Boolean> = HashMap()
}
