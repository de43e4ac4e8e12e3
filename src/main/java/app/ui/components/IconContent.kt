package app.ui.components

import com.apps.adrcotfas.goodtime.R

/**
 * Composable content that draws [icon]: kind 0, the button that switches a time picker between the
 * dial and the text input; kind 1, an icon with no description.
 */
class IconContent(private val icon: u0.f_2, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val impl = composer as V.q_2
        if (((changed as Number).toInt() and 3) == 2 && impl.x()) {
            impl.N()
            return Unit
        }
        // Kind 0 is read aloud with the toggle text. Any other kind has no description, so screen
        // readers pass over it.
        val description = if (kind == 0) I2.f_2.N(impl, R.string.time_picker_toggle) else null
        S.s2_2.a(icon, description, null, 0L, impl, 0, 12)
        return Unit
    }
}
