/*
 * Packs many unrelated roles into one class. Each constructor fills the untyped slots first and
 * second, and an Int tag, with different objects. Each method casts those slots to the types it
 * needs, so a method works only on an instance whose slots hold those types; otherwise it fails
 * with a ClassCastException or NullPointerException. The tag picks a branch only in the Int
 * constructor, onComplete and toString, so elsewhere the caller must pick the matching method.
 * Some slots carry state that later calls build on: the serializer cache, the lazily filled
 * backend map, the counter inside the state flow and the entry list that toString reads back.
 */
package app.core

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.BaseBundle
import android.util.Log

import androidx.work.impl.WorkDatabase_Impl

import billing.BillingManager

import cache.CacheEntry
import cache.ParametrizedCache
import cache.TypeKey

import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartRanges

import client.ClientCallTracker

import com.google.android.datatransport.runtime.time.WallTimeClock

import kotlinx.serialization.KSerializer

import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.TaskCompletionSource

import drawing.LayerConsumer

import com.google.android.gms.common.api.ApiException

import com.patrykandpatrick.vico.core.common.data.ExtraStore

import flow.updateState


import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

import kotlin.jvm.internal.Ref

import layer.Layer


import logging.LogConfig
import logging.LogLevel
import logging.log
import logging.minLevel
import logging.tag


import modifier.ModifierNode

import node.DelegatingNode
import node.LayoutNode
import node.LayoutState
import node.NodeUtils
import node.PositionAwareNode

import observe.FlowObserver

import outcome.Failures

import javax.inject.Provider

import purchase.BillingResponse
import purchase.BillingStateListener

import runtime.DefaultConfig
import runtime.RuntimeServices
import runtime.StoreBackend

import service.ServiceCallTracker


import com.google.android.gms.tasks.Task


import com.google.android.datatransport.runtime.time.UptimeClock

import value.ValueWrapper

import vector.ObjectVector

import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.utils.taskexecutor.TaskExecutor

import androidx.work.impl.utils.StopWorkRunnable
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.flow.MutableStateFlow

class ComponentHolder : LayerConsumer, Provider<Any>, ParametrizedCache, BillingStateListener, OnCompleteListener<Any?> {
    /**
     * Set by every constructor and never changed afterwards; unlike first and second it is a val.
     */
    val tag: Int
    /**
     * Both slots are public and mutable, and their meaning depends on the constructor;
     * getBackendFactory replaces second on its first call.
     */
    var first: Any? = null
    var second: Any? = null

    /**
     * stopWorkWithReason reads first as this Processor and second as this TaskExecutor.
     */
    constructor(processor: Processor, taskExecutor: TaskExecutor) {
        this.tag = 1
        this.first = processor
        this.second = taskExecutor
    }

    constructor(database: WorkDatabase_Impl) {
        this.tag = 0
        this.first = database
        this.second = EntityAdapter(database, 3)
    }

    /**
     * second starts null, which tells getBackendFactory that the metadata has not been read yet.
     */
    constructor(context: Context) {
        this.tag = 4
        this.second = null
        this.first = context
    }

    /**
     * Used with addToStringField and toString: second is the object whose simple class name heads
     * the output, and first collects name=value entries.
     */
    constructor(value: Any?) {
        this.tag = 9
        this.second = value
        this.first = ArrayList<String>()
    }

    /**
     * Sets up invokeCachedFunction, where first is the loader called on a cache miss and second
     * maps each Java class to its CacheEntry; the concurrent map lets threads share it.
     */
    constructor(function: (Any?, Any?) -> Any?) {
        this.tag = 10
        this.first = function
        this.second = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Tag 5 leaves both slots null. Tag 7 gets a state flow plus observer, tag 8 gets the two
     * synchronized weak-key maps that notifyListeners reads, and any other tag gets an
     * ObjectVector backed by a 16-element array.
     */
    constructor(tag: Int) {
        this.tag = tag
        if (tag == 5) {
            return
        }
        if (tag != 7) {
            if (tag != 8) {
                this.first = ObjectVector(arrayOfNulls<LayoutNode>(16))
                return
            } else {
                // Weak keys let an entry disappear once its key is no longer strongly referenced
                // elsewhere; notifyListeners locks on these same wrapper objects while copying.
                this.first = Collections.synchronizedMap(WeakHashMap<Any, Any>())
                this.second = Collections.synchronizedMap(WeakHashMap<Any, Any>())
                return
            }
        }
        // The counter starts at Int.MIN_VALUE with no element, and incrementAndEmit adds one to it
        // on each call.
        val mutableStateFlow = MutableStateFlow<Any?>(Pair(Int.MIN_VALUE, null))
        this.first = mutableStateFlow
        this.second = FlowObserver(mutableStateFlow, 0)
    }

    /**
     * Among the constructors, only this one stores a caller-chosen object in first, as the
     * billing, chart-layer, provider and call-tracker methods expect.
     */
    constructor(tag: Int, first: Any?, second: Any?) {
        this.tag = tag
        this.first = first
        this.second = second
    }

    // Results are cached per class and per list of type arguments; failures are cached as well.
    override fun invokeCachedFunction(type: KClass<*>, args: ArrayList<*>): Any? {
        // putIfAbsent returns an entry another thread stored first, so racing callers end up
        // sharing one CacheEntry.
        val classNameMap = second as ConcurrentHashMap<Any, Any>
        val serviceClass = type.java
        val cache = (classNameMap[serviceClass] ?: CacheEntry().let {
            classNameMap.putIfAbsent(serviceClass, it) ?: it
        }) as CacheEntry
        // List equality compares the TypeKeys element by element. An arg that is not a KType
        // throws here before anything is cached.
        val cacheKey = args.map { TypeKey(it as KType) }
        val results = cache.results
        // On a miss the loader receives the class and the original args list. Two threads missing
        // together may both call it, but putIfAbsent keeps only the first wrapper, and both return
        // that one.
        val valueHolder = (results[cacheKey] ?: run {
            val newValue = try {
                (first as (Any?, Any?) -> Any?).invoke(type, args) as KSerializer<*>?
            } catch (throwable: Throwable) {
                // Any Throwable, including a failed cast to KSerializer, is wrapped by
                // Failures.create and cached, so later calls with the same key get the stored
                // failure without calling the loader again.
                Failures.create(throwable)
            }
            ValueWrapper(newValue).let { results.putIfAbsent(cacheKey, it) ?: it }
        }) as ValueWrapper
        return valueHolder.value
    }

    /**
     * Entries keep call order and may repeat a name. Example: calls with (3, "size") and then
     * (null, "key") add size=3 and key=null.
     */
    fun addToStringField(value: Any?, name: String) {
        (first as ArrayList<String>).add("$name=$value")
    }

    /**
     * A null in second or first throws UninitializedPropertyAccessException instead of a
     * NullPointerException, and second is checked first.
     */
    override fun applyToLayer(range: CartesianMeasuringContext, layer: Layer) {
        val ranges = second as CartesianChartRanges? ?: throw UninitializedPropertyAccessException("lateinit property ranges has not been initialized")
        val extraStore = first as ExtraStore? ?: throw UninitializedPropertyAccessException("lateinit property extraStore has not been initialized")
        layer.update(range, ranges, extraStore)
    }

    // Looks up the backend class registered under "backend:<name>" metadata entries and instantiates it.
    fun getBackendFactory(name: String): CctBackendFactory? {
        // The metadata is read only once. After the first call second holds the map, possibly
        // empty, so later calls skip the PackageManager lookup even when it failed.
        if (second == null) {
            val context = first as Context
            val bundle: BaseBundle? = try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    null
                } else {
                    // GET_META_DATA is needed for serviceInfo.metaData to be filled in.
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java),
                        PackageManager.GET_META_DATA,
                    )
                    if (serviceInfo != null) {
                        serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // Raised when the discovery component cannot be resolved; the method then goes on
                // with no bundle.
                Log.w("BackendRegistry", "Application info not found.")
                null
            }
            val map: Map<String, String>
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                map = Collections.emptyMap()
            } else {
                val backends = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    // Only String values under keys starting with the 8-character prefix backend:
                    // count. Each comma-separated name in the value maps to the key text after
                    // that prefix. Example: key backend:a.B with value " x, ,y" gives x to a.B and
                    // y to a.B, and the blank part is skipped. A name listed under two keys keeps
                    // whichever key is iterated last.
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            // Trimming chars <= ' ' also strips control characters at both ends,
                            // not only spaces.
                            val trimmed = part.trim { it <= ' ' }
                            if (trimmed.isNotEmpty()) {
                                backends[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                map = backends
            }
            second = map
        }
        // An unknown name returns null without logging.
        val className = (second as Map<*, *>)[name] as String? ?: return null
        try {
            // The class needs a no-argument constructor. If it is not a CctBackendFactory
            // subclass, asSubclass throws ClassCastException, which propagates to the caller.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        }
        // Each caught failure has been logged with the class name and ends here as null.
        return null
    }

    fun incrementAndEmit(elementId: Any?) {
        val mutableStateFlow = first as MutableStateFlow<Any?>
        // Adds one to the stored Int and pairs it with elementId, so every call yields a distinct
        // value even when elementId repeats. Example: from (Int.MIN_VALUE, null), two calls with x
        // give (Int.MIN_VALUE + 1, x) and then (Int.MIN_VALUE + 2, x).
        val valueHolder = Pair(((mutableStateFlow.value as Pair<*, *>).first as Number).toInt() + 1, elementId)
        mutableStateFlow.updateState(null, valueHolder)
    }

    /**
     * Builds a new RuntimeServices with fresh clocks on each call. first must be a Provider whose
     * get returns a StoreBackend, and second is passed on as a Provider without being called.
     */
    override fun get(): Any {
        return RuntimeServices(
            WallTimeClock(),
            UptimeClock(),
            DefaultConfig.INSTANCE,
            (first as Provider<*>).get() as StoreBackend,
            second as Provider<String>,
        )
    }

    fun notifyListeners(z: Boolean, status: Status) {
        // Each map is copied while holding its own lock, and the loops then work on the copies.
        // Callbacks therefore run without those locks, and entries added meanwhile are not seen in
        // this pass.
        val firstCopy = synchronized(first as Map<*, *>) {
            HashMap(first as Map<*, *>)
        }
        val secondCopy = synchronized(second as Map<*, *>) {
            HashMap(second as Map<*, *>)
        }
        for ((key, value) in firstCopy) {
            // When z is true every entry is failed and its value is never read; when z is false
            // only entries whose value is true are failed.
            if (z || value as Boolean) {
                (key as BasePendingResult<*>).forceFailureUnlessReady(status)
            }
        }
        for ((key, value) in secondCopy) {
            if (!z && !(value as Boolean)) {
                continue
            }
            (key as TaskCompletionSource<Any?>).trySetException(ApiException(status))
        }
    }

    /**
     * Code 0 runs the manager's retry-success and resume steps, then sets the shared BooleanRef in
     * second to true, then logs at debug level. Any other code leaves the flag unchanged and logs
     * an error that includes the debug message.
     */
    override fun onBillingResult(billingResult: BillingResponse) {
        val manager = first as BillingManager
        val logger = manager.logger
        when (billingResult.responseCode) {
            0 -> {
                BillingManager.onRetrySucceeded(manager)
                BillingManager.resumePending(manager)

                (second as Ref.BooleanRef).element = true
                val tag = logger.tag()
                if ((logger.config as LogConfig).minLevel() <= LogLevel.Debug) {
                    logger.log(LogLevel.Debug, tag, "Billing connection retry succeeded.", null)
                }
            }
            else -> {
                // This message is built before the level check, even when the error is filtered
                // out.
                val msg = "Billing connection retry failed: ${billingResult.debugMessage}"
                val tag = logger.tag()
                if ((logger.config as LogConfig).minLevel() <= LogLevel.Error) {
                    logger.log(LogLevel.Error, tag, msg, null)
                }
            }
        }
    }

    override fun onIdle() {}

    /**
     * The tag alone picks the tracker type: 12 means ClientCallTracker and any other tag means
     * ServiceCallTracker. The task's result is ignored, so the source is removed from pending
     * under the tracker's lock whether the task succeeded, failed or was cancelled.
     */
    override fun onComplete(task: Task<Any?>) {
        when (tag) {
            12 -> {
                val tracker = first as ClientCallTracker
                val source = second as TaskCompletionSource<*>
                synchronized(tracker.lock) {
                    tracker.pending.remove(source)
                }
            }
            else -> {
                val tracker = first as ServiceCallTracker
                val source = second as TaskCompletionSource<*>
                synchronized(tracker.lock) {
                    tracker.pending.remove(source)
                }
            }
        }
    }

    /**
     * The stop runs later on the executor's task thread, not on the caller's thread; reason is
     * passed through unchanged.
     */
    fun stopWorkWithReason(workSpecId: StartStopToken, reason: Int) {
        (second as TaskExecutor).executeOnTaskThread(StopWorkRunnable(first as Processor, workSpecId, false, reason))
    }

    /**
     * Example: for tag 9, second a Foo and entries size=3 and key=null give Foo{size=3, key=null}.
     * With a null second, the !! throws.
     */
    override fun toString(): String = when (tag) {
        9 -> buildString {
            append(second!!.javaClass.simpleName)
            (first as ArrayList<*>).joinTo(this, ", ", "{", "}") { it as String }
        }
        else -> super.toString()
    }

    companion object {
        // Notifies position-aware modifier nodes of every idle, placed node, then walks the children.
        @JvmStatic
        fun dispatchPositionedHierarchy(node: LayoutNode) {
            // Modifiers are visited only for an idle, placed, active node with no layout or
            // measure pending; the flag reset and the child walk below happen either way.
            if (node.layoutDelegate.layoutState == LayoutState.Idle && !node.isLayoutPending() &&
                !node.isMeasurePending() && !node.isDeactivated && node.isPlaced()
            ) {
                var head: ModifierNode? = node.nodes.head
                // The walk follows the child chain only while aggregateKindSet has bit 0x100, and
                // the first node without that bit stops it. The !! throws if the chain has no
                // head.
                if ((head!!.aggregateKindSet and 0x100) != 0) {
                    while (head != null) {
                        if ((head.kindSet and 0x100) != 0) {
                            // Walks delegates depth-first without recursion. A position-aware node
                            // gets onPositioned. A delegating node with bit 0x100 has its delegate
                            // chain scanned: a single matching delegate becomes current directly,
                            // while several matches are all pushed, along with any earlier one,
                            // onto a lazily created stack.
                            var current: ModifierNode? = head
                            var stack: ObjectVector? = null
                            while (current != null) {
                                if (current is PositionAwareNode) {
                                    current.onPositioned(NodeUtils.requireCoordinator(current, 256))
                                } else if ((current.kindSet and 0x100) != 0 && current is DelegatingNode) {
                                    var delegate: ModifierNode? = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x100) != 0) {
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = ObjectVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Reached after a position-aware node, a non-matching node, or a
                                // chain with zero or several matches; the next node to visit comes
                                // from the stack.
                                current = NodeUtils.pop(stack)
                            }
                        }
                        if ((head.aggregateKindSet and 0x100) == 0) {
                            break
                        }
                        head = head.child
                    }
                }
            }
            // Cleared before the children are visited; recursion depth grows with the depth of the
            // tree.
            node.needsPositionDispatch = false
            val children = node.childVector()
            val content = children.content
            val size = children.size
            // Only the first size entries of content are read, because the backing array may be
            // longer.
            for (index in 0 until size) {
                dispatchPositionedHierarchy(content[index] as LayoutNode)
            }
        }
    }
}
