/*
 * Collects a Resource from the suggested-share-text query and passes the outcome to the
 * ShareViewModel for one network. On Success, subject and body are resolved separately: each comes
 * from the returned data unless that data is absent or the field is null or empty, in which case
 * the matching field of fallbackText is used. On Error, both fields come from fallbackText. On
 * Loading, only the view model's state is updated, and any other Resource kind throws
 * UnmatchedBranchException. Every path that does not throw hands Unit to
 * ApplicationInitializer.noteResult and returns it.
 */
package app.fundraiser4;

import com.fennotro.common.Resource;
import com.fennotro.model.ShareNetworkName;
import com.fennotro.network.graphql.GetFundraiserSuggestedShareTextQuery;
import com.fennotro.sharedfeature.viewModel.ShareViewModel;

import app.update.ApplicationInitializer;
import async.Continuation2;
import base.UnitValue;
import exceptions.UnmatchedBranchException;
import flow.ValueCollector;

public final class ShareTextCollector implements ValueCollector {
    /**
     * This is the text used whenever the query gives nothing usable for a field, so it must be
     * non-null for the Success and Error paths.
     */
    public final GetFundraiserSuggestedShareTextQuery.SuggestedShareText fallbackText;
    public final ShareViewModel viewModel;
    public final ShareNetworkName networkName;

    public ShareTextCollector(ShareNetworkName networkName, GetFundraiserSuggestedShareTextQuery.SuggestedShareText suggestedShareText, ShareViewModel viewModel) {
        this.fallbackText = suggestedShareText;
        this.viewModel = viewModel;
        this.networkName = networkName;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        Resource resource = (Resource) obj;
        String subjectToSet;
        String bodyToSet;
        boolean isSuccess = resource instanceof Resource.Success;
        ShareViewModel shareViewModel = viewModel;
        ShareNetworkName network = networkName;
        if (isSuccess) {
            GetFundraiserSuggestedShareTextQuery.SuggestedShareText suggestedFundraiserShareText = (GetFundraiserSuggestedShareTextQuery.SuggestedShareText) resource.getData();
            if (suggestedFundraiserShareText != null) {
                String subject = suggestedFundraiserShareText.getSubject();
                // An empty subject falls back at once. A non-empty or null subject reaches the
                // else branch, which reads getData again and falls back only if the subject is
                // null. For example, an empty subject and a null subject both give the fallback
                // subject, while "Hi" is kept.
                if (subject != null && subject.length() == 0) {
                    subjectToSet = fallbackText.getSubject();
                } else {
                    GetFundraiserSuggestedShareTextQuery.SuggestedShareText suggestedFundraiserShareText2 = (GetFundraiserSuggestedShareTextQuery.SuggestedShareText) resource.getData();
                    if (suggestedFundraiserShareText2 != null) {
                        subjectToSet = suggestedFundraiserShareText2.getSubject();
                        if (subjectToSet == null) {
                            subjectToSet = fallbackText.getSubject();
                        }

                    } else {
                        subjectToSet = fallbackText.getSubject();
                    }
                }
            } else {
                subjectToSet = fallbackText.getSubject();
            }

            // The body is resolved independently by the same rules, so the result can combine a
            // returned subject with a fallback body, or the reverse.
            GetFundraiserSuggestedShareTextQuery.SuggestedShareText suggestedFundraiserShareText3 = (GetFundraiserSuggestedShareTextQuery.SuggestedShareText) resource.getData();
            if (suggestedFundraiserShareText3 != null) {
                String body = suggestedFundraiserShareText3.getBody();
                if (body != null && body.length() == 0) {
                    bodyToSet = fallbackText.getBody();
                } else {
                    GetFundraiserSuggestedShareTextQuery.SuggestedShareText suggestedFundraiserShareText4 = (GetFundraiserSuggestedShareTextQuery.SuggestedShareText) resource.getData();
                    if (suggestedFundraiserShareText4 != null) {
                        bodyToSet = suggestedFundraiserShareText4.getBody();
                        if (bodyToSet == null) {
                            bodyToSet = fallbackText.getBody();
                        }

                    } else {
                        bodyToSet = this.fallbackText.getBody();
                    }
                }
            } else {
                bodyToSet = this.fallbackText.getBody();
            }

            // A new SuggestedShareText built from the two resolved strings is passed along with
            // the network, rather than the returned data object.
            ShareViewModel.applySuggestedShareText(network, new GetFundraiserSuggestedShareTextQuery.SuggestedShareText(subjectToSet, bodyToSet), shareViewModel);
        } else if (resource instanceof Resource.Error) {
            // On Error, the error content is not read; both fields are taken from fallbackText.
            String subject = this.fallbackText.getSubject();
            String body = fallbackText.getBody();
            ShareViewModel.applySuggestedShareText(network, new GetFundraiserSuggestedShareTextQuery.SuggestedShareText(subject, body), shareViewModel);
        } else {
            // Loading is the only remaining kind this collector accepts.
            if (!(resource instanceof Resource.Loading)) {
                throw new UnmatchedBranchException(0, 0);
            }
            // Loading leaves the share text alone. It calls updateState with true in the first and
            // fourth slots and false in the sixth, and passes 131030 through unchanged.
            ShareViewModel.updateState(shareViewModel, true, null, null, true, null, false, null, null, null, null, null, null, null, null, null, null, 131030);
        }
        UnitValue unit = UnitValue.instance;
        // noteResult receives the same Unit object that is then returned.
        ApplicationInitializer.noteResult(unit);
        return unit;
    }
}
