package app.calendar

typealias PurchaseRecord = app.flow.PurchaseRecord
