// WorkManager's default RunnableScheduler (a main-thread Handler), with that Handler as target.
package core

import androidx.work.impl.DefaultRunnableScheduler

class RunnableScheduler : DefaultRunnableScheduler() {
    val target: Any get() = handler
}
