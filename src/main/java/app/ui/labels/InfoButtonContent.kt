package app.ui.labels

import V.call

/** Leading content of the label form's row (kind 7): an info button that runs [onClick]. */
class InfoButtonContent(private val kind: Int, private val onClick: () -> Any?) : (V.l_2, Int) -> Unit {
    /**
     * The kind is not consulted; this always draws the info button.
     */
    override fun invoke(composer: V.l_2, changed: Int) = composer.call { InfoButton(onClick) }
}
