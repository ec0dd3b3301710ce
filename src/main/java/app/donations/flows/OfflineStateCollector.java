/*
 * Maps each Resource passed to emit onto the OfflineDonationViewModel's amountFlow: Loading posts
 * OfflineDonationSaving, a Success posts OfflineDonationSaved, and an Error posts
 * OfflineDonationSaveError carrying the Errors value named by its message. emit returns C_2.a on
 * every path, and other Resource subtypes post nothing.
 */
package app.donations.flows;

import Sd.C_2;

import app.donations.offline.OfflineDonationSaveError;
import app.donations.offline.OfflineDonationSaved;
import app.donations.offline.OfflineDonationSaving;

import com.fennotro.common.Errors;
import com.fennotro.common.Resource;
import com.fennotro.donations.ui.viewModels.OfflineDonationViewModel;

public final class OfflineStateCollector implements te.i_2 {
    public final OfflineDonationViewModel viewModel;

    public OfflineStateCollector(OfflineDonationViewModel offlineDonationViewModel) {
        this.viewModel = offlineDonationViewModel;
    }

    @Override
    public final Object emit(Object obj, Wd.f_2 continuation) {
        Resource resource = (Resource) obj;
        if (resource instanceof Resource.Loading) {
            this.viewModel.amountFlow.l(OfflineDonationSaving.INSTANCE);
        } else if (resource instanceof Resource.Success) {
            // A Success without a payload is not a save; it posts OfflineDonationSaveError with
            // Errors.UnexpectedError.
            if (((Resource.Success) resource).getData() == null) {
                OfflineDonationSaveError error = new OfflineDonationSaveError(Errors.UnexpectedError);
                OfflineDonationViewModel offlineDonationViewModel = this.viewModel;
                offlineDonationViewModel.amountFlow.l(error);
            } else {
                OfflineDonationSaved saved = OfflineDonationSaved.INSTANCE;
                OfflineDonationViewModel offlineDonationViewModel2 = this.viewModel;
                offlineDonationViewModel2.amountFlow.l(saved);
            }
        } else if (resource instanceof Resource.Error) {
            // Here the Errors value comes from the error's message through Errors.valueOf rather
            // than being fixed.
            this.viewModel.amountFlow.l(new OfflineDonationSaveError(Errors.valueOf(((Resource.Error) resource).getMessage())));
        }
        return C_2.a;
    }
}
