// A stand-in for play services' tracker of the service's pending calls (internal to the library):
// the lock, and the pending completion sources.
package service

class ServiceCallTracker {
    val lock = Any()
    val pending: MutableMap<Any?, Boolean> = HashMap()
}
