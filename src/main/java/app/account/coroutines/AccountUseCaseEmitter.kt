/*
 * Feeds each emitted draft campaign resource, null included, to updateAccountState. That function
 * writes the resulting model into accountEntityRef and may update the view model's UI state, with
 * accountRef as the model to fall back on.
 */
package app.account.coroutines

import app.entity.DraftCampaignEntity
import com.fennotro.account.ui.viewmodels.legacy.AccountViewModel
import com.fennotro.common.Resource
import com.fennotro.data.model.AccountUseCaseModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects draft campaign resources into the shared account model reference.
 */
class AccountUseCaseEmitter(
    val accountEntityRef: Ref.ObjectRef<AccountUseCaseModel?>,
    val viewModel: AccountViewModel,
    val accountRef: AccountUseCaseModel?,
): FlowCollector<Resource<DraftCampaignEntity>?> {
    override suspend fun emit(value: Resource<DraftCampaignEntity>?) {
        updateAccountState(value)
    }
}
