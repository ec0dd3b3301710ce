/*
 * Applies each Resource of a loaded draft campaign to the goal selector view model. Errors become
 * an ErrorsSignal and loading becomes a Loading event. A success copies the draft's goal, country,
 * project type, URL and fund model into the view model, then passes GoalSelectorSaved to
 * mutableUiState.l.
 */
package app.fundraiser2;

import app.entity.DraftCampaignEntity;
import app.goal.GoalAmountState;
import com.fennotro.common.Errors;
import com.fennotro.common.Resource;
import com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel;
import com.fennotro.model.BeneficiaryProjectType;
import com.fennotro.network.model.FundModelKt;
import fund.creation.state.ErrorsSignal;
import fund.creation.state.GoalSelectorEvent;
import fund.creation.state.GoalSelectorSaved;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class GoalFundDataCollector implements FlowCollector<Object> {
    public final GoalSelectorViewModel viewModel;

    public GoalFundDataCollector(GoalSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        Resource resource = (Resource) value;
        if (resource instanceof Resource.Error) {
            viewModel.mutableUiState.l(new ErrorsSignal(
                    Errors.Companion.fromString(((Resource.Error) resource).getMessage())
            ));
        } else if (resource instanceof Resource.Loading) {
            viewModel.mutableUiState.l(GoalSelectorEvent.Loading);
        } else if (resource instanceof Resource.Success) {
            // A success that carries no data is reported as Errors.UnexpectedError, and the goal
            // fields are left untouched.
            if (resource.getData() == null) {
                viewModel.mutableUiState.l(new ErrorsSignal(Errors.UnexpectedError));
            } else {
                DraftCampaignEntity draftCampaignEntity = (DraftCampaignEntity) resource.getData();
                if (draftCampaignEntity != null) {
                    // Null fields fall back to defaults: goal 0 and country "". The personal flag
                    // is true only when projectType is set and equals
                    // BeneficiaryProjectType.Personal.getType(). For example, a draft with
                    // goalAmount 1500 and no country gives GoalAmountState(1500, "", ...).
                    viewModel.goalAmountState.setValue(new GoalAmountState(
                            draftCampaignEntity.goalAmount != null ? draftCampaignEntity.goalAmount.intValue() : 0,
                            draftCampaignEntity.countryCode != null ? draftCampaignEntity.countryCode : "",
                            draftCampaignEntity.projectType != null && draftCampaignEntity.projectType == BeneficiaryProjectType.Personal.getType()
                    ));
                    // The step index uses the same goal amount, or 0 when it is null.
                    viewModel.goalStep.setStepIndex(draftCampaignEntity.goalAmount != null ? draftCampaignEntity.goalAmount.intValue() : 0);
                    viewModel.fundId = draftCampaignEntity.url != null ? draftCampaignEntity.url : "";
                    draftCampaignEntity.isCharityProject();
                    DraftCampaignEntity data = (DraftCampaignEntity) resource.getData();
                    viewModel.fundModel = data != null ? FundModelKt.toFundModel(data) : null;
                    // GoalSelectorSaved goes out last, after goalAmountState, goalStep, fundId and
                    // fundModel are assigned, so anything reacting to it finds those values in
                    // place.
                    viewModel.mutableUiState.l(GoalSelectorSaved.INSTANCE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
