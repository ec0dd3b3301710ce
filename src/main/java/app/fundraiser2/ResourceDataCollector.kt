/*
 * Turns a stream of Resource values into nullable drafts: a Success passes its data on as a
 * DraftCampaignEntity, an Error becomes null and Loading emits nothing, so downstream gets one
 * value per finished result.
 */
package app.fundraiser2

import app.entity.DraftCampaignEntity
import com.fennotro.common.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class ResourceDataCollector(
    private val downstream: FlowCollector<DraftCampaignEntity?>
) : FlowCollector<Resource> {
    override suspend fun emit(value: Resource) {
        when (value) {
            is Resource.Success -> {
                val draft = value.data as DraftCampaignEntity?
                if (draft == null) {
                    downstream.emit(null)
                } else {
                    downstream.emit(draft)
                }
            }
            is Resource.Loading -> { /* ignore */ }
            is Resource.Error -> downstream.emit(null)
        }
    }
}
