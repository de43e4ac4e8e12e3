package app.ui.settings

import labels.LabelEditViewModel
import model.Profile

/** The label form's break switch: turning the break off turns the long break ([longBreak]) off too. */
class BreakSwitchHandler(private val longBreak: Boolean, private val model: LabelEditViewModel, private val label: Profile) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        // Anything other than a Boolean throws here.
        val on = p as Boolean
        // With longBreak true, off turns both flags off and on turns both back on. With longBreak
        // false, the long break stays off.
        model.updateLabel(label.copy(options = label.options.copy(breakEnabled = on, limitEnabled = longBreak && on)))
    }
}
