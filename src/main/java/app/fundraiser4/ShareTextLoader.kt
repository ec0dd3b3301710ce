/*
 * Builds a ShareTextFlow for the organizer persona from the media store, the current fund URL and
 * the platform matching the share network, and collects it through ResultWrapper into a
 * ShareTextCollector.
 */
package app.fundraiser4

import app.fundraiser3.ShareTextFlow
import app.result.ResultWrapper
import com.fennotro.model.ShareNetworkName
import com.fennotro.network.graphql.GetFundraiserSuggestedShareTextQuery
import com.fennotro.network.graphql.type.SuggestedShareTextPersona
import com.fennotro.network.graphql.type.SuggestedShareTextPlatform
import com.fennotro.sharedfeature.viewModel.ShareViewModel

/**
 * networkName picks the platform and is passed, with suggestedText, to the collector.
 */
class ShareTextLoader(private val viewModel: ShareViewModel, private val networkName: ShareNetworkName, private val suggestedText: GetFundraiserSuggestedShareTextQuery.SuggestedShareText) {

    /**
     * The fund URL is read once from stateFlow's current value when load starts.
     */
    internal open suspend fun load() {
        ResultWrapper(
            ShareTextFlow(
                viewModel.mediaStore,
                viewModel.stateFlow.value.fundUrl,
                SuggestedShareTextPersona.Organizer,
                when (networkName) {
                    // Each listed network maps to the platform of the same name, e.g.
                    // Instagram_Story to Instagram_Story; any other network name falls to All.
                    ShareNetworkName.Facebook -> SuggestedShareTextPlatform.Facebook
                    ShareNetworkName.Instagram_Story -> SuggestedShareTextPlatform.Instagram_Story
                    ShareNetworkName.Instagram -> SuggestedShareTextPlatform.Instagram
                    ShareNetworkName.Whatsapp -> SuggestedShareTextPlatform.Whatsapp
                    ShareNetworkName.SMS -> SuggestedShareTextPlatform.SMS
                    ShareNetworkName.Email -> SuggestedShareTextPlatform.Email
                    ShareNetworkName.Twitter -> SuggestedShareTextPlatform.Twitter
                    else -> SuggestedShareTextPlatform.All
                },
                null,
                null,
            )
        ).collect(ShareTextCollector(networkName, suggestedText, viewModel))
    }
}
