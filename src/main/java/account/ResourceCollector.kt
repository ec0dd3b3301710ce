package account

import com.fennotro.common.Resource
import com.fennotro.data.model.KycDataModel
import com.fennotro.network.model.AccountUserModelResponse
import com.fennotro.network.model.ProfilePhotoModel
import flow.UninitializedMarker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ResourceCollector(
    private val kind: Int,
    private val holder: Ref.ObjectRef<Any?>,
) : FlowCollector<Any?> {

    // Keeps the data of a successful resource; kinds 2 and 3 keep the photo URL as text
    private fun storeResult(result: Resource<*>) {
        when (result) {
            is Resource.Success<*> -> when (kind) {
                0 -> (result.data as AccountUserModelResponse?)?.also { holder.element = it }
                1 -> (result.data as List<*>?)?.also { holder.element = it }
                // A null photo or URL is stored as an empty string.
                2, 3 -> ((result.data as ProfilePhotoModel?)?.url?.toString() ?: "").also { holder.element = it }
                else -> (result.data as KycDataModel?)?.also { holder.element = it }
            }
            else -> null
        }
    }

    override suspend fun emit(value: Any?) {
        if (kind in 0..4) {
            storeResult(value as Resource<*>)
        } else {
            // Only a single value may be collected
            require(holder.element === UninitializedMarker) { "Flow has more than one element" }
            holder.element = value
        }
    }
}
