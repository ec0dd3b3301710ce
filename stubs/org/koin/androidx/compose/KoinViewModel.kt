// Stand-in for Koin 3's org.koin.androidx.compose.koinViewModel: a view model built by Koin for the composition's ViewModelStoreOwner.
package org.koin.androidx.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.android.viewmodel.ext.android.getViewModel

@Composable
inline fun <reified T : ViewModel> koinViewModel(): T =
    getViewModel(checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner in this composition" }, T::class)
