/*
 * Holds the API repository and a version number and builds cold flows from them. Each collection
 * of a flow creates a new collector, which runs its request against this source.
 */
package profilephoto

import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroApiRepository
import com.fennotro.network.model.EditFundModel

import app.campaign.flows.EditFundFlow

import kotlinx.coroutines.flow.flow

class ProfilePhotoFlowSource (
        fennoTroApiRepository: FennoTroApiRepository,
        val version: Int,
        )  {
    val repository: FennoTroApiRepository = fennoTroApiRepository

    fun profilePhotoFlow() = flow<Resource<Any?>> {
            GetProfilePhotoCollector(this@ProfilePhotoFlowSource).collector(this)}
    fun editFundFlow(id:String, fundData:EditFundModel) = flow {
        EditFundFlow(this@ProfilePhotoFlowSource, id, fundData).collector(this)
    }
}
