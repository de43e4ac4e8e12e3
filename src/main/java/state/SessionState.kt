package state

/** The state of a running session. */
class SessionState(val session: Any?)
