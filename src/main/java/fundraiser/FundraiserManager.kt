/*
 * Holds the collaborators and the mutable state that the fundraiser flows share. The launch step
 * writes fundResponse, and the publish collector reads it for analytics. fetchJob lets a new
 * publish cancel the one started before it.
 */
package fundraiser

import account.ResourceCollector
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.model.KycDataModel
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.network.model.FundModelResponse
import core.AccountApi
import app.emailflow.PersonFlowFactory
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import app.account.password.PersonDataSource

class FundraiserManager(
    val fennoTroRepository: FennoTroApiRepository,
    val settingsClient: PersonDataSource,
    val profileClient: PersonDataSource,
    val analytics: AccountApi,
    val kycClient: PersonFlowFactory,
    val dataStoreManager: DataStoreManager,
) {
    var fundResponse: FundModelResponse? = null
    var fetchJob: Job? = null

    suspend fun refreshUser() {
        val flow = profileClient.fetch()
        i6.d_2.z(flow)
    }

    suspend fun loadKycData(): KycDataModel {
        // Starts from an empty KycDataModel, which ResourceCollector may replace while collecting.
        // If the flow emits nothing, this empty model is what gets returned.
        val kycDataModel = Ref.ObjectRef<KycDataModel>().also { it.element = KycDataModel() }
        kycClient.create().collect(ResourceCollector(4, kycDataModel))
        return kycDataModel.element
    }
}
