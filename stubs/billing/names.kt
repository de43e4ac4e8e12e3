// The billing client library's connection listener and result under the names the code uses.
package billing

typealias ConnectionStateListener = com.android.billingclient.api.BillingClientStateListener

typealias SetupResult = com.android.billingclient.api.BillingResult

/** A purchase's JSON, as the store sent it. */
val com.android.billingclient.api.Purchase.c: org.json.JSONObject get() = org.json.JSONObject(originalJson)
