/*
 * Holds the person repository and an integer selector, and passes itself to collector classes that
 * read from that repository. buildFlow and draftCampaignFlow return cold flows, so their collector
 * runs again on every collection. mergeDraftCampaign overlays a new draft campaign onto the cached
 * one field by field.
 */
package app.account.password

import app.account.GetAccountNameFlow
import app.coroutine.DraftCampaignFlowFunction
import app.coroutine.DraftFlowBuilder
import app.entity.DraftCampaignEntity
import app.usecase.GetActiveFundFlow
import com.fennotro.data.repository.FennoTroPersonRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PersonDataSource(
    val repository: FennoTroPersonRepository,
    val type: Int
) {
    // type selects which collector block backs the returned flow
    fun buildFlow(): Flow<Any?> {
        // Type 1 and type 2 pick their own collectors; any other value, including 0 or a negative
        // number, falls through to DraftFlowBuilder.
        return when (type) {
            1 -> flow { GetAccountNameFlow(this@PersonDataSource).invoke(this) }
            2 -> flow { GetActiveFundFlow(this@PersonDataSource).invoke(this) }
            else -> flow { DraftFlowBuilder(this@PersonDataSource).invoke(this) }
        }
    }


    /**
     * The entity is captured by the lambda, so every collection of this flow runs a fresh
     * DraftCampaignFlowFunction with that same entity.
     */
    fun draftCampaignFlow(draftCampaignEntity: DraftCampaignEntity): Flow<Any?> {
        return flow { DraftCampaignFlowFunction(this@PersonDataSource,draftCampaignEntity).invoke(this) }
    }

    companion object {
        suspend fun mergeDraftCampaign(source : PersonDataSource, newDraftCampaignEntity: DraftCampaignEntity): DraftCampaignEntity {
            // Only the first cached draft is consulted; when the cache is empty the new entity is
            // returned as it is.
            val oldCache = source.repository.getDraftCampaign().firstOrNull()
            oldCache?.let {
                // The cached draft_cached_id is always kept, each non-null field of the new entity
                // wins, and each null field falls back to the cached value. For example, a new
                // currency of null with a cached currency of USD yields USD. launched_yn is the
                // one field taken from the new entity with no fallback.
                val newCache = DraftCampaignEntity(
                    draft_cached_id =  it.draft_cached_id,
                    newDraftCampaignEntity.country_code ?: it.country_code,
                    newDraftCampaignEntity.country_name ?: it.country_name,
                    newDraftCampaignEntity.zipcode ?: it.zipcode,
                    newDraftCampaignEntity.category_id ?: it.category_id,
                    newDraftCampaignEntity.category_name ?: it.category_name,
                    newDraftCampaignEntity.beneficiary_id ?: it.beneficiary_id,
                    newDraftCampaignEntity.beneficiary_type ?: it.beneficiary_type,
                    newDraftCampaignEntity.fund_id ?: it.fund_id,
                    newDraftCampaignEntity.media_type ?: it.media_type,
                    newDraftCampaignEntity.media_id ?: it.media_id,
                    newDraftCampaignEntity.project_type ?: it.project_type,
                    newDraftCampaignEntity.currency ?: it.currency,
                    newDraftCampaignEntity.goal_amount ?: it.goal_amount,
                    newDraftCampaignEntity.url ?: it.url,
                    newDraftCampaignEntity.launched_yn,
                    newDraftCampaignEntity.cover_photo_url ?: it.cover_photo_url,
                    newDraftCampaignEntity.cdn ?: it.cdn,
                    newDraftCampaignEntity.deadline ?: it.deadline,
                    newDraftCampaignEntity.fund_name ?: it.fund_name,
                    newDraftCampaignEntity.description ?: it.description,
                    newDraftCampaignEntity.timeout_start ?: it.timeout_start,
                    newDraftCampaignEntity.status ?: it.status,
                    newDraftCampaignEntity.non_profit_id ?: it.non_profit_id,
                    newDraftCampaignEntity.non_profit_logo ?: it.non_profit_logo,
                    newDraftCampaignEntity.non_profit_description ?: it.non_profit_description,
                    newDraftCampaignEntity.non_profit_name ?: it.non_profit_name,
                    newDraftCampaignEntity.non_profit_ein ?: it.non_profit_ein,
                    newDraftCampaignEntity.non_profit_state ?: it.non_profit_state,
                    newDraftCampaignEntity.non_profit_city ?: it.non_profit_city

                )
                // This returns from mergeDraftCampaign itself, not just from the let block, so the
                // run branch below only executes when oldCache is null.
                return newCache
            } ?: run {
                return newDraftCampaignEntity
            }
        }
    }
}
