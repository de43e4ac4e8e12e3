/*
 * Builds a function that sets one boolean flag: caseIndex chooses the type the argument is cast to
 * and the field that flag is written to, and the result is a copy with that field changed. Cases 2
 * and 3 only check that the argument is a Resources and return flag itself. Any index above 12
 * sets useAmodalSuggestionTransition. An argument of the wrong type throws ClassCastException.
 */
package app.calendar

import android.content.res.Resources
import app.model.AppSettings
import app.settings.LockSettings
import app.model.ToggleSettings
import app.prefs.PreferenceStore

class StateUpdater(
    val caseIndex: Int,
    val flag: Boolean
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> (p1 as LockSettings).copy(locked = flag)
        1 -> (p1 as PreferenceStore).copy(divider = flag)
        2 -> {
            p1 as Resources
            flag
        }
        3 -> {
            p1 as Resources
            flag
        }
        4 -> (p1 as ToggleSettings).copy(explainerLoading = flag)
        5 -> (p1 as ToggleSettings).copy(bulkCreating = flag)
        6 -> (p1 as ToggleSettings).copy(pendingGrantedAfterCheck = flag)
        7 -> (p1 as ToggleSettings).copy(pendingProductDetailsAfterConnect = flag)
        8 -> (p1 as AppSettings).copy(subscriptionBannerDismissed = flag)
        9 -> (p1 as AppSettings).copy(subscriptionLastSuccessfulRefreshAt = flag)
        10 -> (p1 as ToggleSettings).copy(goalSessionNudgeAllowed = flag)
        11 -> (p1 as AppSettings).copy(onboardingSplashShown = flag)
        12 -> (p1 as ToggleSettings).copy(enrichmentSplashMinElapsed = flag)
        else -> (p1 as ToggleSettings).copy(useAmodalSuggestionTransition = flag)
    }
}
