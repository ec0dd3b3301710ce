package unnamed

import androidx.lifecycle.MutableLiveData
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.base.NetworkState.NetworkStateStatus

/**
 * Post a view model's network state: its status with an optional detail that tells the screen
 * which call it is about (`networkState error "LOAD_ERROR"`, `networkState.running()`). postValue,
 * so that callbacks on any thread may report.
 */
infix fun MutableLiveData<NetworkState>.running(detail: String?) = postValue(NetworkState(NetworkStateStatus.RUNNING, detail))

fun MutableLiveData<NetworkState>.running() = running(null)

infix fun MutableLiveData<NetworkState>.success(detail: String?) = postValue(NetworkState(NetworkStateStatus.SUCCESS, detail))

fun MutableLiveData<NetworkState>.success() = success(null)

infix fun MutableLiveData<NetworkState>.empty(detail: String?) = postValue(NetworkState(NetworkStateStatus.EMPTY, detail))

fun MutableLiveData<NetworkState>.empty() = empty(null)

infix fun MutableLiveData<NetworkState>.error(detail: String?) = postValue(NetworkState(NetworkStateStatus.ERROR, detail))

fun MutableLiveData<NetworkState>.error() = error(null)
