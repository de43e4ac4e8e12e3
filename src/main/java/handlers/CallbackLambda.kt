package handlers

import about.License
import functions.Callback

/** A toggle button's click: kind 3 (the checked button) unchecks, kind 4 (the unchecked one) checks. */
class CallbackLambda(private val callback: Callback, private val kind: Int) : () -> Unit {
    override fun invoke() = callback(kind == 4)
}

/**
 * The licence text of a library's licence (kind 11 of app.flow.AboutLibrariesFunction): its content
 * with line breaks as HTML breaks, or empty.
 */
class TextMapper(@Suppress("UNUSED_PARAMETER") kind: Int) : (License) -> CharSequence {
    override fun invoke(license: License): CharSequence = license.licenseContent?.replace("\n", "<br />") ?: ""
}
