/*
 * Checks how GoogleBillingRepository turns the billing client's answers into the isPro setting.
 * The client is a StandInStore whose setup response code, purchase list and connection count the
 * tests set and read. The tests cover reconnection after a disconnect, purchase lists, and
 * ProState values emitted straight into the repository.
 */
package billing

import app.adapter.SharedAdapter
import app.flow.BackgroundTaskRunner
import app.model.SettingsRepository
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.Purchase
import com.apps.adrcotfas.goodtime.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.awaitUntil

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val billing = GlobalContext.get().get<app.billing.GoogleBillingRepository>()
    private val store = billing.billingClient as StandInStore
    private val settings = GlobalContext.get().get<SettingsRepository>()

    @Test
    fun theListenerRetriesAtMostThreeTimes() {
        store.setupResponseCode = BillingResponseCode.SERVICE_UNAVAILABLE
        SharedAdapter(billing as Any?).onBillingServiceDisconnected()
        // While setup keeps answering SERVICE_UNAVAILABLE, one disconnect yields 1 + 3 = 4
        // connections.
        assertEquals(1 + 3, store.connections)

        store.setupResponseCode = BillingResponseCode.OK
        SharedAdapter(billing as Any?).onBillingServiceDisconnected()
        // With setup answering OK, the next disconnect adds exactly one connection, with no retry
        // after it.
        assertEquals(1 + 3 + 1, store.connections)
    }

    @Test
    fun aPurchaseOfTheUpgradeThatTheStoreReportsGrantsPro() {
        val other = Purchase("""{"productId":"tip","purchaseState":0,"acknowledged":true}""", "")
        store.purchases = listOf(other)
        BillingManager.processPendingRequests(billing)
        // Only a purchase of another product is listed, so pro must not be granted.
        awaitUntil(2000) { !settings.settings.value.isPro }

        // The upgrade's JSON names its product in the productIds list as upgraded_version.
        store.purchases = listOf(other, Purchase("""{"productIds":["upgraded_version"],"purchaseState":0,"acknowledged":true}""", ""))
        BillingManager.processPendingRequests(billing)
        awaitUntil { settings.settings.value.isPro }

        // The upgrade is gone from the store's list: refunded.
        store.purchases = listOf(other)
        BillingManager.processPendingRequests(billing)
        awaitUntil { !settings.settings.value.isPro }
    }

    @Test
    fun theStoreAnswerGrantsOrRevokesPro() = runBlocking {
        val rules = BackgroundTaskRunner(14, billing)
        // The assertions read the setting right after each emit returns, without waiting.
        rules.emit(ProState(isPro = false, isPurchased = true))
        assertTrue(settings.settings.value.isPro)
        // A pro user whose purchase the store reports as absent was refunded.
        rules.emit(ProState(isPro = true, isPurchased = false))
        assertFalse(settings.settings.value.isPro)
        // An acknowledged purchase grants pro when the store gave no list; an unacknowledged one does not.
        rules.emit(ProState(isPro = false, isPurchased = null, isAcknowledged = false))
        assertFalse(settings.settings.value.isPro)
        rules.emit(ProState(isPro = false, isPurchased = null, isAcknowledged = true))
        assertTrue(settings.settings.value.isPro)
    }
}
