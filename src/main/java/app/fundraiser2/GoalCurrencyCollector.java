/*
 * Collector that loads fund rules for the goal selector. Loading and error Resources become UI
 * signals. A successful one fills in the fund details and the currency symbol before it signals
 * that the currency is loaded.
 */
package app.fundraiser2;

import com.fennotro.common.Errors;
import com.fennotro.common.Resource;
import com.fennotro.common.util.currencyutil.CurrencyUtil;
import com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel;

import app.fundraiser3.FundRulesUseCaseModel;

import fund.creation.state.ErrorsSignal;
import fund.creation.state.GoalCurrencyLoaded;
import fund.creation.state.GoalLoading;

public final class GoalCurrencyCollector implements te.i_2 {
    public final GoalSelectorViewModel viewModel;

    public GoalCurrencyCollector(GoalSelectorViewModel goalSelectorViewModel) {
        this.viewModel = goalSelectorViewModel;
    }

    @Override
    public final Object emit(Object obj, Wd.f_2 continuation) {
        Resource resource = (Resource) obj;
        if (resource instanceof Resource.Loading) {
            viewModel.mutableUiState.l(GoalLoading.INSTANCE);
        } else if (resource instanceof Resource.Error) {
            // The error message is mapped through Errors.Companion.fromString rather than looked
            // up directly by name.
            viewModel.mutableUiState.l(new ErrorsSignal(Errors.Companion.fromString(((Resource.Error) resource).getMessage())));
        } else if (resource instanceof Resource.Success) {
            if (resource.getData() != null) {
                FundRulesUseCaseModel fundRulesUseCaseModel = (FundRulesUseCaseModel) resource.getData();
                if (fundRulesUseCaseModel != null) {
                    // Both states are written before GoalCurrencyLoaded is passed to
                    // mutableUiState, so they are already set when that signal arrives.
                    viewModel.fundDetailsState.setValue(fundRulesUseCaseModel);
                    viewModel.currencyState.setValue(CurrencyUtil.INSTANCE.getSymbol(fundRulesUseCaseModel.currency));
                    viewModel.mutableUiState.l(GoalCurrencyLoaded.INSTANCE);
                }
            } else {
                // A Success with null data is reported as UnexpectedError instead of being
                // ignored.
                viewModel.mutableUiState.l(new ErrorsSignal(Errors.UnexpectedError));
            }
        }
        return Sd.C_2.a;
    }
}
