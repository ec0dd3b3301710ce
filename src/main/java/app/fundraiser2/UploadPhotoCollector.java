/*
 * Reports the progress of one photo upload in the story editor. Errors, and a success without
 * data, become ErrorsAction events. Loading becomes DismissEvent.Loading. A success with data adds
 * the uploaded image URL to storyDocument, then passes DismissEvent.Success to event.l.
 */
package app.fundraiser2;

import com.fennotro.common.Errors;
import com.fennotro.common.Resource;
import com.fennotro.fundexperience.ui.viewModels.FundraiserCreateStoryViewModel;
import com.fennotro.network.model.UploadPhotoResponse;
import fund.creation.state.DismissEvent;
import fund.creation.state.ErrorsAction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class UploadPhotoCollector implements FlowCollector<Resource<UploadPhotoResponse>> {
    public final FundraiserCreateStoryViewModel viewModel;
    /**
     * Position in storyDocument where the image is added. It is fixed for the life of the
     * collector, so uploads at different places each need their own instance.
     */
    public final int position;

    public UploadPhotoCollector(FundraiserCreateStoryViewModel viewModel, int position) {
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public final Object emit(Resource<UploadPhotoResponse> value, Continuation<? super Unit> $completion) {
        if (value instanceof Resource.Error) {
            viewModel.event.l(new ErrorsAction(
                    Errors.Companion.fromString(((Resource.Error) value).getMessage())
            ));
        } else if (value instanceof Resource.Loading) {
            viewModel.event.l(DismissEvent.Loading);
        } else if (value instanceof Resource.Success) {
            if (value.getData() == null) {
                viewModel.event.l(new ErrorsAction(Errors.UnexpectedError));
            } else {
                UploadPhotoResponse uploadPhotoResponse = value.getData();
                if (uploadPhotoResponse != null) {
                    // The image is added before DismissEvent.Success goes out, so the document
                    // already holds it when the success event arrives.
                    viewModel.richTextUtil.addImage(viewModel.storyDocument, position, uploadPhotoResponse.getUrl());
                }
                viewModel.event.l(DismissEvent.Success);
            }
        }
        return Unit.INSTANCE;
    }
}
