/*
 * Collects Resource values for EditProfileScreenViewModel: emit passes each one to handleResource
 * and returns C_2.a. The kind given at construction picks the handling. Kinds 0 and 1 delegate to
 * EditProfileScreenViewModel.handleResource with a ProfileCallback built with 1 or 2, and any
 * other kind reads a ProfilePhotoModel.
 */
package app.profile;

import Sd.C_2;

import app.profile.edit.ProfileCallback;

import com.fennotro.account.ui.viewmodels.profile.EditProfileScreenViewModel;
import com.fennotro.common.Resource;
import com.fennotro.network.model.ProfilePhotoModel;

public final class EditProfilePhotoCollector implements te.i_2 {
    public final int kind;
    public final EditProfileScreenViewModel viewModel;

    public EditProfilePhotoCollector(EditProfileScreenViewModel editProfileScreenViewModel, int i) {
        this.kind = i;
        this.viewModel = editProfileScreenViewModel;
    }

    @Override
    public final Object emit(Object obj, Wd.f_2 continuation) {
        // The three branches are identical; kind only matters inside handleResource.
        switch (this.kind) {
            case 0:
                handleResource((Resource) obj, continuation);
                return C_2.a;
            case 1:
                handleResource((Resource) obj, continuation);
                return C_2.a;
            default:
                handleResource((Resource) obj, continuation);
                return C_2.a;
        }
    }

    public final Object handleResource(Resource res, Wd.f_2 completion) {
        switch (this.kind) {
            case 0:
                EditProfileScreenViewModel.handleResource(this.viewModel, res, new ProfileCallback(this.viewModel, 1));
                return C_2.a;
            case 1:
                EditProfileScreenViewModel.handleResource(this.viewModel, res, new ProfileCallback(this.viewModel, 2));
                return C_2.a;
            default:
                // Success sets the status message to the photo URL, or to null when data is
                // absent. Error clears the saving flag, Loading sets it, and any other Resource
                // subclass changes nothing.
                if (res instanceof Resource.Success) {
                    ProfilePhotoModel data = (ProfilePhotoModel) res.getData();
                    EditProfileScreenViewModel.setStatusMessage(this.viewModel, data != null ? data.getUrl() : null);
                } else if (res instanceof Resource.Error) {
                    EditProfileScreenViewModel.setSaving(this.viewModel, false);
                } else if (res instanceof Resource.Loading) {
                    EditProfileScreenViewModel.setSaving(this.viewModel, true);
                }
                return C_2.a;
        }
    }
}
