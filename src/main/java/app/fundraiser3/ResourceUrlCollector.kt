package app.fundraiser3

import com.fennotro.common.Resource
import com.fennotro.network.model.FundModelResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes each draft-save state into the shared holder; every error becomes "UnexpectedError",
 * dropping the original message.
 */
internal class ResourceUrlCollector(
    private val target: Ref.ObjectRef<Resource<String?>>,
    private val resource: Resource<FundModelResponse>
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        // On success the URL comes from the created fundraiser, not from the emitted value
        target.element = when (value) {
            is Resource.Success -> Resource.Success(resource.data?.url)
            is Resource.Error -> Resource.Error("UnexpectedError")
            is Resource.Loading -> Resource.Loading()
        }
    }
}
