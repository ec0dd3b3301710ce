// Stand-in for Koin 1.0's org.koin.android.viewmodel.ext.android: view models built by Koin and kept in the owner's ViewModelStore.
package org.koin.android.viewmodel.ext.android

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.standalone.StandAloneContext
import kotlin.reflect.KClass

/** The owner's instance of the view model; Koin builds it the first time the owner asks. */
fun <T : ViewModel> getViewModel(
    owner: ViewModelStoreOwner,
    clazz: KClass<T>,
    name: String? = null,
    parameters: ParameterDefinition = emptyParameterDefinition()
): T {
    val factory = object : ViewModelProvider.Factory {
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
            StandAloneContext.getKoin().koinContext.instanceRegistry.resolve(InstanceRequest(name, clazz, null, parameters))
    }
    val provider = ViewModelProvider(owner, factory)
    return if (name.isNullOrEmpty()) provider.get(clazz.java) else provider.get(name, clazz.java)
}

inline fun <reified T : ViewModel> ViewModelStoreOwner.viewModel(
    name: String? = null,
    noinline parameters: ParameterDefinition = emptyParameterDefinition()
): Lazy<T> = lazy { getViewModel(this, T::class, name, parameters) }

/** Shared with the fragment's activity and every other fragment of it. */
inline fun <reified T : ViewModel> Fragment.sharedViewModel(
    name: String? = null,
    noinline parameters: ParameterDefinition = emptyParameterDefinition()
): Lazy<T> = lazy { getViewModel(requireActivity(), T::class, name, parameters) }
