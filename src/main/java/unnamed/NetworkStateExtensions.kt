package unnamed

import androidx.lifecycle.MutableLiveData
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.base.NetworkState.NetworkStateStatus

/**
 * Post a view model's network state: its status with an optional detail that tells the screen
 * which call it is about. postValue, so that callbacks on any thread may report.
 */
fun MutableLiveData<NetworkState>.running(detail: String? = null) = postValue(NetworkState(NetworkStateStatus.RUNNING, detail))

fun MutableLiveData<NetworkState>.success(detail: String? = null) = postValue(NetworkState(NetworkStateStatus.SUCCESS, detail))

fun MutableLiveData<NetworkState>.empty(detail: String? = null) = postValue(NetworkState(NetworkStateStatus.EMPTY, detail))

fun MutableLiveData<NetworkState>.error(detail: String? = null) = postValue(NetworkState(NetworkStateStatus.ERROR, detail))
