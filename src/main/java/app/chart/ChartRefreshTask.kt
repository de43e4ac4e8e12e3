/*
 * A suspend block that refreshes a Vico chart model producer. Its first step builds a
 * ChartConfigurator of kind 0 or 1 from the captured series, labels and axis data. It hands that
 * configurator and chartData to E_2.H on Dispatchers.Default, then either returns Unit or
 * suspends. When resumed, label tells which branch ran, and the step completes with Unit.
 */
package app.chart

import I5.E_2
import V.a0_2
import app.options.AxisOptions
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ChartRefreshTask(
    @JvmField val animate: Boolean,
    @JvmField val chartData: CartesianChartModelProducer,
    @JvmField val series: Map<*, *>,
    @JvmField val labels: List<*>,
    @JvmField val axes: AxisConfig,
    @JvmField val axis: AxisOptions,
    @JvmField val axisY: a0_2,
    completion: Continuation<Any?>?,
) : j5.ContinuationLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * State-machine position: 0 before the first step, 1 once the column branch has started, 2
     * once the line branch has started; resuming with any other value throws
     * IllegalStateException.
     */
    @JvmField
    var label = 0

    /**
     * Copies every captured field into a fresh instance bound to the new completion, so each run
     * starts with its own label at 0 and never shares state with another run.
     */
    override fun create(o: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return ChartRefreshTask(animate, chartData, series, labels, axes, axis, axisY, completion)
    }

    /**
     * Casts the first argument to CoroutineScope and the second to Continuation, builds a fresh
     * task through create, and runs its first step at once; the scope itself is not kept.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as CoroutineScope, o1 as Continuation<Any?>) as ChartRefreshTask).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        if (label == 0) {
            x6.d_2.R(o)
            // animate (drawSchedule's isTypeSelect) picks the configurator kind: false builds
            // column series (kind 0), true builds line series (kind 1).
            if (!animate) {
                val configurator = ChartConfigurator(series, labels, axes, axis, axisY, 0)
                // label is set before E_2.H is called, so a resume that arrives while the call is
                // still suspended already sees state 1 and skips the first-step branch.
                label = 1
                // The transaction runs on the dispatcher in Dispatchers.Default; if it finishes without
                // suspending, the task returns at once instead of suspending.
                val result = E_2.H(Dispatchers.Default, T4.h_2(chartData, configurator, null), this)
                // The inner expression turns any result other than COROUTINE_SUSPENDED into Unit,
                // so this test only asks whether E_2.H suspended.
                if ((if (result !== COROUTINE_SUSPENDED) Unit else result) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
            } else {
                val configurator = ChartConfigurator(series, labels, axes, axis, axisY, 1)
                label = 2
                val result = E_2.H(Dispatchers.Default, T4.h_2(chartData, configurator, null), this)
                if ((if (result !== COROUTINE_SUSPENDED) Unit else result) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
            }
            // Reached only when E_2.H suspended; this task is then resumed later as the
            // continuation, re-entering with label 1 or 2.
            return COROUTINE_SUSPENDED
        }
        if (label != 1 && label != 2) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // On resume, the delivered value goes through x6.d_2.R as on the first step, and the task
        // then ends with Unit whichever branch ran.
        x6.d_2.R(o)
        return Unit
    }
}
