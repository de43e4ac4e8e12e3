// Lifecycle: a LifecycleOwner (w_2), its lifecycle (g()) and the lifecycle's addObserver (a).
package androidx.lifecycle

typealias w_2 = LifecycleOwner

fun LifecycleOwner.g(): Lifecycle = lifecycle

fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
