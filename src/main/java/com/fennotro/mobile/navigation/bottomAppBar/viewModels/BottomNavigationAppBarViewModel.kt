package com.fennotro.mobile.navigation.bottomAppBar.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.common.Resource
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.domain.account.GetUnreadNotificationsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Holds the signed-in user's unread notification count, shown as a badge on the Account item.
 */
@HiltViewModel
class BottomNavigationAppBarViewModel @Inject constructor(
    private val getUnreadNotificationsUseCase: GetUnreadNotificationsUseCase,
    private val dataStoreManager: DataStoreManager,
) : ViewModel() {

    private val _unreadNotifications = MutableStateFlow(0)
    val unreadNotifications: StateFlow<Int> = _unreadNotifications

    fun loadUnreadNotifications() {
        viewModelScope.launch {
            val token = dataStoreManager.getUserToken() ?: return@launch
            getUnreadNotificationsUseCase(token, "").collect {
                if (it is Resource.Success) _unreadNotifications.value = it.data ?: 0
            }
        }
    }
}
