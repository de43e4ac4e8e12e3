package app.settings.slider

import kotlin.jvm.internal.Ref

/** The end of a slider's drag (kind 1: the vibration strength): hands the value to the vibration preview. */
class SliderCommitAction(private val kind: Int, private val player: alarm.VibrationPreview, private val value: Ref.IntRef) : () -> Unit {
    /**
     * Reads the ref at the end of the drag, so the last value set during the drag is played.
     */
    override fun invoke() = player.vibrate(value.element)
}
