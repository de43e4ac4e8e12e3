package app.chart

import d5.a
import I5.B_2
import I5.E_2
import I5.P
import V.a0_2
import app.options.AxisOptions
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import d5.z_2

class ChartRefreshTask(
    @JvmField val animate: Boolean,
    @JvmField val chartData: CartesianChartModelProducer,
    @JvmField val series: Map<*, *>,
    @JvmField val labels: List<*>,
    @JvmField val axes: AxisConfig,
    @JvmField val axis: AxisOptions,
    @JvmField val axisY: a0_2,
    completion: h5.c_2?,
) : j5.ContinuationLambda(2, completion), r5.e_2 {
    @JvmField
    var label = 0

    /**
     * Each invocation creates a fresh task with the same inputs, so a running instance is never
     * reused.
     */
    override fun create(o: Any?, completion: h5.c_2): h5.c_2 {
        return ChartRefreshTask(animate, chartData, series, labels, axes, axis, axisY, completion)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as B_2, o1 as h5.c_2) as ChartRefreshTask).invokeSuspend(z_2.a)
    }

    /**
     * label records the resume point: 0 on first entry, 1 or 2 after a suspended column or line
     * transaction.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val suspended = i5.a.COROUTINE_SUSPENDED
        val unit = z_2.a
        if (label == 0) {
            x6.d_2.R(o)
            // animate (drawSchedule's isTypeSelect) picks the configurator kind: false builds
            // column series (kind 0), true builds line series (kind 1).
            if (!animate) {
                val configurator = ChartConfigurator(series, labels, axes, axis, axisY, 0)
                label = 1
                // The transaction runs on the dispatcher in P.a; if it finishes without
                // suspending, the task returns at once instead of suspending.
                val result = E_2.H(P.a, T4.h_2(chartData, configurator, null), this)
                if ((if (result !== suspended) unit else result) !== suspended) {
                    return unit
                }
            } else {
                val configurator = ChartConfigurator(series, labels, axes, axis, axisY, 1)
                label = 2
                val result = E_2.H(P.a, T4.h_2(chartData, configurator, null), this)
                if ((if (result !== suspended) unit else result) !== suspended) {
                    return unit
                }
            }
            return suspended
        }
        // Resuming at any label other than 1 or 2 means the coroutine was resumed before it
        // started.
        if (label != 1 && label != 2) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // On resume, a failure delivered in the result is rethrown here before completing.
        x6.d_2.R(o)
        return unit
    }
}
