// Helpers that R8 merged: the activity behind a context, and whether a configuration is portrait.
package util

import android.app.Activity
import android.content.Context
import android.content.res.Configuration

fun findActivity(context: Context): Activity? = app.util.ComposeHelpers.findActivity(context)

fun isPortrait(configuration: Configuration): Boolean = configuration.orientation == Configuration.ORIENTATION_PORTRAIT
