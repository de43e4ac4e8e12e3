/*
 * Adapts the values of one upstream flow for a downstream collector, with the transformation
 * chosen once by the constructor's case number. Each emit casts the incoming value to the type its
 * case expects and derives a field, snapshot, mapped list or flag from it. It forwards that result
 * to downstream within the same suspend call, so results arrive in upstream order. Some cases
 * filter and return without emitting. A value of the wrong type throws ClassCastException out of
 * emit, to whoever called it.
 */
package app.flow

import E1.Z_2
import E1.b0_2
import E1.c_2
import E1.i0_2
import E1.j0_2
import L5.w_2
import Y1.g0_2
import app.billing.PurchaseBatch
import app.calendar.PurchaseRecord
import app.data.BooleanHolder
import app.data.toList
import storage.ProfileEntity
import storage.SessionEntity
import app.list.ItemMapper
import app.model.AppSettings
import app.state.ConfigSnapshot
import app.state.FlagsSnapshot
import app.state.LimitSnapshot
import app.ui.RecordSnapshot
import app.ui.TimedRecord
import app.ui.components2.SettingsHolder
import app.ui.compose.UiComponents
import com.android.billingclient.api.Purchase
import billing.c
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that transforms each value according to [caseIndex] and forwards the result to [downstream].
 */
class FlowStateMachine(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int
) : FlowCollector<Any?> {
    /**
     * Each value yields at most one downstream emit. Cases 5, 6 and 26 may yield none, and case 1
     * may throw instead.
     */
    override suspend fun emit(value: Any?) {
        // The index is fixed for the collector's lifetime, so an instance always takes the same
        // branch. Any index outside 0 to 27, negatives included, falls to the TimedRecord branch
        // at the end.
        when (caseIndex) {
            0 -> {
                // Cases 0, 2, 3, 8, 12 and 13 each project a single AppSettings field.
                val settings = value as AppSettings
                downstream.emit(settings.selectedIds)
            }
            // Covers the shown subtypes of i0_2: c_2 forwards its b, b0_2 rethrows the throwable
            // held in its b, and Z_2 or j0_2 end the flow with an IllegalStateException.
            1 -> when (val state = value as i0_2<*>) {
                is c_2 -> downstream.emit(state.b)
                is Z_2, is j0_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                is b0_2 -> throw state.b
            }
            2 -> {
                val settings = value as AppSettings
                downstream.emit(settings.sortOrder)
            }
            3 -> {
                val settings = value as AppSettings
                downstream.emit(settings.viewMode)
            }
            4 -> {
                val pagingData = value as g0_2<*>
                // Builds a new g0_2 whose a is wrapped by w_2 with ItemMapper(2, null), while b
                // and c pass through unchanged.
                downstream.emit(g0_2(w_2(3, pagingData.a, ItemMapper(2, null)), pagingData.b, pagingData.c))
            }
            // Drops nulls: for inputs null, 5, null, downstream receives only 5.
            5 -> value?.let { downstream.emit(it) }
            // Forwards only the pair's second element, and skips the pair when that element is
            // null.
            6 -> (value as Pair<*, *>).second?.let { downstream.emit(it) }
            7 -> {
                val holder = value as BooleanHolder
                downstream.emit(holder.value)
            }
            8 -> {
                val settings = value as AppSettings
                downstream.emit(settings.dateFormat)
            }
            // Ignores the value's content, so every upstream emission becomes true; case 11
            // behaves the same.
            9 -> downstream.emit(true)
            10 -> {
                // An empty purchase list gives false, because any finds no match.
                val purchases = value as List<Purchase>?
                // True when any purchase contains the upgraded product; null when there is no purchase list
                val isPremium = purchases?.any {
                    val productIds = ArrayList<String>()
                    val jsonObject = it.c
                    // The productIds array takes precedence, and productId is read only when that
                    // key is absent. So {"productId":"upgraded_version"} gives true, but
                    // {"productIds":[],"productId":"upgraded_version"} gives false.
                    if (jsonObject.has("productIds")) {
                        jsonObject.optJSONArray("productIds")?.let { array ->
                            for (i in 0 until array.length()) {
                                productIds.add(array.optString(i))
                            }
                        }
                    } else if (jsonObject.has("productId")) {
                        productIds.add(jsonObject.optString("productId"))
                    }
                    productIds.contains("upgraded_version")
                }
                downstream.emit(isPremium)
            }
            11 -> downstream.emit(true)
            12 -> {
                val settings = value as AppSettings
                downstream.emit(settings.theme)
            }
            13 -> {
                val settings = value as AppSettings
                downstream.emit(settings.startScreen)
            }
            14 -> {
                val settings = value as AppSettings
                // Builds a new ConfigSnapshot on every settings emission, even when these four
                // fields are unchanged.
                downstream.emit(ConfigSnapshot(settings.label, settings.description, settings.isPremium, settings.isCompact))
            }
            15 -> {
                val settings = value as AppSettings
                // Like case 14, cases 15 and 16 bundle isPremium with another setting.
                downstream.emit(FlagsSnapshot(settings.notificationsEnabled, settings.isPremium))
            }
            16 -> {
                val settings = value as AppSettings
                downstream.emit(LimitSnapshot(settings.itemLimit, settings.isPremium))
            }
            17 -> {
                // Maps elements in order, and an empty list emits an empty list; case 20 is
                // identical, as are cases 18, 22 and 23 for sessions.
                val list = (value as List<*>).map { UiComponents.toDomainSettings(it as ProfileEntity) }
                downstream.emit(list)
            }
            18 -> {
                val list = (value as List<*>).map { UiComponents.toDomainInfo(it as SessionEntity) }
                downstream.emit(list)
            }
            // A null entity emits null instead of being mapped.
            19 -> downstream.emit((value as ProfileEntity?)?.let { UiComponents.toDomainSettings(it) })
            20 -> {
                val list = (value as List<*>).map { UiComponents.toDomainSettings(it as ProfileEntity) }
                downstream.emit(list)
            }
            21 -> downstream.emit(UiComponents.toDomainInfo(value as SessionEntity))
            22 -> {
                val list = (value as List<*>).map { UiComponents.toDomainInfo(it as SessionEntity) }
                downstream.emit(list)
            }
            23 -> {
                val list = (value as List<*>).map { UiComponents.toDomainInfo(it as SessionEntity) }
                downstream.emit(list)
            }
            24 -> {
                val holder = value as SettingsHolder
                downstream.emit(holder.enabled)
            }
            25 -> {
                val purchases = value as PurchaseBatch
                val list = ArrayList<PurchaseRecord>()
                // Copies each entry's id and time into a PurchaseRecord in batch order, so an
                // empty batch emits an empty list.
                for (entry in purchases.toList()) {
                    val info = entry.id
                    list.add(PurchaseRecord(info, entry.time))
                }
                downstream.emit(list)
            }
            26 -> {
                val snapshot = value as RecordSnapshot
                // Passes the original snapshot object through unchanged, but only when isLoaded is
                // true.
                if (snapshot.isLoaded) downstream.emit(value)
            }
            27 -> {
                val snapshot = value as RecordSnapshot
                // Pairs success with updatedAt, in that order.
                downstream.emit(Pair(snapshot.success, snapshot.updatedAt))
            }
            else -> {
                // Reached for every unlisted index, so a value that is not a TimedRecord throws
                // ClassCastException here.
                val record = value as TimedRecord
                downstream.emit(record.timestamp)
            }
        }
    }
}
