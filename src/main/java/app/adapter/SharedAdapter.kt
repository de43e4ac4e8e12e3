/*
 * Gathers many unrelated callback interfaces onto one object whose behaviour depends on what its
 * single delegate field holds. Each constructor fills delegate with one kind of object. Most
 * methods cast delegate to the type they need, so an instance can answer only the methods that
 * match how it was built. For example, the Density constructor serves the fling methods, an
 * OpenHelper serves open, a RawQuery serves bindTo and sql, and a CascadingPopup serves the hover
 * callbacks. No other state is kept.
 */
package app.adapter

import android.os.Build
import android.os.SystemClock
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.profileinstaller.ProfileInstallReceiver

import animation.FloatDecaySpec

import billing.ConnectionStateListener
import billing.SetupResult

import bridge.HintAction

import androidx.core.util.Preconditions

import kotlinx.serialization.descriptors.SerialDescriptor

import driver.Connection
import driver.ConnectionDriver

import edit.EmojiEditor

import emoji.EmojiManager
import emoji.ValueHolder

import emojiwidget.EmojiKeyWrapper
import emojiwidget.EmojiWatcher

import fling.FlingConstants
import fling.FlingDefaults
import fling.FlingInfo
import fling.FlingResult
import fling.FlingSpline
import fling.SplineFlingCalculator

import helpers.EmojiEditHelper
import helpers.HintState
import helpers.MultiCallback

import hints.AbortFlowException
import hints.AccessHint
import hints.HintCollectionBlock
import hints.HintFlow
import hints.HintReceiver
import hints.HintSource
import hints.ViewportHint

import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock

import kotlin.jvm.internal.Ref
import kotlin.math.exp
import kotlin.math.sign

import loading.FixedState
import loading.FontLoadCallback

import logging.LoggerConfig
import logging.Severity
import logging.log
import logging.minSeverity
import logging.tag

import menu.CascadingPopup
import menu.MenuCallback
import menu.MenuItemModel
import menu.MenuModel
import menu.ShownMenuInfo
import menu.SubMenuModel

import profile.DiagnosticsCallback

import room.RawQuery
import room.bindingTypes
import room.SupportConnection

import schema.SchemaKey


import sqlite.OpenHelper
import sqlite.bindDouble
import sqlite.bindString
import sqlite.writableDatabase
import sqlite.Program
import sqlite.Query


import store.BillingManager

import suppliers.ValueSupplier

import tasks.HoverRunnable


import widget.ItemHoverListener
import widget.OverflowPresenter
import widget.PageListener
import kotlinx.coroutines.coroutineScope

open class SharedAdapter : ValueSupplier, ConnectionStateListener, ConnectionDriver, Query, ItemHoverListener, MenuCallback,
    PageListener, DiagnosticsCallback, FloatDecaySpec {

    /**
     * Holds the only state. Its runtime type decides which methods work, because a cast to any
     * other type throws ClassCastException.
     */
    @JvmField
    var delegate: Any? = null

    constructor()

    constructor(kind: Int) {
        // Kind 13 holds a descriptor cache; every other kind holds hint state.
        when (kind) {
            13 -> delegate = ConcurrentHashMap<Any, Any>(16)
            else -> delegate = HintState().apply {
                startFlow = HintFlow()
                endFlow = HintFlow()
                lock = ReentrantLock()
            }
        }
    }

    /**
     * Accepts any object, so it is the caller's job to pass the type the intended methods will
     * cast to.
     */
    constructor(value: Any?) {
        delegate = value
    }

    constructor(openHelper: OpenHelper) {
        delegate = openHelper
    }

    constructor(density: Density) {
        // Builds the calculator from the default scroll friction and this density. The four fling
        // methods below read every physical value from it.
        delegate = SplineFlingCalculator(FlingDefaults.scrollFriction, density)
    }

    /**
     * On API levels below 27 this does nothing. On 27 and above, a null view fails at the non-null
     * assertion.
     */
    fun notifyVisibilityChanged(view: View?, childAt: Int, storedAutofillId: Boolean) {
        if (Build.VERSION.SDK_INT >= 27) {
            (delegate as AutofillManager)
                .notifyViewVisibilityChanged(view!!, childAt, storedAutofillId)
        }
    }

    /**
     * Returns number key listeners, null and already wrapped listeners unchanged, so wrapping
     * never nests. Any other listener gets an EmojiKeyWrapper. The delegate must be an EmojiEditor
     * whose helper is an EmojiEditHelper, or the cast on the next line throws first.
     */
    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        if (listener !is NumberKeyListener) {
            (delegate as EmojiEditor).helper as EmojiEditHelper
            if (listener is EmojiKeyWrapper) {
                return listener
            }
            if (listener == null) {
                return null
            }
            if (listener is NumberKeyListener) {
                return listener
            }
            return EmojiKeyWrapper(listener)
        }
        return listener
    }

    /**
     * coroutineScope suspends until the collection block and everything it launched finish, so an
     * abort surfaces here only after that scope has unwound.
     */
    suspend fun executeAsync(fn: HintSource?) {
        try {
            coroutineScope(HintCollectionBlock(this, fn, null))
        } catch (ex: AbortFlowException) {
            if (ex.owner === this) {
                // Abort raised by this adapter's own collection: finish normally.
            } else {
                // Rethrow aborts that belong to another owner.
                throw ex
            }
        }
    }

    /**
     * Acts only when the requested state differs from the watcher's current one, so repeated calls
     * with the same value are no-ops.
     */
    fun setMonitoringEnabled(enabled: Boolean) {
        val associationChangeReceiver =
            ((delegate as EmojiEditor).helper as EmojiEditHelper).textWatcher as EmojiWatcher
        if (associationChangeReceiver.enabled != enabled) {
            // Removes the pending init callback from the manager under its write lock before the
            // flag changes, so the manager cannot call back into a watcher whose state is being
            // switched.
            if (associationChangeReceiver.initCallback != null) {
                val manager = EmojiManager.get()
                val callback = associationChangeReceiver.initCallback
                Preconditions.checkNotNull(callback, "initCallback cannot be null")
                val initLock = manager.initLock
                initLock.writeLock().lock()
                try {
                    manager.initCallbacks.remove(callback)
                } finally {
                    initLock.writeLock().unlock()
                }
            }
            associationChangeReceiver.enabled = enabled
            // Enabling reprocesses the existing text with the manager's current load state, which
            // covers text typed while monitoring was off.
            if (enabled) {
                val loadState = EmojiManager.get().loadState()
                EmojiWatcher.processTextOnEnable(associationChangeReceiver.editText, loadState)
            }
        }
    }

    /**
     * The delegate must be a HintReceiver whose handler holds a HintState. A hint that is not an
     * AccessHint is passed as null in the first argument but still travels in full inside the
     * HintAction.
     */
    fun register(hint: ViewportHint?) {
        val handler = (delegate as HintReceiver).handler
        val accessHint = hint as? AccessHint
        (handler.delegate as HintState).modify(accessHint, HintAction(16, hint))
    }

    /**
     * Closing a submenu closes the whole menu tree from its parent's root, passing false, before
     * the presenter's callback, if set, is told.
     */
    override fun onCloseMenu(fragment: MenuModel?, isFragment: Boolean) {
        if (fragment is SubMenuModel) {
            fragment.parentMenu.rootMenu().close(false)
        }
        ((delegate as OverflowPresenter).callback)?.onCloseMenu(fragment, isFragment)
    }

    /**
     * Returns false for the presenter's own top-level menu. Any other menu must be a SubMenuModel
     * with a non-null item, or this throws. A missing callback also gives false.
     */
    override fun onOpenSubMenu(menu: MenuModel?): Boolean {
        (delegate as OverflowPresenter).let {
            if (menu === it.menu) {
                return false
            }
            (menu as SubMenuModel).item!!
            return (it.callback)?.onOpenSubMenu(menu) ?: false
        }
    }

    /**
     * Returns the end value of a fling that starts at v with the given velocity: the spline
     * distance in the direction of the velocity's sign, added to v.
     */
    override fun targetValue(
        v: Float,
        previousVelocity: Float
    ): Float {
        val calculator = delegate as SplineFlingCalculator
        val friction = calculator.splineDeceleration(previousVelocity)
        // The distance is friction × physical coefficient × exp(rate/(rate−1) × deceleration). A
        // negative velocity flips it, and a zero velocity makes sign return 0, so the target is v
        // itself.
        return ((calculator.scrollFriction * calculator.physicalCoefficient *
                exp((FlingConstants.DECELERATION_RATE / (FlingConstants.DECELERATION_RATE - 1.0) * friction))).toFloat()
                * sign(previousVelocity)
                + v)
    }

    /**
     * Computes the duration in milliseconds as exp(deceleration/(rate−1)) × 1000. It truncates
     * that to a whole number before scaling to nanoseconds, so 350.7 ms becomes 350,000,000 ns.
     */
    override fun durationNanos(velocity: Float): Long {
        return ((delegate as SplineFlingCalculator)
            .splineDeceleration(velocity)
            .let { friction -> exp(friction / (FlingConstants.DECELERATION_RATE - 1.0)) } * 1000.0)
            .toLong() * 1000000L
    }

    /**
     * A zero threshold is reported to the decay spec.
     */
    override fun absVelocityThreshold(): Float {
        return 0f
    }

    /**
     * Maps elapsed time to a position along the fling. The fraction of the spline duration picks a
     * point on the curve, and its distance coefficient scales the total distance from start value
     * v.
     */
    override fun valueFromNanos(v: Float, previousVelocity: Float, playTime: Long): Float {
        // Integer division drops the sub-millisecond part, so 1,999,999 ns counts as 1 ms.
        val playTimeMs = playTime / 1000000L
        val splineDuration: FlingInfo = (delegate as SplineFlingCalculator)
            .flingInfo(previousVelocity)
        val splineDurationMs = splineDuration.duration
        // For example, 150 ms into a 600 ms fling gives a fraction of 0.25. A zero duration jumps
        // straight to the end of the curve.
        val fraction = if (splineDurationMs > 0) {
            playTimeMs / splineDurationMs.toFloat()
        } else {
            1f
        }
        val curve = FlingSpline.flingPosition(fraction)
        return sign(splineDuration.initialVelocity) * splineDuration.distance *
                curve.distanceCoefficient + v
    }

    override fun onPageScrolled(mode: Int, state: Float) {
    }

    /**
     * Here v is the initial velocity, not a position. The result is the curve's velocity
     * coefficient × distance / duration in ms, and the final × 1000 turns it into units per
     * second.
     */
    override fun velocityFromNanos(v: Float, playTime: Long): Float {
        val playTimeMs = playTime / 1000000L
        val splineDuration: FlingInfo = (delegate as SplineFlingCalculator).flingInfo(v)
        val alcove: FlingResult = FlingSpline.flingPosition(
            if (splineDuration.duration > 0)
                playTimeMs.toFloat() / splineDuration.duration else 1f)
        return sign(splineDuration.initialVelocity) * alcove.velocityCoefficient * splineDuration.distance /
                splineDuration.duration * 1000f
    }

    /**
     * Cancels the delayed hover action that onItemHoverEnter posted with this menu as its token.
     * Other menus' pending actions stay queued.
     */
    override fun onItemHoverExit(fragment: MenuModel?, isFragment: MenuItemModel?) {
        (delegate as CascadingPopup).let {
            it.hoverHandler.removeCallbacksAndMessages(fragment)
        }
    }

    /**
     * Drops every pending hover action, then finds the hovered menu among the menus on screen. The
     * menu shown just after it, or null if it is the last one, goes to the runnable.
     */
    override fun onItemHoverEnter(menu: MenuModel?, isSet: MenuItemModel?) {
        (delegate as CascadingPopup).let {
            val handler = it.hoverHandler
            handler.removeCallbacksAndMessages(null)
            val showing = it.showingMenus
            val length = showing.size
            var index = -1
            for (i in 0 until length) {
                if (menu === showing[i].menu) {
                    index = i
                    break
                }
            }
            // Hovering over a menu that is not among the shown menus schedules nothing, and the
            // queue was already cleared above.
            if (index == -1) {
                return
            }
            val nextIndex = index + 1
            val listController: ShownMenuInfo? = if (nextIndex < showing.size) showing[nextIndex] else null
            val nextOp = HoverRunnable(this, listController, isSet, menu)
            // Run the hover action after a short delay, keyed by the hovered menu.
            it.hoverHandler.postAtTime(nextOp, menu, SystemClock.uptimeMillis() + 200L)
        }
    }

    override fun supply(): Any? {
        return (delegate as ValueHolder).value
    }

    /**
     * A response code of 0 is the success path. It marks the manager connected before it flushes
     * requests that queued while disconnected. Any other code logs the result's debug message at
     * error level.
     */
    override fun onBillingSetupFinished(billingResult: SetupResult) {
        val responseCode = billingResult.responseCode
        (delegate as BillingManager).run {
            if (responseCode == 0) {
                val tag = logger.tag()
                val severity = Severity.Debug
                if ((logger.config as LoggerConfig).minSeverity() <= severity) {
                    logger.log(severity, tag, "Billing response OK", null)
                }
                BillingManager.handleConnected(this)
                BillingManager.processPendingRequests(this)
            } else {
                val debugMessage = billingResult.debugMessage
                val tag = logger.tag()
                val severity = Severity.Error
                if ((logger.config as LoggerConfig).minSeverity() <= severity) {
                    logger.log(severity, tag, debugMessage, null)
                }
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        (delegate as BillingManager).run {
            val tag = logger.tag()
            val severity = Severity.Debug
            if ((logger.config as LoggerConfig).minSeverity() <= severity) {
                logger.log(severity, tag, "Billing connection disconnected", null)
            }

            // The connect callback sets this flag. It is checked after each attempt, so a success
            // reported during connect stops the loop.
            val yieldLock = Ref.BooleanRef()
            // Try to reconnect up to three times until the flag reports success.
            for (i in 1..3) {
                try {
                    connector.connect(MultiCallback(11, this, yieldLock))
                } catch (e: Exception) {
                    val message = e.message
                    if (message != null) {
                        val errorTag = logger.tag()
                        val errorSeverity = Severity.Error
                        if ((logger.config as LoggerConfig).minSeverity() <= errorSeverity) {
                            logger.log(errorSeverity, errorTag, message, null)
                        }
                    }
                }
                if (yieldLock.element) return
            }
        }
    }

    /**
     * The returned connection wraps the helper's writable database. The given file name plays no
     * part.
     */
    override fun open(fileName: String): Connection {
        return SupportConnection((delegate as OpenHelper).writableDatabase())
    }

    /**
     * Copies each stored argument into the program by its recorded type tag. The loop starts at 1,
     * so slot 0 of every binding array is never read. An unknown tag leaves that index unbound.
     */
    override fun bindTo(program: Program) {
        (delegate as RawQuery).run {
            for (i in 1 until bindingTypes.size) {
                when (bindingTypes[i]) {
                    1 -> {
                        program.bindLong(i, longBindings[i])
                    }
                    2 -> {
                        // These bindDouble and bindString extensions take the value first and the
                        // index second, unlike bindLong and bindBlob.
                        program.bindDouble(doubleBindings[i], i)
                    }
                    3 -> {
                        program.bindString(stringBindings[i]!!, i)
                    }
                    4 -> {
                        program.bindBlob(i, blobBindings[i]!!)
                    }
                    5 -> {
                        program.bindNull(i)
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun sql(): String {
        return (delegate as RawQuery).sql
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Turns a profile installer result code into its name for the log. Codes with no name, such as
     * 9, fall to the else branch.
     */
    override fun onResultReceived(code: Int, serializable: Serializable?) {
        val resultMessage = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with the payload cast to Throwable, so a
        // non-throwable payload fails the cast. All other codes go to debug.
        when (code) {
            6,
            7,
            8 -> Log.e("ProfileInstaller", resultMessage, serializable as Throwable?)

            else -> Log.d("ProfileInstaller", resultMessage)
        }
        (delegate as ProfileInstallReceiver).run {
            // Stores the raw code on the receiver after logging, whatever its value.
            resultCode = code
        }
    }

    override fun onPageSelected(position: Int) {
    }

    /**
     * A load state of 1 gives a constant true. Otherwise it gives a false state that a
     * FontLoadCallback registered on the manager can later update.
     */
    fun prepareResult(): State<Boolean> {
        return EmojiManager.get().run {
            if (loadState() == 1) FixedState(true) else
                mutableStateOf(java.lang.Boolean.FALSE).also {
                    registerInitCallback(FontLoadCallback(it, this@SharedAdapter))
                }
        }
    }

    /**
     * Two-level lookup in the descriptor cache from the kind 13 constructor: descriptor to inner
     * map, then key to value. A missing descriptor or key gives null.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun get(descriptor: SerialDescriptor, alternative: SchemaKey?): Any? =
        ((delegate as ConcurrentHashMap<Any?, Any?>)
            .get(descriptor) as Map<Any?, Any?>?)?.get(alternative)
}
