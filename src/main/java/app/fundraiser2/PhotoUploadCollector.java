/*
 * Collector that follows a photo upload Resource. Loading and Error update the UI state through a
 * retry loop. Success writes the uploaded image's URL, media type, media id and file name into the
 * view model's fund model and then saves it through updateFund. The media type and id come from
 * the PhotoState given at construction, not from the current UI state.
 */
package app.fundraiser2;

import android.net.Uri;

import com.fennotro.common.Resource;
import com.fennotro.fundexperience.ui.viewModels.FundraiserPhotoViewModel;
import com.fennotro.model.media.MediaType;
import com.fennotro.network.model.EditFundModel;
import com.fennotro.network.model.FundModel;
import com.fennotro.network.model.UploadPhotoResponse;

import fund.creation.state.PhotoState;

public final class PhotoUploadCollector implements te.i_2 {
    public final FundraiserPhotoViewModel viewModel;
    public final PhotoState state;

    public PhotoUploadCollector(FundraiserPhotoViewModel fundraiserPhotoViewModel, PhotoState photoState) {
        this.viewModel = fundraiserPhotoViewModel;
        this.state = photoState;
    }

    @Override
    public final Object emit(Object resource, Wd.f_2 continuation) {
        Resource resource2 = (Resource) resource;
        Sd.C_2 unit = Sd.C_2.a;
        if (resource2 instanceof Resource.Loading) {
            while (true) {
                te.D0_2 mutableStateFlow = viewModel.mutableUiState;
                Object value = mutableStateFlow.getValue();
                // The loop ends once k accepts the copy made from the value just read; otherwise
                // it reads again and retries.
                if (mutableStateFlow.k(value, PhotoState.copy$default((PhotoState) value, true, false, false, null, null, null, null, null, false, false, 1022))) {
                    break;
                }
            }
        } else if (resource2 instanceof Resource.Success) {
            UploadPhotoResponse uploadPhotoResponse = (UploadPhotoResponse) ((Resource.Success) resource2).getData();
            // The file name is the last path segment of the returned URL, so a URL ending in
            // /photos/abc.jpg gives abc.jpg. A missing response or URL gives null.
            String lastPathSegment = (uploadPhotoResponse != null && uploadPhotoResponse.getUrl() != null) ? Uri.parse(uploadPhotoResponse.getUrl()).getLastPathSegment() : null;
            FundModel fundModel = viewModel.fundModel;
            // With no fund model loaded, a successful upload changes nothing and emit returns
            // C_2.a.
            if (fundModel != null) {
                UploadPhotoResponse uploadPhotoResponse2 = (UploadPhotoResponse) ((Resource.Success) resource2).getData();
                fundModel.setCampaignImageUrl(uploadPhotoResponse2 != null ? uploadPhotoResponse2.getUrl() : null);
                MediaType mediaType = state.mediaType;
                // A null media type falls back to the value of the image type.
                fundModel.setMediaType(new Integer(mediaType != null ? mediaType.getValue() : MediaType.Image.INSTANCE.getValue()));
                String str = state.mediaId;
                if (str == null) {
                    str = "";
                }
                fundModel.setMediaId(str);
                fundModel.setCdnPic(lastPathSegment);
                // The same file name goes both into cdnPic and into fromFundModel. A suspended
                // updateFund returns its marker so the caller suspends.
                Object updateFund = viewModel.updateFund(EditFundModel.Companion.fromFundModel(fundModel, lastPathSegment), continuation);
                if (updateFund == Xd.a_2.COROUTINE_SUSPENDED) {
                    return updateFund;
                }
            }
        } else if (resource2 instanceof Resource.Error) {
            while (true) {
                te.D0_2 mutableStateFlow2 = viewModel.mutableUiState;
                Object value2 = mutableStateFlow2.getValue();
                if (mutableStateFlow2.k(value2, PhotoState.copy$default((PhotoState) value2, false, false, false, null, null, null, null, null, true, false, 766))) {
                    break;
                }
            }
        }
        return unit;
    }
}
