/*
 * Implements one two-argument function object whose integer type selects among unrelated
 * behaviours: equality checks for settings flows, helpers for folding over a CoroutineContext, a
 * navigation-state saver, serializer lookup, license parsing from JSON, and dependency factories.
 * Each branch casts its Any? arguments to the types it expects, so passing the wrong types for a
 * given type throws ClassCastException. collectSettings uses type 0 as its distinctUntilChanged
 * comparator. Types 18 to 20 work as fold steps. Type 18 counts thread context elements, type 19
 * finds one, and type 20 updates each one while recording it into a ThreadState. That
 * ThreadState's arrays must already have room for every element counted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.calendar

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.core.os.bundleOf
import app.alarm.AlarmHelper
import app.alarm.AlarmManagerHandler
import app.alarm.AlarmSettings
import app.billing.GoogleBillingRepository
import app.files.FileRepository
import app.files.LocalFileStore
import app.reminders.ReminderHelper
import app.reporting.CrashReporter
import app.model.AppSettings
import app.model.SettingsRepository
import app.system.SystemHelper
import app.ui.util.UiUtils
import co.touchlab.kermit.Logger
import com.mikepenz.aboutlibraries.entity.License
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.ThreadState
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters
import org.json.JSONObject
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.VicoZoomState
import K4.d
import K4.e
import K4.g
import T1.b
import T1.e
import androidx.navigation.NavController
import androidx.navigation.Navigator
import T1.g_2
import T1.m
import V.i

/**
 * Shared two-argument function; [type] selects which behaviour [invoke] runs.
 */
class ZoomConfig(val type: Int, flag: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * Creates the type-12 instance with flag 0.
     */
    constructor(unused: Int) : this(12, 0)
    /**
     * Chooses the branch by type, and each branch casts both arguments as it needs. Any type
     * outside 0 to 28 falls through to the final branch, which builds a ReminderHelper.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A new empty serializers module is built on every call, but only types 22 and 23 read it.
        // Their lookups therefore see no contextual or polymorphic registrations.
        val serializersModule = EmptySerializersModule()
        return when (type) {
            0 -> {
                val l = p1 as AppSettings
                val r = p2 as AppSettings
                // Equal only when these five fields match. A change to any other AppSettings field
                // counts as no change, so distinctUntilChanged in collectSettings drops that
                // emission.
                l.uiSettings.mode == r.uiSettings.mode && l.primaryOption == r.primaryOption && l.secondaryOption == r.secondaryOption && l.timerSettings.mode == r.timerSettings.mode && l.uiSettings.flag == r.uiSettings.flag
            }
            1 -> {
                val l = p1 as CalendarState
                val r = p2 as CalendarState
                // Compares six CalendarState fields and stops at the first mismatch.
                l.content == r.content && l.state == r.state && l.enabled == r.enabled && l.visible == r.visible && l.selected == r.selected && l.expanded == r.expanded
            }
            2 -> {
                val s = p1 as SettingsUiState
                val t = p2 as SettingsUiState
                // Two UI states are equal when their settings are equal and their profiles share
                // an id, even if other profile fields differ.
                s.settings == t.settings && s.profile.id == t.profile.id
            }
            3 -> {
                val l = p1 as AppSettings
                val r = p2 as AppSettings
                // Looser than type 0, because only the two option fields are compared.
                l.primaryOption == r.primaryOption && l.secondaryOption == r.secondaryOption
            }
            4 -> {
                val s = p1 as SettingsUiState
                val t = p2 as SettingsUiState
                // The profile is ignored here, unlike in type 2.
                s.settings == t.settings
            }
            5 -> {
                // Types 5 to 8 return true without reading either argument.
                true
            }
            6 -> {
                true
            }
            7 -> {
                true
            }
            8 -> {
                true
            }
            9 -> {
                // Returns the first argument cast to Boolean and ignores the second; a non-Boolean
                // first argument throws.
                p1 as Boolean
            }
            10 -> {
                val l = p1 as CoroutineContext
                val r = p2 as CoroutineContext.Element
                // CoroutineContext plus lets an element replace any existing element with the same
                // key. Type 11 does exactly the same.
                l + r
            }
            11 -> {
                val l = p1 as CoroutineContext
                val r = p2 as CoroutineContext.Element
                l + r
            }
            12 -> {
                val l = p1 as Composer
                val r = p2 as Int
                r.javaClass
                // Content receives the composer and updateChangedFlags(1); the Int argument's
                // value is not passed on, and the branch returns Unit.
                UiUtils.Content(l, updateChangedFlags(1))
                Unit
            }
            13 -> {
                val i = p1 as JSONObject
                val l = p2 as String
                // getString throws JSONException when name is missing, whereas optString returns a
                // default for the other four fields instead of throwing. The second argument
                // becomes the last License field.
                License(i.getString("name"), i.optString("url"), i.optString("year"), i.optString("spdxId"), i.optString("content"), l)
            }
            14 -> {
                val u = p2 as VicoScrollState
                // Only the second argument is read; the first is ignored.
                Pair(u.e.i(), u.g)
            }
            15 -> {
                val u = p2 as VicoZoomState
                // Same shape as type 14, but read from a VicoZoomState.
                Pair(u.e.i(), u.d)
            }
            16 -> {
                // Uses equals, so two nulls are equal and a null never equals a non-null value.
                val result = p1 == p2
                result
            }
            // Increments the Int argument, so 4 becomes 5; the second argument is unused.
            17 -> {
                (p1 as Int) + 1
            }
            18 -> {
                val doc = p2 as CoroutineContext.Element
                // Counting step of a fold, where non-thread elements leave the accumulator
                // unchanged. An accumulator of 0 returns the element itself. A non-Int accumulator
                // counts as 1, so the next element yields 2. An Int n yields n + 1.
                if (doc is ThreadContextElement<*>) {
                    val num = p1 as? Int ?: 1
                    if (num == 0) doc else num + 1
                } else {
                    p1
                }
            }
            19 -> {
                // Keeps the first thread context element seen. A non-null accumulator is returned
                // as is; otherwise the element is taken if it is a ThreadContextElement, or null
                // if not.
                val x = p1 as ThreadContextElement<*>? ?: (p2 as CoroutineContext.Element) as? ThreadContextElement<*>
                x
            }
            20 -> {
                val node = p1 as ThreadState
                val units = p2 as CoroutineContext.Element
                if (units is ThreadContextElement<*>) {
                    // The value returned by updateThreadContext is stored in the current slot. The
                    // element is stored at the same index, so values and elements stay paired, and
                    // i advances once per element.
                    val done = units.updateThreadContext(node.context)
                    // Both arrays need a free slot for every ThreadContextElement folded in, or
                    // this write throws ArrayIndexOutOfBoundsException.
                    node.values[node.i++] = done
                    node.elements[node.i - 1] = units as ThreadContextElement<Any?>
                }
                // Returns the same mutated state as the next accumulator of the fold.
                node
            }
            21 -> {
                // Saves the navigation controller state; returns null when there is nothing to save
                val child = p2 as NavController
                val entry = child.b
                val result = ArrayList<String>()
                val navigatorState = bundleOf()
                // Only navigators whose onSaveState is non-null are recorded, each under its name,
                // and the names list is kept alongside.
                for ((name, value) in entry.s.a.toMap()) {
                    val savedState = (value as Navigator<*>).onSaveState()
                    if (savedState != null) {
                        result.add(name)
                        navigatorState.putBundle(name, savedState)
                    }
                }
                // The bundle is created lazily, so it stays null until some section has data to
                // write.
                var bundle: Bundle?
                if (result.isNotEmpty()) {
                    bundle = bundleOf()
                    navigatorState.putStringArrayList("android-support-nav:controller:navigatorState:names", result)
                    bundle.putBundle("android-support-nav:controller:navigatorState", navigatorState)
                } else {
                    bundle = null
                }
                val backStack = entry.f
                if (backStack.isNotEmpty()) {
                    if (bundle == null) {
                        bundle = bundleOf()
                    }
                    val backstack = ArrayList<Bundle>()
                    // Each entry becomes a bundle holding its id, its destination id, its
                    // arguments (an empty bundle when null) and the state bundle filled just
                    // above.
                    for (currentBackStackEntry in backStack) {
                        val g = currentBackStackEntry.destination
                        val destination = g.g_2
                        val d = destination.d
                        val navEntry = currentBackStackEntry.m
                        val arguments = navEntry.a()
                        val state = bundleOf()
                        navEntry.h.m(state)
                        val backState = bundleOf()
                        backState.putString("nav-entry-state:id", currentBackStackEntry.id)
                        backState.putInt("nav-entry-state:destination-id", d)
                        val args = arguments ?: bundleOf()
                        backState.putBundle("nav-entry-state:args", args)
                        backState.putBundle("nav-entry-state:saved-state", state)
                        backstack.add(backState)
                    }
                    // The !! holds because bundle was created above if it was still null.
                    bundle!!.putParcelableArrayList("android-support-nav:controller:backStack", backstack)
                }
                val backStackDestIds = entry.l
                if (backStackDestIds.isNotEmpty()) {
                    if (bundle == null) {
                        bundle = bundleOf()
                    }
                    // destinationIds and the id list are filled in the same order, so position n
                    // in each comes from the same map entry. For example, a two-entry map gives an
                    // IntArray of size 2 and a two-item list.
                    val destinationIds = IntArray(backStackDestIds.size)
                    val entry2 = ArrayList<String>()
                    var j = 0
                    for ((k, currentBackStackEntry) in backStackDestIds) {
                        val num = j
                        val destinationId = (k as Number).toInt()
                        var id = currentBackStackEntry as String?
                        j = num + 1
                        destinationIds[num] = destinationId
                        // A null id is replaced so that the string list keeps exactly one entry
                        // per destination id.
                        if (id == null) {
                            id = ""
                        }
                        entry2.add(id)
                    }
                    bundle!!.putIntArray("android-support-nav:controller:backStackDestIds", destinationIds)
                    bundle.putStringArrayList("android-support-nav:controller:backStackIds", entry2)
                }
                val backstackDestinationIds = entry.m
                if (backstackDestinationIds.isNotEmpty()) {
                    if (bundle == null) {
                        bundle = bundleOf()
                    }
                    val entry2 = ArrayList<String>()
                    // Each key gets its own parcelable list under a key-suffixed name, and the key
                    // list written afterwards records which suffixed entries exist.
                    for ((key, currentBackStackEntry) in backstackDestinationIds) {
                        entry2.add(key)
                        val backStackEntry = ArrayList<Bundle>()
                        for (j in currentBackStackEntry) {
                            val h = j.a
                            val savedState = bundleOf()
                            savedState.putString("nav-entry-state:id", h.b as String)
                            savedState.putInt("nav-entry-state:destination-id", h.a_2)
                            // Missing arguments become an empty bundle, but the saved state is
                            // cast to Bundle with no fallback.
                            val state = h.c as Bundle? ?: bundleOf()
                            savedState.putBundle("nav-entry-state:args", state)
                            savedState.putBundle("nav-entry-state:saved-state", h.d as Bundle)
                            backStackEntry.add(savedState)
                        }
                        bundle!!.putParcelableArrayList("android-support-nav:controller:backStackStates:$key", backStackEntry)
                    }
                    bundle.putStringArrayList("android-support-nav:controller:backStackStates", entry2)
                }
                // Only a true flag is written, so a false flag adds nothing and leaves the result
                // null if nothing else was saved.
                if (child.e) {
                    if (bundle == null) {
                        bundle = bundleOf()
                    }
                    bundle!!.putBoolean("android-support-nav:controller:deepLinkHandled", child.e)
                }
                bundle
            }
            22 -> {
                val f = p1 as KClass<Any>
                val args = p2 as List<KType>
                // Passing true makes a type argument without a serializer throw here.
                // parametrizedSerializerOrNull can still return null for the class itself.
                val serializers = serializersModule.serializersForParameters(args, true)!!
                // The lambda supplies the first type argument's classifier when the lookup asks
                // for it.
                f.parametrizedSerializerOrNull(serializers) { args[0].classifier }
            }
            23 -> {
                val x = p1 as KClass<Any>
                val f = p2 as List<KType>
                val serializers = serializersModule.serializersForParameters(f, true)!!
                // Same lookup as type 22, wrapped as nullable when a serializer is found; a null
                // result stays null.
                x.parametrizedSerializerOrNull(serializers) { f[0].classifier }?.nullable
            }
            24 -> {
                val ctx = p1 as Scope
                val par = p2 as ParametersHolder
                // The factory branches from 24 onward resolve their dependencies from the scope
                // and ignore the parameters holder. A missing definition makes get throw.
                val context = ctx.get<Context>()
                val crashReporting = ctx.get<CrashReporter>()
                val store = ctx.get<SettingsRepository>()
                // Takes the coroutine scope qualified as io_scope, not the unqualified binding.
                val io = ctx.get<CoroutineScope>(named("io_scope"))
                // The logger is requested with a tag parameter: GoogleBilling here, and
                // AlarmManagerHandler and ReminderHelper in the later branches.
                val connect = ctx.get<Logger>(parameters = { parametersOf("GoogleBilling") })
                GoogleBillingRepository(context, store, crashReporting, io, connect)
            }
            25 -> {
                val m = p1 as Scope
                val x = p2 as ParametersHolder
                val fs = m.get<LocalFileStore>()
                // Wraps the scope's LocalFileStore; no other dependency is resolved.
                FileRepository(fs)
            }
            26 -> {
                val m = p1 as Scope
                val x = p2 as ParametersHolder
                val ctx = m.get<Context>()
                SystemHelper(ctx)
            }
            27 -> {
                val m = p1 as Scope
                val x = p2 as ParametersHolder
                val ctx = m.get<Context>()
                AlarmHelper(ctx)
            }
            28 -> {
                val m = p1 as Scope
                val x = p2 as ParametersHolder
                val ctx = m.get<Context>()
                // AlarmSettings must be defined in the scope alongside Context.
                val al = m.get<AlarmSettings>()
                val connect = m.get<Logger>(parameters = { parametersOf("AlarmManagerHandler") })
                AlarmManagerHandler(ctx, al, connect)
            }
            else -> {
                val m = p1 as Scope
                val x = p2 as ParametersHolder
                val ctx = m.get<Context>()
                val settings = m.get<SettingsRepository>()
                val connect = m.get<Logger>(parameters = { parametersOf("ReminderHelper") })
                // Reached for every type not matched above, including negative values and values
                // above 28.
                ReminderHelper(ctx, settings, connect)
            }
        }
    }
}
