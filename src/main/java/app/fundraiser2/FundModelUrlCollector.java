/*
 * Turns each Resource from a flow into a step of the story screen. Errors and loading are passed
 * to the view model's uiState.l. A success saves the draft with a URL read from the returned fund
 * data. Both keys are fixed at construction and handed unchanged to saveDraft on every success, so
 * one collector serves one pair of keys.
 */
package app.fundraiser2;

import com.fennotro.common.Errors;
import com.fennotro.common.Resource;
import com.fennotro.fundexperience.ui.viewModels.FundraiserCreateStoryViewModel;
import com.fennotro.network.model.FundData;
import com.fennotro.network.model.FundModelReference;
import com.fennotro.network.model.FundModelResponse;
import fund.creation.state.ErrorsOutcome;
import fund.creation.state.StoryStatusEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class FundModelUrlCollector implements FlowCollector<Object> {
    public final FundraiserCreateStoryViewModel viewModel;
    public final String firstKey;
    public final String secondKey;

    public FundModelUrlCollector(FundraiserCreateStoryViewModel viewModel, String firstKey, String secondKey) {
        this.viewModel = viewModel;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        Resource resource = (Resource) value;
        if (resource instanceof Resource.Error) {
            viewModel.uiState.l(new ErrorsOutcome(Errors.Companion.fromString(((Resource.Error) resource).getMessage())));
        } else if (resource instanceof Resource.Loading) {
            viewModel.uiState.l(StoryStatusEvent.Loading);
        } else if (resource instanceof Resource.Success) {
            // The data is read as a FundModelReference. str stays null when the reference, its
            // fund data, its fund list or the entry from Td.s_2.V0 is null, and in that case
            // saveDraft receives a null URL.
            FundModelReference fundModelReference = (FundModelReference) resource.getData();
            FundData fundData;
            List funds;
            FundModelResponse fundModelResponse;
            String str = null;
            if (fundModelReference != null && (fundData = fundModelReference.getFundData()) != null && (funds = fundData.getFunds()) != null && (fundModelResponse = (FundModelResponse) Td.s_2.V0(funds)) != null) {
                str = fundModelResponse.getUrl();
            }
            Object saveDraft = viewModel.saveDraft(firstKey, secondKey, str, continuation);
            // If saveDraft suspends, its COROUTINE_SUSPENDED marker is returned so the collecting
            // coroutine suspends with it; otherwise emit ends with Unit.
            if (saveDraft == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return saveDraft;
            }
        }
        return Unit.INSTANCE;
    }
}
