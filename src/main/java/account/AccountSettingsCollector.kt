/*
 * Maps account Resource values into settings values for a producer channel. Loading and Error are
 * forwarded at once, but Success sends nothing and only stores the mapped settings in the shared
 * target ref, so the caller must read that ref after collection finishes.
 */
package account

import com.fennotro.common.Resource
import com.fennotro.data.model.AccountSettingsUseCaseModel
import com.fennotro.network.model.AccountResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class AccountSettingsCollector(
    private val producer: ProducerScope<Resource<AccountSettingsUseCaseModel>>,
    private val target: Ref.ObjectRef<AccountSettingsUseCaseModel>,
) : FlowCollector<Resource<AccountResponse>> {
    override suspend fun emit(value: Resource<AccountResponse>) {
        when (value) {
            is Resource.Loading -> {
                producer.send(Resource.Loading())
            }

            is Resource.Success -> {
                // A Success with null data leaves target as it was, and missing name, email or
                // phone fields become empty strings.
                value.data?.let { response ->
                    target.element = AccountSettingsUseCaseModel(
                        firstName = response.name?.first.orEmpty(),
                        lastName = response.name?.last.orEmpty(),
                        email = response.email.orEmpty(),
                        phoneNumber = response.phone?.number.orEmpty(),
                    )
                }
            }

            is Resource.Error -> {
                producer.send(Resource.Error(value.message))
            }
        }
    }

}
