/*
 * Loads the first draft campaign from the person repository and returns a copy of it, or null when
 * there is none. The method suspends on the repository call, so callers must run it from a
 * coroutine.
 */
package app.emailflow

import app.entity.DraftCampaignEntity
import com.fennotro.data.repository.FennoTroPersonRepository

class DraftCampaignLoader(val repository: FennoTroPersonRepository,val kind: Int){

    suspend fun fetchDraftCampaign(): DraftCampaignEntity? {
        // firstOrNull yields null when the repository has no drafts, which falls through to the
        // null branch below.
        val draftCampaign = repository.getDraftCampaign().firstOrNull()
        // Copy of the first draft with its last seven properties cleared
        return if (draftCampaign?.component1() != null) {
            // Arguments are positional, so components 1 to 23 must stay in the entity's declared
            // order; adding or reordering entity properties shifts which values are kept.
            DraftCampaignEntity(
                draftCampaign.component1(),
                draftCampaign.component2(),
                draftCampaign.component3(),
                draftCampaign.component4(),
                draftCampaign.component5(),
                draftCampaign.component6(),
                draftCampaign.component7(),
                draftCampaign.component8(),
                draftCampaign.component9(),
                draftCampaign.component10(),
                draftCampaign.component11(),
                draftCampaign.component12(),
                draftCampaign.component13(),
                draftCampaign.component14(),
                draftCampaign.component15(),
                draftCampaign.component16(),
                draftCampaign.component17(),
                draftCampaign.component18(),
                draftCampaign.component19(),
                draftCampaign.component20(),
                draftCampaign.component21(),
                draftCampaign.component22(),
                draftCampaign.component23(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
            )
        } else {
            // Reached both when there is no draft and when the first draft's first property is
            // null.
            null
        }
    }

}
