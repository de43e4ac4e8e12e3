package navigation

/** The activity's view model, which keeps the screen on and hides the bars while the timer runs. */
typealias Navigator = x3.MainViewModel
