/*
 * Maps each Resource of a KYC submission to a value passed to submitState.l. Loading becomes
 * KycStatusEvent.Loading, Success becomes UninitializedMarker.Success, and Error becomes a
 * DataErrorState.
 */
package app.fundraiser2;

import com.fennotro.common.Resource;
import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel;
import fund.creation.state.DataErrorState;
import fund.creation.state.KycStatusEvent;
import fund.creation.state.UninitializedMarker;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class KycStatusCollector implements FlowCollector<Object> {
    public final FundraiserKYCViewModel viewModel;

    public KycStatusCollector(FundraiserKYCViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        Resource resource = (Resource) value;
        if (resource instanceof Resource.Loading) {
            viewModel.submitState.l(KycStatusEvent.Loading);
        } else if (resource instanceof Resource.Success) {
            // The success payload is not read; only the outcome is reported.
            viewModel.submitState.l(UninitializedMarker.Success);
        } else if (resource instanceof Resource.Error) {
            // Unlike the other collectors in this package, the raw error message goes to
            // DataErrorState without passing through Errors.Companion.fromString.
            viewModel.submitState.l(new DataErrorState(((Resource.Error) resource).getMessage()));
        }
        return Unit.INSTANCE;
    }
}
