package app.timer

import I5.E_2
import kotlin.time.toDuration
import I5.c
import I5.i0_2
import V.a0_2
import V.f0_2
import V.g0_2
import V.i
import V.j
import androidx.lifecycle.U_2
import catalog.ItemCatalog
import e5.o_2
import kotlin.jvm.internal.Ref
import labels.LabelTask
import app.productivity.LabelViewModel
import model.TimerSession
import registry.SessionRegistry
import state.SessionState
import timing.TimerPhase
import app.timer2.d_2

/**
 * One function object serving three actions; kind, fixed by the constructor used, selects the
 * branch in invoke, and each branch casts the fields back to the types that constructor took.
 */
class TaskAction : () -> Unit {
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
                var mainItem = d_2.f.g(o_2.U(ItemCatalog.items))
                // Redraws until the pick differs from the previous value; if the catalog holds
                // only that one item, this never ends.
                while (mainItem == previousMainId) {
                    mainItem = d_2.f.g(o_2.U(ItemCatalog.items))
                }
                owner.j(mainItem)

                // Both bounds are built the same way from whole minutes, 1 and 30, so mainTime is
                // drawn between them.
                val minDurationDuration = B5.a.d(1.toDuration(B5.c_2.MINUTES))
                val maxDurationDuration = B5.a.d(30.toDuration(B5.c_2.MINUTES))

                val mainTime = d_2.g.f(minDurationDuration, maxDurationDuration)
                target.j(mainTime)

                val mainProb = d_2.g.c(2, 8)
                source.j(mainProb)

                // Must run after source.j so the upper bound is the freshly stored value, which
                // lies between 2 and 8.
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
                val job3 = owner.element as i0_2?
                job3?.c(null)
                // Each job may be null and is skipped then; all three are cancelled before the
                // session is removed from the registry.
                val job2 = source.element as i0_2?
                job2?.c(null)
                val job1 = callback.element as i0_2?
                job1?.c(null)
                target.sessions.remove((holder.session as TimerSession).id)
            }
            2 -> {
                val owner = owner as ArrayList<*>
                val target = target as a0_2
                val source = source as LabelViewModel
                val callback = callback as () -> Unit
                val holder = holder as a0_2

                // Sampled before launching the task, so the callback decision rests on the list
                // size at this moment, not after.
                val wasOnlyCoroutine = owner.size == 1
                val mode = holder.value as String

                // Launched in the view model's scope, so it is cancelled along with that scope.
                E_2.x(U_2.h(source), null, null, LabelTask(mode, source, null), 3)
                target.value = false

                if (wasOnlyCoroutine) {
                    callback()
                }
            }
        }
    }
}
