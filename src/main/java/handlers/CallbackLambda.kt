package handlers

import com.mikepenz.aboutlibraries.entity.License
import app.flow.MappingFunction

/** A toggle button's click: kind 3 (the checked button) unchecks, kind 4 (the unchecked one) checks. */
class CallbackLambda(private val callback: (Boolean) -> Unit, private val kind: Int) : () -> Unit {
    /**
     * Every kind other than 4 passes false.
     */
    override fun invoke() = callback(kind == 4)
}

/** MappingFunction of [kind] as a licence's text (kind 11: its content with HTML line breaks). */
class TextMapper(kind: Int) : (License) -> CharSequence {
    private val function = MappingFunction(kind)

    /**
     * The cast throws if the mapping gives anything but a CharSequence.
     */
    override fun invoke(license: License): CharSequence = function(license) as CharSequence
}
