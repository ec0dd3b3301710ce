/*
 * Collector that maps each submit Resource onto the beneficiary screen's submitState as loading,
 * saved, or a failure built from the error message.
 */
package app.fundraiser2;

import com.fennotro.common.Errors;
import com.fennotro.common.Resource;
import com.fennotro.fundexperience.ui.viewModels.BeneficiaryScreenViewModel;

import fund.creation.state.BeneficiaryLoading;
import fund.creation.state.BeneficiarySaved;
import fund.creation.state.ErrorsFailure;

public final class BeneficiaryCollector implements te.i_2 {
    public final BeneficiaryScreenViewModel viewModel;

    public BeneficiaryCollector(BeneficiaryScreenViewModel beneficiaryScreenViewModel) {
        this.viewModel = beneficiaryScreenViewModel;
    }

    @Override
    public final Object emit(Object obj, Wd.f_2 continuation) {
        Resource resource = (Resource) obj;
        if (resource instanceof Resource.Loading) {
            viewModel.submitState.l(BeneficiaryLoading.INSTANCE);
        } else if (resource instanceof Resource.Success) {
            viewModel.submitState.l(BeneficiarySaved.INSTANCE);
        } else if (resource instanceof Resource.Error) {
            // The error message is turned into an Errors value by name through valueOf and then
            // wrapped in ErrorsFailure.
            viewModel.submitState.l(new ErrorsFailure(Errors.valueOf(((Resource.Error) resource).getMessage())));
        }
        // A Resource that is none of the three subtypes leaves submitState untouched.
        return Sd.C_2.a;
    }
}
