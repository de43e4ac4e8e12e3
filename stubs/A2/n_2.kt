// Lifecycle's builder of an initializer factory of view models: a(class, initializer), c() builds it.
package A2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import kotlin.reflect.KClass

class n_2(@Suppress("UNUSED_PARAMETER") kind: Int) {
    private val builder = InitializerViewModelFactoryBuilder()

    @Suppress("UNCHECKED_CAST")
    fun a(type: KClass<*>, initializer: Function1<*, *>) =
        builder.addInitializer(type as KClass<ViewModel>) { (initializer as (Any?) -> Any?)(this) as ViewModel }

    fun c(): ViewModelProvider.Factory = builder.build()
}
