// Lifecycle: a LifecycleOwner (w_2), its lifecycle (g()) and the lifecycle's addObserver (a).
package androidx.lifecycle

typealias w_2 = LifecycleOwner

fun LifecycleOwner.g(): Lifecycle = lifecycle

fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

/** An owner with a default factory (k_2) and its default creation extras (d()). */
typealias k_2 = HasDefaultViewModelProviderFactory

fun HasDefaultViewModelProviderFactory.d(): androidx.lifecycle.viewmodel.CreationExtras = defaultViewModelCreationExtras
