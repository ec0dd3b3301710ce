/*
 * Turns each Resource passed to emit into DonationsViewModel updates. Loading sets isGuest to
 * true; Success and Error set it to false. A Success whose payload yields donor information hands
 * it to updateDonorInformation, while a failed lookup or an Error builds an ErrorState and gives
 * it to donationsStore.a. emit returns C_2.a on every path, and Resource subtypes other than these
 * three change nothing.
 */
package app.donations.flows;

import Sd.C_2;

import com.fennotro.common.Errors;
import com.fennotro.common.Resource;
import com.fennotro.data.model.DonationsDonorInformation;
import com.fennotro.donations.ui.viewModels.DonationsViewModel;
import com.fennotro.network.model.DonationModel;
import com.fennotro.network.model.DonationsList;
import com.fennotro.network.model.DonationsReference;

import app.donation.ui.ErrorState;

import java.util.List;

public final class DonationsResourceCollector implements te.i_2 {
    public final DonationsViewModel viewModel;

    public DonationsResourceCollector(DonationsViewModel donationsViewModel) {
        this.viewModel = donationsViewModel;
    }

    @Override
    public final Object emit(Object obj, Wd.f_2 continuation) {
        Resource resource = (Resource) obj;
        DonationsViewModel viewModel = this.viewModel;
        if (resource instanceof Resource.Success) {
            viewModel.isGuest.setValue(Boolean.FALSE);
            // A null payload skips the lookup and ends in the unexpected-error state below.
            DonationsReference data = (DonationsReference) resource.getData();
            DonationsList reference;
            List<DonationModel> donationsList;
            DonationModel model;
            DonationsDonorInformation information;
            // the donor information is taken from the first donation, if any
            if (data != null && (reference = data.getReference()) != null
                    && (donationsList = reference.getDonationsList()) != null
                    && (model = (DonationModel) Td.s_2.V0(donationsList)) != null) {
                information = DonationsDonorInformation.Companion.toDonationsDonorInformation(model);
            } else {
                information = null;
            }
            // Null at any step of the chain above, or from the conversion, counts as missing.
            if (information != null) {
                viewModel.updateDonorInformation(information);
            } else {
                ErrorState errorState = new ErrorState(Errors.UnexpectedError);
                viewModel.donationsStore.a.l(errorState);
            }
        } else if (resource instanceof Resource.Error) {
            viewModel.isGuest.setValue(Boolean.FALSE);
            // The error message is turned back into an Errors value by name through
            // Errors.valueOf.
            ErrorState errorState = new ErrorState(Errors.valueOf(((Resource.Error) resource).getMessage()));
            viewModel.donationsStore.a.l(errorState);
        } else if (resource instanceof Resource.Loading) {
            // Loading only sets isGuest and sends nothing to donationsStore.
            viewModel.isGuest.setValue(Boolean.TRUE);
        }
        return C_2.a;
    }
}
