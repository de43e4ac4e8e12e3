package app.database

/** The stored rows, as the flows name them: a label's row with its profile, a session's row. */
typealias RawPurchase = storage.ProfileEntity

typealias RawRecord = storage.SessionEntity
