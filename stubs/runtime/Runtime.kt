// Stand-ins for the transport runtime's event store, which the library keeps package-private: its
// clocks, its default configuration, its schema (backend) and the provider of the package name.
package runtime

import com.google.android.datatransport.runtime.time.Clock

class DefaultConfig private constructor() {
    companion object {
        val INSTANCE = DefaultConfig()
    }
}

class StoreBackend

class RuntimeServices(
    val wallClock: Clock,
    val uptimeClock: Clock,
    val config: DefaultConfig,
    val backend: StoreBackend,
    val packageName: javax.inject.Provider<String>,
)
