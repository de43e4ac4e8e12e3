// Lifecycle's ViewModelProvider made of a store, a factory and extras (i), whose h(class, key) gets
// the view model of that key.
package I2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class Provider(@JvmField val real: ViewModelProvider) {
    @Suppress("UNCHECKED_CAST")
    fun h(type: KClass<*>, key: String): ViewModel = real.get(key, type as KClass<ViewModel>)
}

fun i(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras): Provider =
    Provider(ViewModelProvider.create(store, factory, extras))
