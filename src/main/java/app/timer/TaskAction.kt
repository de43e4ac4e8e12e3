/*
 * A no-argument action whose behavior is fixed by the constructor used: each constructor stores
 * five objects in untyped fields and sets kind, and invoke casts them back according to that kind.
 * Kind 0 draws a main item that differs from the previous one, a time between 1 and 30 minutes in
 * milliseconds, a number, a task ID bounded by a value read from source, and a WORK or BREAK
 * phase. Kind 1 cancels up to three jobs held in refs, then removes the session from the registry
 * by its id. Kind 2 launches a LabelTask for the held mode in the view model's scope, sets target
 * to false, and may run the callback.
 */
package app.timer

import I5.E_2
import kotlin.time.toDuration
import V.a0_2
import V.f0_2
import V.g0_2
import V.i
import V.j
import androidx.lifecycle.viewModelScope
import catalog.ItemCatalog
import kotlin.jvm.internal.Ref
import labels.LabelTask
import app.productivity.LabelViewModel
import model.TimerSession
import registry.SessionRegistry
import state.SessionState
import timing.TimerPhase
import app.timer2.d_2
import kotlinx.coroutines.Job
import kotlin.time.DurationUnit

class TaskAction : () -> Unit {
    /**
     * Selects the branch of invoke: 0, 1 and 2 are set by the three constructors in the order
     * shown, and each branch casts the fields to exactly the types its constructor accepted.
     */
    val kind: Int
    val owner: Any
    val target: Any
    val source: Any
    val callback: Any
    val holder: Any

    constructor( owner: f0_2, target: g0_2, source: f0_2 , callback: f0_2, holder: a0_2) {
        this.kind = 0
        this.owner = owner
        this.target = target
        this.source = source
        this.callback = callback
        this.holder = holder
    }

    constructor( owner: Ref.ObjectRef<*>, source: Ref.ObjectRef<*>, callback: Ref.ObjectRef<*>, target: SessionRegistry, holder: SessionState) {
        this.kind = 1
        this.owner = owner
        this.source = source
        this.callback = callback
        this.target = target
        this.holder = holder
    }

    constructor( owner: ArrayList<*>, source: LabelViewModel, callback: () -> Unit, holder: a0_2, target: a0_2) {
        this.kind = 2
        this.owner = owner
        this.source = source
        this.callback = callback
        this.holder = holder
        this.target = target
    }

    override fun invoke(): Unit {
        when (kind) {
            0 -> {
                val owner = owner as f0_2
                val target = target as g0_2
                val source = source as f0_2
                val callback = callback as f0_2
                val holder = holder as a0_2

                // Pick a new main item that differs from the current one
                val previousMainId = owner.i()
                var mainItem = d_2.f.g(ItemCatalog.items.lastIndex)
                // Redraws while the value equals previousMainId, so the same item is never chosen
                // twice in a row.
                while (mainItem == previousMainId) {
                    mainItem = d_2.f.g(ItemCatalog.items.lastIndex)
                }
                owner.j(mainItem)

                // 1 minute is 60000 ms and 30 minutes is 1800000 ms, the bounds passed for
                // mainTime.
                val minDurationDuration = 1.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
                val maxDurationDuration = 30.toDuration(DurationUnit.MINUTES).inWholeMilliseconds

                val mainTime = d_2.g.f(minDurationDuration, maxDurationDuration)
                target.j(mainTime)

                val mainProb = d_2.g.c(2, 8)
                source.j(mainProb)

                // The upper bound is read from source after mainProb was passed to it, so this
                // step has to stay after that one.
                val taskID = d_2.g.c(1, source.i())
                callback.j(taskID)

                val nextPhaseIsWork = d_2.g.g().nextBoolean()
                holder.value = if (nextPhaseIsWork) TimerPhase.WORK else TimerPhase.BREAK
            }
            1 -> {
                val owner = owner as Ref.ObjectRef<*>
                val target = target as SessionRegistry
                val source = source as Ref.ObjectRef<*>
                val callback = callback as Ref.ObjectRef<*>
                val holder = holder as SessionState

                // Cancel the running jobs, then unregister the session
                val job3 = owner.element as Job?
                job3?.cancel(null)
                val job2 = source.element as Job?
                job2?.cancel(null)
                val job1 = callback.element as Job?
                job1?.cancel(null)
                // The session's id is the key removed, and this happens only after all three jobs
                // are cancelled.
                target.sessions.remove((holder.session as TimerSession).id)
            }
            2 -> {
                val owner = owner as ArrayList<*>
                val target = target as a0_2
                val source = source as LabelViewModel
                val callback = callback as () -> Unit
                val holder = holder as a0_2

                // Size is read before the launch; the callback runs only for exactly one element,
                // so a size of 0 or 2 skips it.
                val wasOnlyCoroutine = owner.size == 1
                // The held value must be a String, or this cast throws ClassCastException.
                val mode = holder.value as String

                E_2.x(source.viewModelScope, null, null, LabelTask(mode, source, null), 3)
                // Set to false right after launching, without waiting for the task to finish.
                target.value = false

                if (wasOnlyCoroutine) {
                    callback()
                }
            }
        }
    }
}
