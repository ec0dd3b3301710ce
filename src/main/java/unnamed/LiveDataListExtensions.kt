package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * List-holding LiveData of the view models: each change makes a new list from the current one on
 * the main thread (at once there, else posted to it, so that callbacks on any thread may call
 * them), which observers receive whole.
 */
private fun <T> MutableLiveData<ArrayList<T>>.update(change: (ArrayList<T>?) -> ArrayList<T>) {
    if (Looper.myLooper() == Looper.getMainLooper()) value = change(value)
    else Handler(Looper.getMainLooper()).post { value = change(value) }
}

fun <T> MutableLiveData<ArrayList<T>>.addListValues(values: List<T>, clear: Boolean = false) =
    update { current -> ArrayList<T>().apply { if (!clear) current?.let { addAll(it) }; addAll(values) } }

fun <T> MutableLiveData<ArrayList<T>>.setListValues(values: List<T>) = addListValues(values, true)

fun <T> MutableLiveData<ArrayList<T>>.addFirstValue(item: T) =
    update { current -> ArrayList<T>().apply { add(item); current?.let { addAll(it) } } }

fun <T> MutableLiveData<ArrayList<T>>.removeValue(item: T) =
    update { current -> ArrayList<T>(current ?: emptyList()).apply { remove(item) } }

@JvmName("emptyList")
fun <T> MutableLiveData<ArrayList<T>>.empty() = update { ArrayList() }

fun <T> MutableLiveData<ArrayList<T>>.isEmpty() = value.isNullOrEmpty()
