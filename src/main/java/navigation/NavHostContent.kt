/*
 * Draws the app's navigation host when invoked as a composable lambda, and keeps mainShown in step
 * with the current back-stack entry. AppNavHost creates the controller, watches its current entry,
 * and maps each route class to its screen. The back actions pop the stack.
 */
package navigation

import V.call
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import app.ui.S_2
import com.apps.adrcotfas.goodtime.MainActivity
import d3.AboutRoute
import d3.BackupRoute
import d3.LabelsRoute
import d3.LicensesRoute
import d3.ProRoute
import d3.SettingsRoute
import d3.SoundsRoute
import d3.StatsRoute
import kotlinx.coroutines.CoroutineScope

/**
 * The app's navigation: a route for each screen. [mainShown] follows whether the main (timer)
 * screen is shown; [isPro], [barsHidden] and [onScreenTap] go to the timer screen.
 */
class NavHostContent(
    private val mainShown: MutableState<Any?>,
    private val isPro: Boolean,
    private val scope: CoroutineScope,
    private val startDestination: Any?,
    private val barsHidden: MutableState<Any?>,
    private val activity: MainActivity,
    private val onScreenTap: () -> Unit,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val impl = composer as V.q_2
        // Skip check: changed 6 gives 6 and 3 = 2, so if impl.x() is true, N is called and nothing
        // is drawn. Changed 3 gives 3, which always draws.
        if (((changed as Number).toInt() and 3) == 2 && impl.x()) {
            impl.N()
            return Unit
        }
        // startDestination must be set by now, because null throws here.
        impl.call { AppNavHost(mainShown, startDestination!!, barsHidden, onScreenTap) }
        return Unit
    }
}

@Composable
private fun AppNavHost(mainShown: MutableState<Any?>, startDestination: Any, barsHidden: MutableState<Any?>, onScreenTap: () -> Unit) {
    val navController = rememberNavController()
    val entry by navController.currentBackStackEntryAsState()
    // Restarts on each change of entry, so mainShown is rewritten after every navigation.
    LaunchedEffect(entry) {
        // Before any entry exists the result is null, and that counts as shown.
        mainShown.value = entry?.destination?.hasRoute(u3.z_2::class) ?: true
    }
    NavHost(navController, startDestination) {
        // The first start shows the timer screen too, with the gesture tutorial over it.
        composable<S_2> { app.ui.TimerRoute(navController, barsHidden.value == true, onScreenTap) }
        // Draws the same screen as the first-start route. barsHidden counts as true only when it
        // holds exactly true, so null means the bars are shown.
        composable<u3.z_2> { app.ui.TimerRoute(navController, barsHidden.value == true, onScreenTap) }
        composable<StatsRoute> { app.calendar.StatsScreen { navController.popBackStack() } }
        composable<SettingsRoute> { app.dnd.SettingsScreen({ navController.navigate(it) }, { navController.popBackStack() }) }
        composable<BackupRoute> { app.settings.backup.BackupScreen() }
        composable<LicensesRoute> { app.settings.about.LicensesScreen() }
        composable<SoundsRoute> { app.flow.SoundsScreen { navController.popBackStack() } }
        composable<AboutRoute> { app.settings.about.AboutScreen { navController.navigate(LicensesRoute) } }
        composable<LabelsRoute> { app.ui.labels.LabelsScreen(navController) }
        composable<app.ui.settings.SettingsUnit> {
            // toRoute decodes the entry's arguments back into a SettingsUnit, whose id is handed
            // to LabelFormScreen.
            app.ui.settings.LabelFormScreen(it.toRoute<app.ui.settings.SettingsUnit>().id) { navController.popBackStack() }
        }
        composable<ProRoute> {
            // purchaseScreen takes its composer explicitly, so the current one is wrapped and
            // changed is 0.
            app.ui2.ComposeHelpers.purchaseScreen(null, { navController.popBackStack() }, V.q_2(currentComposer), 0)
        }
    }
}
