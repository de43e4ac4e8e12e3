package app.productivity

typealias PurchaseRecord = app.flow.PurchaseRecord
