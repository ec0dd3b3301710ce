/*
 * Turns each Resource passed to emit into OfflineDonationViewModel state, posting a status object
 * to currencyFlow. Loading posts OfflineInfoLoading and Error posts OfflineInfoError. A Success
 * with a payload first fills nameInput, messageInput, the history list and isValid from it, then
 * posts OfflineInfoLoaded; a Success without one posts an error instead. emit returns C_2.a on
 * every path.
 */
package app.donations.flows;

import Sd.C_2;

import app.donations.offline.OfflineInfoError;
import app.donations.offline.OfflineInfoLoaded;
import app.donations.offline.OfflineInfoLoading;

import com.fennotro.common.Errors;
import com.fennotro.common.Resource;
import com.fennotro.data.model.OfflineDonationScreenInfoModel;
import com.fennotro.donations.ui.viewModels.OfflineDonationViewModel;
import com.fennotro.network.model.TeamMembersModel;

import java.util.ArrayList;
import java.util.List;

public final class OfflineInfoCollector implements te.i_2 {
    public final OfflineDonationViewModel viewModel;

    public OfflineInfoCollector(OfflineDonationViewModel offlineDonationViewModel) {
        this.viewModel = offlineDonationViewModel;
    }

    @Override
    public final Object emit(Object obj, Wd.f_2 continuation) {
        Resource resource = (Resource) obj;
        if (resource instanceof Resource.Loading) {
            this.viewModel.currencyFlow.l(OfflineInfoLoading.INSTANCE);
        } else if (resource instanceof Resource.Success) {
            Resource.Success success = (Resource.Success) resource;
            // A Success with no payload is treated as a failure and reported as
            // Errors.UnexpectedError.
            if (success.getData() == null) {
                OfflineInfoError error = new OfflineInfoError(Errors.UnexpectedError);
                final OfflineDonationViewModel offlineDonationViewModel = this.viewModel;
                offlineDonationViewModel.currencyFlow.l(error);
            } else {
                OfflineDonationScreenInfoModel offlineDonationScreenInfoModel = (OfflineDonationScreenInfoModel) success.getData();
                // String.valueOf never yields null: a missing fund URL becomes the four-letter
                // text null, which is what nameInput then holds.
                String valueOf = String.valueOf(offlineDonationScreenInfoModel != null ? offlineDonationScreenInfoModel.getFundUrl() : null);
                final OfflineDonationViewModel offlineDonationViewModel2 = this.viewModel;
                offlineDonationViewModel2.getClass();
                offlineDonationViewModel2.nameInput.setValue(valueOf);
                OfflineDonationScreenInfoModel offlineDonationScreenInfoModel2 = (OfflineDonationScreenInfoModel) success.getData();
                // The currency code goes to messageInput the same way, with the same text for a
                // null code.
                String valueOf2 = String.valueOf(offlineDonationScreenInfoModel2 != null ? offlineDonationScreenInfoModel2.getCurrencyCode() : null);
                final OfflineDonationViewModel offlineDonationViewModel22 = this.viewModel;
                offlineDonationViewModel22.messageInput.setValue(valueOf2);
                OfflineDonationScreenInfoModel offlineDonationScreenInfoModel3 = (OfflineDonationScreenInfoModel) success.getData();
                if (offlineDonationScreenInfoModel3 != null) {
                    List<TeamMembersModel> teamMembers = offlineDonationScreenInfoModel3.getTeamMembers();
                    // Without a member list, history keeps its old contents; with one, it is
                    // cleared first, so two Successes of three members each leave three entries,
                    // not six.
                    if (teamMembers != null) {
                        OfflineDonationViewModel offlineDonationViewModel3 = this.viewModel;
                        ArrayList arrayList = offlineDonationViewModel3.history;
                        arrayList.clear();
                        for (final TeamMembersModel teamMembersModel : teamMembers) {
                            // Each copy is built from only the member's id, first name and last
                            // name.
                            arrayList.add(new TeamMembersModel(teamMembersModel.getId(), teamMembersModel.getFirstName(), teamMembersModel.getLastName()));
                        }
                    }
                }
                // The Loaded status is posted last, after every field above is set.
                this.viewModel.isValid.setValue(Boolean.TRUE);
                OfflineInfoLoaded loaded = OfflineInfoLoaded.INSTANCE;
                OfflineDonationViewModel offlineDonationViewModel4 = this.viewModel;
                offlineDonationViewModel4.currencyFlow.l(loaded);
            }
        } else if (resource instanceof Resource.Error) {
            // The message is mapped back to an Errors value by name; other Resource subtypes
            // change nothing.
            this.viewModel.currencyFlow.l(new OfflineInfoError(Errors.valueOf(((Resource.Error) resource).getMessage())));
        }
        return C_2.a;
    }
}
