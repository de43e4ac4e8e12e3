// The billing client library's connection listener and result under the names the code uses.
package billing

typealias ConnectionStateListener = com.android.billingclient.api.BillingClientStateListener

typealias SetupResult = com.android.billingclient.api.BillingResult
