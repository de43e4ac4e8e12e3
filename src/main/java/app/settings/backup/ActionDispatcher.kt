/*
 * Provides one callback object that switches on a small integer kind, with each kind reading its
 * own types out of the untyped context, scope and action slots. The cases cover several unrelated
 * actions: backup uri selection, settings updates, session taps, license display, list scrolling,
 * chart measuring, navigation options, lifecycle rewiring, snackbar display, Room inserts and
 * counts, label renaming, offset packing and launcher alias switching. Callers must pass values
 * whose runtime types match the chosen kind, or the casts throw.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.settings.backup

import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import backup.BackupViewModel
import chart.ChartRenderer
import charthost.ChartHost
import com.apps.adrcotfas.goodtime.settings.GoodtimeLauncherAlias
import com.apps.adrcotfas.goodtime.settings.ProductivityLauncherAlias
import com.skydoves.balloon.compose.BalloonComposeView
import com.skydoves.balloon.compose.BalloonKt
import dispatchers.handler
import dao.LabelDao
import dao.LabelEntity
import dao.SessionDao
import dao.SessionEntity
import database.QueryBinding
import kotlinx.coroutines.android.HandlerDispatcher
import effects.DisposeCallback
import app.ui.components.SnackbarEvent
import app.model.Session
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import labels.LabelEditState
import labels.LabelEditViewModel
import material.PanelState
import measure.ChartModel
import measure.EmptyMeasure
import measure.MeasureContext
import measure.MeasureResult
import model.BackupSettings
import navhost.NavHostDisposable
import navhost.NavHostState
import navigation.Destination
import navigation.Graph
import navigation.NavController
import navigation.NavigationOptions
import preferences.LauncherAliasUpdate
import preferences.SelectedOptionUpdate
import app.dnd.SettingsViewModel
import scrolling.ScrollTracker
import sqlite.SqlConnection
import androidx.compose.runtime.MutableState
import app.calendar.SessionViewModel
import app.calendar.UiState
import steps.StepFunction
import tasks.EventDisplayTask
import ui.PixelOffset
import util.findActivity
import util.isPortrait
import work.DelayedTask
import work.destinationHierarchy
import kotlinx.coroutines.sync.Mutex

/**
 * Runs one of several small callbacks; [kind] selects the callback and what [context] and [scope] hold.
 */
class ActionDispatcher(
    val kind: Int,
    val context: Any?,
    val scope: Any?
) : (Any?) -> Any? {

    /**
     * Fixes kind to 20, so invoke falls through to the else branch. Note that the arguments reach
     * the primary constructor in the order context, then scope.
     */
    constructor(scope: SettingsViewModel, context: Context) : this(20, context, scope)

    override fun invoke(action: Any?): Any? {
        return when (kind) {
            0 -> {
                // A null uri means the picker returned nothing, and the settings are then left
                // untouched.
                val uri = action as Uri?
                if (uri != null) {
                    val appContext = context as Context
                    // The permission is taken before the uri is saved, so the stored setting
                    // points at a uri the app can still open after a restart.
                    appContext.contentResolver.takePersistableUriPermission(uri, 3)
                    (scope as BackupViewModel).setBackupSettings(BackupSettings(true, uri.toString()))
                }
                Unit
            }
            1 -> {
                val intValue = action as Int
                (context as Ref.IntRef).element = intValue
                val viewModel = scope as SettingsViewModel
                viewModel.viewModelScope.launch(block = SelectedOptionUpdate(viewModel, intValue))
                Unit
            }
            2 -> {
                val session = action as Session
                // While selection is active, a tap calls toggleFavorite with the session id;
                // otherwise the whole session goes to updateSession.
                val selectionMode = ((scope as MutableState<Any?>).value as UiState).isSelectionActive()
                val viewModel = context as SessionViewModel
                if (selectionMode) {
                    viewModel.toggleFavorite(session.id)
                } else {
                    viewModel.updateSession(session)
                }
                Unit
            }
            3 -> {
                val linkOpener = scope as UriHandler
                val library = action as Library
                // Only the first license is looked at. If there is no license, both checks below
                // fail and nothing happens.
                val license = library.licenses.firstOrNull() as License?
                val content = license?.licenseContent?.replace("\n", "<br />")
                // Non-blank license text takes precedence: the library is stored in the shared
                // state, and no url is opened.
                if (content != null && !content.isBlank()) {
                    (context as MutableState<Any?>).value = library
                } else {
                    val url = license?.url
                    if (url != null && !url.isBlank()) {
                        val link = license?.url
                        if (link != null) {
                            try {
                                // A failure to open the url is printed and swallowed, so the
                                // callback never throws from here.
                                linkOpener.openUri(link)
                            } catch (e: Throwable) {
                                println("Failed to open url: " + link)
                            }
                        }
                    }
                }
                Unit
            }
            4 -> {
                val tracker = context as ScrollTracker
                val listState = tracker.listState
                // Finds the visible item whose key equals scope. If that item is not visible, the
                // selected index becomes null.
                val item = (listState.layoutInfo().visibleItems as Iterable<*>)
                    .firstOrNull { (it as LazyListItemInfo).key == scope } as LazyListItemInfo?
                val selectedIndex = tracker.selectedIndex
                selectedIndex.value = item?.index
                val items = listState.layoutInfo().visibleItems
                val value = selectedIndex.value as Int?
                val position = if (value != null) value - listState.scrollPosition.firstIndex.intValue() else 0
                val offset = ((items as List<*>)[position] as LazyListItemInfo).offset
                tracker.scroller.scrollBy(offset)
                Unit
            }
            5 -> {
                val index = action as Int
                (context as (Any?) -> Any?).invoke(index)
                (scope as MutableState<Any?>).value = false
                Unit
            }
            6 -> {
                (context as HandlerDispatcher).handler.removeCallbacks(scope as DelayedTask)
                Unit
            }
            7 -> {
                val model = action as ChartModel?
                val measureContext = context as MeasureContext
                // Every field is reset before each measure, so values from an earlier model cannot
                // leak into this one. The scale stays 1.0 unless a model supplies its own.
                measureContext.start = null
                measureContext.end = null
                measureContext.extras = LinkedHashMap()
                measureContext.scale = 1.0
                if (model != null) {
                    val renderer = (scope as ChartHost).renderer as ChartRenderer
                    // The renderer's holder is pointed at this context before render, so rendering
                    // writes its results into the same object that MeasureResult wraps. A null
                    // model yields EmptyMeasure instead.
                    measureContext.scale = (renderer.scaleProvider.invoke(model) as Number).toDouble()
                    val holder = renderer.holder
                    holder.target = measureContext
                    renderer.render(model, holder)
                    MeasureResult(measureContext)
                } else {
                    EmptyMeasure
                }
            }
            8 -> {
                (context as Mutex).unlock(null)
                Unit
            }
            9 -> {
                val options = action as NavigationOptions
                val animations = options.animations
                // The enter and exit animations are cleared for every navigation, whether or not
                // the destination is a graph.
                animations.enterAnim = 0
                animations.exitAnim = 0
                val destination = context as Destination
                if (destination is Graph) {
                    val controller = scope as NavController
                    for (ancestor in destinationHierarchy(destination)) {
                        val current = controller.core.currentDestination()
                        // If any node in the target graph's hierarchy is already the parent of the
                        // current destination, the options are returned without any pop.
                        if (ancestor == current?.parent) {
                            return Unit
                        }
                    }
                    // The last destination reached from the graph is its innermost start destination
                    val startDestination =
                        generateSequence<Any>(controller.core.graph(), StepFunction(23)).last() as Destination
                    // Pops back to that start destination but keeps it on the stack, saving the
                    // popped entries' state.
                    options.popUpToId = startDestination.info.id
                    options.inclusive = false
                    options.saveState = true
                }
                Unit
            }
            10 -> DisposeCallback(6, context as State<Any?>, scope as NavHostState)
            11 -> {
                val controller = context as NavController
                val owner = scope as LifecycleOwner
                val core = controller.core
                // The observer moves only when the owner changes. This keeps it from being added
                // twice or left on an old owner.
                if (owner != core.lifecycleOwner) {
                    val previousOwner = core.lifecycleOwner
                    val observer = core.lifecycleObserver
                    previousOwner?.lifecycle?.removeObserver(observer)
                    core.lifecycleOwner = owner
                    owner.lifecycle.addObserver(observer)
                }
                NavHostDisposable()
            }
            12 -> BalloonKt.i(context as BalloonComposeView, scope as View, action as DisposableEffectScope)
            13 -> {
                val event = action as SnackbarEvent
                val host = scope as SnackbarHostState
                (context as CoroutineScope).launch(block = EventDisplayTask(host, event))
                Unit
            }
            14 -> (context as SessionDao).insertAdapter.insert(action as SqlConnection, scope as SessionEntity)
            15 -> (context as LabelDao).insertAdapter.insert(action as SqlConnection, scope as LabelEntity)
            16 -> {
                val binding = scope as QueryBinding
                val connection = action as SqlConnection
                val statement = connection.prepare(context as String)
                val count = try {
                    binding.binder.bind(statement)
                    // Steps once and reads the first column of the first row, returning 0 when
                    // there are no rows. For example, a count query with one row holding 7 returns
                    // 7.
                    if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    // The statement is closed even if binding or stepping throws.
                    statement.close()
                }
                count
            }
            17 -> {
                val name = action as String
                // Copies the label currently in the edit state with only the name changed, then
                // hands it to the view model.
                val label = ((scope as MutableState<Any?>).value as LabelEditState).label.copy(name = name)
                (context as LabelEditViewModel).updateLabel(label)
                Unit
            }
            18 -> {
                val portrait = isPortrait(context as Configuration)
                val animatedValue = scope as Animatable<Float, AnimationVector1D>
                // x in the upper 32 bits, y in the lower 32 bits
                val packed = if (portrait) {
                    (0xffffffffL and animatedValue.value.roundToInt().toLong()) or
                        (0L shl 32)
                } else {
                    (0xffffffffL and 0L) or
                        (animatedValue.value.roundToInt().toLong() shl 32)
                }
                PixelOffset(packed)
            }
            19 -> {
                // The callback runs only while the panel is hidden.
                if (!(context as PanelState).isVisible()) {
                    (scope as () -> Any?).invoke()
                }
                Unit
            }
            else -> {
                val intValue = action as Int
                val viewModel = scope as SettingsViewModel
                // The preference update is launched before the components change, and it runs even
                // when no activity is found below.
                viewModel.viewModelScope.launch(block = LauncherAliasUpdate(viewModel, intValue))
                val appContext = context as Context
                findActivity(appContext)?.let { activity ->
                    appContext.packageManager.run {
                        val (enableClass, disableClass) = when (intValue) {
                            // A value of 0 enables the Goodtime alias; any other value enables the
                            // Productivity alias. The other alias is disabled in each case.
                            0 -> GoodtimeLauncherAlias::class.java to ProductivityLauncherAlias::class.java
                            else -> ProductivityLauncherAlias::class.java to GoodtimeLauncherAlias::class.java
                        }
                        // DONT_KILL_APP keeps the process running while the component state
                        // changes.
                        setComponentEnabledSetting(
                            ComponentName(activity, enableClass),
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP
                        )
                        setComponentEnabledSetting(
                            ComponentName(activity, disableClass),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP
                        )
                    }
                }
                Unit
            }
        }
    }
}
