package results

import android.content.Intent
import androidx.activity.result.ActivityResult

/** The result of an activity started for a result; intent is what it returned. */
typealias LauncherResult = ActivityResult

val ActivityResult.intent: Intent? get() = data
