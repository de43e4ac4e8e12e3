package navigation

/** A screen that draws itself. */
fun interface Screen {
    fun Content(composer: V.l_2, changed: Int)
}

/** Where the navigation stands: the screen shown. */
class NavigationState(@JvmField var current: Screen? = null)

/** Draws a screen and records it as the one shown. */
class ScreenContent {
    fun Render(state: NavigationState, screen: Screen, composer: V.l_2, changed: Int) {
        // Recorded before drawing, so state names the screen while its Content runs; the screen
        // always gets 0 as its flags.
        state.current = screen
        screen.Content(composer, 0)
    }

    companion object {
        @JvmField
        val shared = ScreenContent()
    }
}
