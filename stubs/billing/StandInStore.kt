// A stand-in for the app store's billing service, which is absent here: a BillingClient that
// connects at once, offers each product that a query names (a one-time offer at a plain price), finds
// no purchase, and ends every purchase flow unpaid. Only a test sets another setup answer or reports a purchase.
package billing

import android.app.Activity
import com.android.billingclient.api.*
import org.json.JSONObject

class StandInStore(private val purchasesListener: PurchasesUpdatedListener) : BillingClient() {
    private var connected = false

    /** How the connection's setup ends (OK here); only a test sets another code. */
    var setupResponseCode = BillingResponseCode.OK

    /** The purchases that the store reports (none here); only a test sets others. */
    var purchases: List<Purchase> = emptyList()

    /** How many times a connection was started. */
    var connections = 0

    /** The products of each purchase flow that was launched, by id. */
    val launchedFlows = mutableListOf<List<String>>()

    private fun result(code: Int, message: String = "") =
        BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()

    private val unavailable get() = result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "no store here")

    override fun getConnectionState() = if (connected) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED
    override fun isReady() = connected

    override fun startConnection(listener: BillingClientStateListener) {
        connections++
        connected = setupResponseCode == BillingResponseCode.OK
        listener.onBillingSetupFinished(result(setupResponseCode, if (connected) "" else "no store here"))
    }

    override fun endConnection() {
        connected = false
    }

    /** Each product that the query names (its id and type), with a one-time offer at a price. */
    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) =
        listener.onProductDetailsResponse(result(BillingResponseCode.OK), params.zza().map { (it as QueryProductDetailsParams.Product).let { product -> offered(product.zza(), product.zzb()) } })

    /** Product details in the store's JSON form, which the library reads through its non-public constructor. */
    private fun offered(id: String, type: String): ProductDetails = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
        .apply { isAccessible = true }.newInstance(JSONObject().put("productId", id).put("type", type).put("title", id).put("name", id)
            .put("oneTimePurchaseOfferDetails", JSONObject().put("formattedPrice", "$4.99").put("priceAmountMicros", 4_990_000)
                .put("priceCurrencyCode", "USD").put("offerIdToken", "stand-in")).toString())

    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases)

    /**
     * Unlike the params form, this always reports no purchases, even after a test sets purchases.
     */
    override fun queryPurchasesAsync(productType: String, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), emptyList())

    /** No payment can be made here: the flow ends at once, without a purchase. */
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        launchedFlows += params.zzh().map { (it as BillingFlowParams.ProductDetailsParams).zza().productId }
        // The listener hears ITEM_UNAVAILABLE before this returns, whereas a real store shows its
        // purchase screen and reports the outcome later.
        return result(BillingResponseCode.ITEM_UNAVAILABLE, "no store here").also { purchasesListener.onPurchasesUpdated(it, null) }
    }

    /**
     * Always ITEM_NOT_OWNED, even for a purchase a test put in purchases.
     */
    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
        listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED))

    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) =
        listener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken)

    override fun isFeatureSupported(feature: String) = unavailable
    override fun showAlternativeBillingOnlyInformationDialog(activity: Activity, listener: AlternativeBillingOnlyInformationDialogListener) = unavailable
    override fun showExternalOfferInformationDialog(activity: Activity, listener: ExternalOfferInformationDialogListener) = unavailable
    override fun showInAppMessages(activity: Activity, params: InAppMessageParams, listener: InAppMessageResponseListener) = unavailable
    override fun createAlternativeBillingOnlyReportingDetailsAsync(listener: AlternativeBillingOnlyReportingDetailsListener) =
        listener.onAlternativeBillingOnlyTokenResponse(unavailable, null)
    override fun createExternalOfferReportingDetailsAsync(listener: ExternalOfferReportingDetailsListener) =
        listener.onExternalOfferReportingDetailsResponse(unavailable, null)
    override fun getBillingConfigAsync(params: GetBillingConfigParams, listener: BillingConfigResponseListener) =
        listener.onBillingConfigResponse(unavailable, null)
    override fun isAlternativeBillingOnlyAvailableAsync(listener: AlternativeBillingOnlyAvailabilityListener) =
        listener.onAlternativeBillingOnlyAvailabilityResponse(unavailable)
    override fun isExternalOfferAvailableAsync(listener: ExternalOfferAvailabilityListener) =
        listener.onExternalOfferAvailabilityResponse(unavailable)
    override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) =
        listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), emptyList())
    override fun queryPurchaseHistoryAsync(productType: String, listener: PurchaseHistoryResponseListener) =
        listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), emptyList())
    @Suppress("DEPRECATION")
    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
        listener.onSkuDetailsResponse(result(BillingResponseCode.OK), emptyList())
}
