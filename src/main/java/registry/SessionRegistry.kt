package registry

/** The running sessions by id. */
class SessionRegistry {
    /**
     * Keyed by session id; a session's value may be null.
     */
    val sessions = mutableMapOf<Long, Any?>()
}
