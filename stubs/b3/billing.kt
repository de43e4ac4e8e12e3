// The billing library's product details (f_2, whose a() is its one-time purchase offer) and offer
// (e_2, whose a is its formatted price).
package b3

import com.android.billingclient.api.ProductDetails

typealias f_2 = ProductDetails

typealias e_2 = ProductDetails.OneTimePurchaseOfferDetails

fun ProductDetails.a(): ProductDetails.OneTimePurchaseOfferDetails? = oneTimePurchaseOfferDetails

val ProductDetails.OneTimePurchaseOfferDetails.a: String get() = formattedPrice
