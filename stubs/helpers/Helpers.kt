// Stand-ins for library internals: paging's state of the last hints (one flow each for the start
// and the end, under a lock), emoji2's edit text helper (its text watcher), and the billing
// retry callback (the app's ComponentHolder).
package helpers

import hints.AccessHint
import hints.HintFlow
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class HintState {
    var startFlow: HintFlow? = null
    var endFlow: HintFlow? = null
    var lock: ReentrantLock? = null

    /** Runs [action] on the two flows under the lock; an access hint is remembered as the last one. */
    var lastAccessHint: AccessHint? = null

    fun modify(accessHint: AccessHint?, action: (HintFlow, HintFlow) -> Unit) = lock!!.withLock {
        if (accessHint != null) lastAccessHint = accessHint
        action(startFlow!!, endFlow!!)
    }
}

class EmojiEditHelper(val textWatcher: Any?)

typealias MultiCallback = app.core.ComponentHolder
