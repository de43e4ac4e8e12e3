package app.ui.compose

import android.app.Activity
import android.content.Context

/** The activity behind this context, as the settings screen names it. */
fun Context.findActivity(): Activity? = app.util.ComposeHelpers.findActivity(this)
