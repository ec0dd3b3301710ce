package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * List-holding LiveData of the view models: each change posts a new list (postValue, so that
 * callbacks on any thread may call them), which observers receive whole.
 */
fun <T> MutableLiveData<ArrayList<T>>.addListValues(values: List<T>, clear: Boolean = false) =
    postValue(ArrayList<T>().apply { if (!clear) value?.let { addAll(it) }; addAll(values) })

fun <T> MutableLiveData<ArrayList<T>>.setListValues(values: List<T>) = addListValues(values, true)

fun <T> MutableLiveData<ArrayList<T>>.addFirstValue(item: T) =
    postValue(ArrayList<T>().apply { add(item); value?.let { addAll(it) } })

fun <T> MutableLiveData<ArrayList<T>>.removeValue(item: T) =
    postValue(ArrayList<T>(value ?: emptyList()).apply { remove(item) })

@JvmName("emptyList")
fun <T> MutableLiveData<ArrayList<T>>.empty() = postValue(ArrayList())

fun <T> MutableLiveData<ArrayList<T>>.isEmpty() = value.isNullOrEmpty()
