package billing

import android.content.Context
import app.flow.BackgroundTaskRunner
import app.flow.FlowStateMachine
import app.model.SettingsRepository
import app.reporting.CrashReporter
import co.touchlab.kermit.Logger
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The pro upgrade's purchase, on the billing client library. The store's service is absent here,
 * so the client is the stand-in store (StandInStore), which sells nothing.
 */
class BillingManager(
    val context: Context,
    val settings: SettingsRepository,
    val crashReporter: CrashReporter,
    val scope: CoroutineScope,
    val logger: Logger,
) {
    /**
     * The same logger as logger, under another name.
     */
    val log: Logger get() = logger

    /** The pro upgrade as the store offers it; null until the store answered. */
    val productDetails = MutableStateFlow<ProductDetails?>(null)

    /** A purchase waits for its payment. */
    val purchasePending = MutableStateFlow(false)

    /** The user has the pro upgrade. */
    val isPro: Flow<Boolean> get() = settings.settings.map { it.isPro }

    /**
     * Only an OK result passes its purchases on, a null list as empty; a cancel or an error is
     * only logged.
     */
    val billingClient: BillingClient = StandInStore { result, purchases ->
        if (result.responseCode == BillingResponseCode.OK) onPurchases(purchases.orEmpty())
        else logger.i { "Purchase flow ended: ${result.debugMessage}" }
    }

    /** Starts the client's connection; the listener hears how it went. */
    inner class Connector {
        fun connect(listener: BillingClientStateListener) = billingClient.startConnection(listener)
    }

    /**
     * One connector per manager, over the same billing client.
     */
    val connector = Connector()

    init {
        // The connection starts as soon as the manager is built.
        connector.connect(app.adapter.SharedAdapter(this as Any?))
    }

    suspend fun setPro(isPro: Boolean) = settings.update { it.copy(isPro = isPro) }

    /** After a refund the pro upgrade is gone; it is only logged here. */
    fun onRefund() = log.w { "The pro upgrade was refunded" }

    /**
     * Hands the settings' pro flag and the store's answer about the upgrade (null: the store gave no
     * list) to the pro rules.
     */
    private fun onPurchases(purchases: List<Purchase>?) = scope.launch {
        // Set by the state machine's callback; it stays null if the callback never runs.
        var purchased: Boolean? = null
        FlowStateMachine({ purchased = it as Boolean? }, 10).emit(purchases)
        // The purchase holding PRODUCT_ID; a null list or no such purchase gives isAcknowledged
        // false.
        val upgrade = purchases?.firstOrNull { PRODUCT_ID in it.products }
        // isPro is read once, at this moment, not followed as a flow.
        BackgroundTaskRunner(14, this@BillingManager).emit(ProState(settings.settings.value.isPro, purchased, upgrade?.isAcknowledged == true))
    }

    companion object {
        /**
         * Must match the id of the in-app product in the store; it is used for both the details
         * and the purchase lookup.
         */
        const val PRODUCT_ID = "upgraded_version"

        /** Asks the store for the upgrade's details. */
        fun handleConnected(manager: BillingManager) = manager.billingClient.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(listOf(
                QueryProductDetailsParams.Product.newBuilder().setProductId(PRODUCT_ID).setProductType(ProductType.INAPP).build()
            )).build()
        ) { result, details -> if (result.responseCode == BillingResponseCode.OK) manager.productDetails.value = details.firstOrNull() }

        /** Asks the store for the purchases made or refunded while the app was away. */
        fun processPendingRequests(manager: BillingManager) = manager.billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(ProductType.INAPP).build()
        ) { result, purchases -> manager.onPurchases(purchases.takeIf { result.responseCode == BillingResponseCode.OK }) }

        /**
         * After a retried connection the upgrade's details are asked for again.
         */
        fun onRetrySucceeded(manager: BillingManager) = handleConnected(manager)

        /**
         * Repeats the purchases query; a failed answer reaches onPurchases as null, whereas an OK
         * answer with no purchases is an empty list.
         */
        fun resumePending(manager: BillingManager) = processPendingRequests(manager)
    }
}
