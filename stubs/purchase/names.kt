// The billing client library's connection listener as the retry callback names it: onBillingResult
// when the setup finished, onIdle when the service disconnected.
package purchase

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

typealias BillingResponse = BillingResult

interface BillingStateListener : BillingClientStateListener {
    fun onBillingResult(billingResult: BillingResponse)

    fun onIdle()

    override fun onBillingSetupFinished(billingResult: BillingResult) = onBillingResult(billingResult)

    override fun onBillingServiceDisconnected() = onIdle()
}
