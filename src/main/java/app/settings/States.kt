package app.settings

/** The display preferences, as the settings code names them. */
typealias PreferenceStore = app.prefs.PreferenceStore

/** Whether a part of the screen is locked. */
data class LockSettings(val locked: Boolean = false)

/** The state of the first start's steps, which the settings store keeps while the app runs. */
data class OnboardingUiState(
    val explainerLoading: Boolean = false,
    val bulkCreating: Boolean = false,
    val pendingGrantedAfterCheck: Boolean = false,
    val pendingProductDetailsAfterConnect: Boolean = false,
    val goalSessionNudgeAllowed: Boolean = false,
    val enrichmentSplashMinElapsed: Boolean = false,
    val useAmodalSuggestionTransition: Boolean = false,
)
