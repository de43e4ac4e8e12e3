package app.billing

typealias BillingManager = billing.BillingManager

typealias GoogleBillingRepository = billing.BillingManager
