package app.settings

/** The settings store, as the billing coroutines and FlowCollectCoroutine name it. */
typealias SettingsRepositoryImpl = data.DataStore
