// The billing manager as the connection listener names it.
package store

/**
 * An alias only; both names refer to the same class.
 */
typealias BillingManager = billing.BillingManager
