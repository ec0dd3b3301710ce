/*
 * Coroutine body that applies a newly picked image URI to the photo view model. It publishes the
 * URI as the preview, clears the caption, records the URI as image media in the UI state, and then
 * refreshes the photos. create ignores its argument and rebuilds the body from the same view model
 * and URI.
 */
package app.fundraiser2;

import android.net.Uri;

import com.fennotro.fundexperience.ui.viewModels.FundraiserPhotoViewModel;
import com.fennotro.model.media.MediaType;

import fund.creation.state.PhotoState;

public final class PhotoSelectionCollector extends Yd.i_2 implements fe.e_2 {
    public final FundraiserPhotoViewModel viewModel;
    public final Uri uri;

    public PhotoSelectionCollector(FundraiserPhotoViewModel fundraiserPhotoViewModel, Uri uri, Wd.f_2 continuation) {
        super(2, continuation);
        this.viewModel = fundraiserPhotoViewModel;
        this.uri = uri;
    }

    @Override
    public final Wd.f_2 create(Object obj, Wd.f_2 continuation) {
        return new PhotoSelectionCollector(viewModel, uri, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        PhotoSelectionCollector invokeCollector = (PhotoSelectionCollector) create((app.compose.support.H_2) coroutineScope, (Wd.f_2) continuation);
        return invokeCollector.invokeSuspend(Sd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        viewModel.mutablePreviewUri.l(uri);
        viewModel.caption.setValue("");
        // The loop repeats until k accepts a copy of the value just read, so refreshPhotos runs
        // only after the state update goes through.
        while (true) {
            te.D0_2 mutableStateFlow = viewModel.mutableUiState;
            Object value = mutableStateFlow.getValue();
            // Parsing the URI string yields its last path segment; for example, a path ending in
            // /images/42 gives 42.
            String lastPathSegment = Uri.parse(uri.toString()).getLastPathSegment();
            if (mutableStateFlow.k(value, PhotoState.copy$default((PhotoState) value, false, true, false, null, uri.toString(), "", MediaType.Image.INSTANCE, lastPathSegment, false, false, 781))) {
                viewModel.refreshPhotos();
                return Sd.C_2.a;
            }
        }
    }
}
