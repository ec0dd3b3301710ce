/*
 * Loads a draft campaign into the story editor of a FundraiserCreateStoryViewModel. Errors and
 * loading go to uiState.l. A success fills the rich-text document, story text, title and related
 * fields from the draft, then passes StoryStatusEvent.Success. A charity fundraiser whose own
 * description is empty gets a story built from a string resource template.
 */
package app.fundraiser2;

import app.entity.DraftCampaignEntity;
import app.profile.ProfileDetails;
import app.ui2.RichTextItem;
import app.ui2.RichTextType;
import com.fennotro.common.Errors;
import com.fennotro.common.Resource;
import com.fennotro.common.util.stringutil.StringUtilKt;
import com.fennotro.fundexperience.R;
import com.fennotro.fundexperience.ui.viewModels.FundraiserCreateStoryViewModel;
import fund.creation.state.ErrorsOutcome;
import fund.creation.state.StoryStatusEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import oe.n_2;

public final class StoryTextCollector implements FlowCollector<Object> {
    public final FundraiserCreateStoryViewModel viewModel;

    public StoryTextCollector(FundraiserCreateStoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        Resource resource = (Resource) value;
        if (resource instanceof Resource.Error) {
            viewModel.uiState.l(new ErrorsOutcome(Errors.Companion.fromString(((Resource.Error) resource).getMessage())));
        } else if (resource instanceof Resource.Loading) {
            viewModel.uiState.l(StoryStatusEvent.Loading);
        } else if (resource instanceof Resource.Success) {
            // When the data is null, the editor fields are left as they were, yet
            // StoryStatusEvent.Success is still passed below.
            if (resource.getData() != null) {
                DraftCampaignEntity draftCampaignEntity = (DraftCampaignEntity) resource.getData();
                if (draftCampaignEntity != null) {
                    String str = draftCampaignEntity.fundDescription;
                    String removeStartingBreakLines = str != null ? StringUtilKt.removeStartingBreakLines(str) : null;
                    // An empty story of a charity fundraiser is filled from the charity template
                    if ((removeStartingBreakLines == null || n_2.F1(removeStartingBreakLines)) && draftCampaignEntity.isCharityProject()) {
                        String str2 = draftCampaignEntity.charityName;
                        // str is reused here to hold charityDescription. If the charity name or
                        // description is null or passes n_2.F1, the story becomes the empty
                        // string.
                        if (str2 == null || n_2.F1(str2) || (str = draftCampaignEntity.charityDescription) == null || n_2.F1(str)) {
                            str = "";
                        } else {
                            // The template from
                            // R.string.fundraiser_create_story_charity_description goes through
                            // n_2.R1 twice: first with the {{charityName}} marker and the name,
                            // then with the {{charityDescription}} marker and the description.
                            str = n_2.R1(
                                    n_2.R1(viewModel.resourcesProvider.getString(R.string.fundraiser_create_story_charity_description), "{{charityName}}", str2),
                                    "{{charityDescription}}", str);
                        }
                        removeStartingBreakLines = str;
                    }
                    String story = removeStartingBreakLines != null ? removeStartingBreakLines : "";
                    // A non-empty story is converted from HTML into items added to storyDocument.
                    // An empty story adds a single Text item, so the document always gains at
                    // least one entry. Neither branch clears storyDocument first.
                    if (story.length() > 0) {
                        viewModel.richTextUtil.convertHtmlToRichTextItems(viewModel.storyDocument, story);
                    } else {
                        viewModel.storyDocument.add(new RichTextItem(RichTextType.Text, null, null, 14));
                    }
                    // storyText receives the final story, including a template-built one, rather
                    // than the raw fundDescription.
                    viewModel.storyText.setValue(story);
                    viewModel.status.setValue(ProfileDetails.None);
                    String str3 = draftCampaignEntity.fundName;
                    if (str3 == null) {
                        str3 = "";
                    }
                    viewModel.storyTitle.setValue(str3);
                    viewModel.visibility.setValue(ProfileDetails.None);
                    // storyDescription is filled from the draft's url, or "" when that is null.
                    viewModel.storyDescription.setValue(draftCampaignEntity.url != null ? draftCampaignEntity.url : "");
                    // hasChanges starts true for charity projects and false for all other drafts.
                    viewModel.hasChanges.setValue(draftCampaignEntity.isCharityProject());
                }
            }
            viewModel.uiState.l(StoryStatusEvent.Success);
        }
        return Unit.INSTANCE;
    }
}
