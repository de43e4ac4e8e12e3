package app.calendar

import V.call
import androidx.compose.runtime.MutableState
import java.time.Instant
import java.time.ZoneId

/** Lambdas that R8 merged into one class: kind 14 runs [action] (the editor sheet's dismiss request). */
class DismissAction(private val kind: Int, private val action: () -> Unit) : () -> Any? {
    override fun invoke(): Any? = action()
}

/**
 * The session editor's content: the edited session's date, time and label, each opening its dialog
 * ([showDate], [showTime], [showLabel]), and its duration, which goes into the edited session.
 */
class SessionEditorContent(
    private val showDate: MutableState<Boolean>, private val showTime: MutableState<Boolean>,
    private val showLabel: MutableState<Boolean>, private val viewModel: SessionViewModel, private val uiState: MutableState<UiState>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val session = uiState.value.editingSession ?: return Unit
        val time = Instant.ofEpochMilli(session.timestamp).atZone(ZoneId.systemDefault())
        (composer as V.l_2).call {
            app.calendar.ui.EditorFields(
                time.toLocalDate().toString(), "%02d:%02d".format(time.hour, time.minute), app.ui.labels.shownLabel(session.label),
                { showDate.value = true }, { showTime.value = true }, { showLabel.value = true },
                session.duration, { viewModel.selectSession(viewModel.state.value.editingSession!!.copy(duration = it)) },
            )
        }
        return Unit
    }
}
