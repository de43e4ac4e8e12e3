// A stand-in for a library's observer of a state flow (kind picks what it observes).
package observe

import kotlinx.coroutines.flow.StateFlow

class FlowObserver(val flow: StateFlow<Any?>, val kind: Int)
