/*
 * Dispatches on an integer kind to one of many unrelated small actions, and each branch casts the
 * captured first and second values to the types it expects. A wrong pairing of kind and value
 * types fails with ClassCastException when invoke runs, not at construction. The branches cover
 * view-model and state updates, navigation, removal of a timer listener, a billing purchase flow,
 * and building kotlinx.serialization descriptors plus a map of alternative JSON names. The
 * file-level suppression lets the code reach internal serialization classes such as
 * EnumDescriptor. Kinds 2, 5, 6, 8, 9, 10 and 12 return a callee's result or a built value, and
 * the rest return Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package library.compose

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.lifecycle.viewModelScope
import app.billing.BillingManager
import app.calendar.SessionViewModel
import app.json.checkNamingConfiguration
import app.limits.LimitController
import androidx.navigation.NavController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import androidx.paging.compose.LazyPagingItems
import d3.ProRoute
import u3.z_2
import app.serialization.addObjectAnnotations
import app.state.LimitSnapshot
import app.serialization.addSealedElements
import material.PanelState
import app.ui.components2.ListViewModel
import com.android.billingclient.api.BillingFlowParams
import com.apps.adrcotfas.goodtime.MainActivity
import java.time.DayOfWeek
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import timer.TimerListener
import timer.TimerManager

// Runs one of several actions, selected by kind, on the two captured values.
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class MultiAction(
  val kind: Int,
  val first: Any?,
  val second: Any?,
) : () -> Any? {
  override fun invoke(): Any? =
    when (kind) {
      0 -> {
          val vm = first as ListViewModel
          // The two observers run as separate coroutines in the view model's scope, so neither
          // blocks the other, and the callback in second runs once both are launched without
          // waiting for them to finish.
          vm.viewModelScope.launch { vm.observeFirst() }
          vm.viewModelScope.launch { vm.observeSecond() }
          (second as () -> Unit).invoke()
          Unit
        }
      1 -> {
          val items = second as Ref.IntRef
          // The limit is read from the IntRef when invoke runs, so writes made to the ref after
          // construction are picked up. The snapshot's second field is always false here.
          val limit = items.element
          val controller = first as LimitController
          val snapshot = LimitSnapshot(limit, false)
          controller.scope.launch { controller.updateLimit(snapshot) }
          Unit
        }
      2 -> {
          // The day must be non-null at invoke time, because a null DayOfWeek throws at the !!
          // before the callback runs.
          val day = second as DayOfWeek?
          (first as (DayOfWeek) -> Unit)(day!!)
        }
      3 -> {
          val v = (second as LazyPagingItems<*>).itemSnapshotList
          // The count of items currently loaded in the paging snapshot becomes
          // multiSelectBaseCount, e.g. 40 loaded rows give 40, while both id lists are cleared so
          // multi-select starts empty.
          val order = v.size

          (first as SessionViewModel).state.update {
            it.copy(
              selectedIds = emptyList(),
              multiSelectedIds = emptyList(),
              multiSelectBaseCount = order,
              multiSelect = true,
            )
          }
          Unit
        }
      4 -> {
          (first as TimerManager).listeners.remove(second as TimerListener)
          Unit
        }
      5 -> (first as (Any) -> Unit)(second as Any)
      6 -> (first as (Any) -> Unit)(second as Any)
      // pop removes the given entry and every entry above it from the back stack, and false means
      // their state is not saved for later restoring.
      7 -> {
          (first as NavigatorState).pop(second as NavBackStackEntry, false)
          Unit
        }
      8 -> {
          val serialName = first as String
          val serializer = second as SealedClassSerializer<*>
          // Builds a SEALED descriptor named by first, whose elements are filled in from the
          // sealed serializer by addSealedElements.
          buildSerialDescriptor(serialName, PolymorphicKind.SEALED) {
            addSealedElements(serializer)
          }
        }
      9 -> {
          val desc = first as EnumSerializer<*>
          val values = desc.values
          val serialName = second as String
          // The descriptor is sized to the value count and then gets one element per constant in
          // declaration order, named by the constant with false as the optional flag, so element i
          // matches values[i].
          val descriptor = EnumDescriptor(serialName, values.size)
          for (value in values) {
            descriptor.addElement(value.name, false)
          }
          descriptor
        }
      10 -> {
          val serialName = first as String
          val serializer = second as ObjectSerializer<*>
          // Builds an OBJECT descriptor named by first, with annotations taken from the object
          // serializer by addObjectAnnotations.
          buildSerialDescriptor(serialName, StructureKind.OBJECT) {
            addObjectAnnotations(serializer)
          }
        }
      11 -> {
          val mainActivity = first as MainActivity
          // Marks the rationale as handled on the activity, then sets the shared flag to true so
          // composables that read it recompose.
          mainActivity.handleRationale(true)
          val onRationaleConfirmed = second as MutableState<Boolean>
          onRationaleConfirmed.value = true
          Unit
        }
      12 -> {
          // Maps every alternative JSON name to the index of the element that declares it, and the
          // LinkedHashMap keeps names in the order they were found.
          val result = LinkedHashMap<String, Int>()
          val names = second as Json
          val deprecated = first as SerialDescriptor
          checkNamingConfiguration(deprecated, names)
          for (i in 0 until deprecated.elementsCount) {
            val alternativeNamesAnnotations = deprecated.getElementAnnotations(i).filterIsInstance<JsonNames>()
            // singleOrNull yields null when an element has no JsonNames annotation or has more
            // than one, and such elements add no names.
            val suggestedNames = alternativeNamesAnnotations.singleOrNull()?.names
            if (suggestedNames != null) {
              for (name in suggestedNames) {
                val ambiguousEnumKind = if (deprecated.kind == SerialKind.ENUM) "enum value" else "property"
                // A name already claimed by an earlier element is an error. If element 0 lists
                // "id" and element 3 also lists "id", the exception names both elements.
                if (name in result) {
                  throw SerializationException(
                    "The suggested name '$name' for $ambiguousEnumKind ${deprecated.getElementName(i)} is already one of the names for $ambiguousEnumKind " +
                      "${deprecated.getElementName(result.getValue(name))} in $deprecated"
                  )
                }
                result[name] = i
              }
            }
          }
          // When no element declares alternative names, the caller gets emptyMap() rather than the
          // empty LinkedHashMap.
          result.ifEmpty { emptyMap() }
        }
      13 -> {
          val billing = first as BillingManager
          val activity = second as Activity
          val logger = billing.logger
          logger.d { "buy: attempt to upgrade to PRO" }
          // Without loaded product details no billing flow is started, and only an error is
          // logged.
          val product = billing.productDetails.value
          if (product != null) {
            val productDetailsParamsList = listOf(
              BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(product)
                .build()
            )
            val billingFlowParams = BillingFlowParams.newBuilder()
              .setProductDetailsParamsList(productDetailsParamsList)
              .build()
            logger.d { "launchBillingFlow..." }
            val billingClient = billing.billingClient
            // A client that is not ready is logged as an error, and launchBillingFlow is still
            // called right after.
            if (!billingClient.isReady) {
              logger.e { "launchBillingFlow: BillingClient is not ready" }
            }
            billingClient.launchBillingFlow(activity, billingFlowParams)
          } else {
            logger.e { "buy: Invalid product details" }
          }
          Unit
        }
      // A text-handle haptic tick plays before navigating to z_2.
      14 -> {
          (first as HapticFeedback).performHapticFeedback(HapticFeedbackType.TextHandleMove)
          (second as NavController).navigate(z_2)
          Unit
        }
      // Navigates to ProRoute first, then sets the flag held in second to false.
      15 -> {
          (first as NavController).navigate(ProRoute)
          (second as MutableState<Boolean>).value = false
          Unit
        }
      else -> {
          // The panel is closed in a coroutine on the given scope, so invoke returns before the
          // close finishes.
          val state = second as PanelState
          (first as CoroutineScope).launch { state.close() }
          Unit
        }
    }
}
