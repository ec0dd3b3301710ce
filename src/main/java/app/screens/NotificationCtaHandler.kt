/*
 * Reads the pending call-to-action from the notifications view model and turns it into a single
 * navigation or web-view call, logging an analytics event first for most actions. It returns at
 * once when no action is pending. The campaign title and the pending web URL are read from the
 * view model before branching. In the SHARE case, the title and a view-model dispatch decide
 * between setting the passed share-prompt state to true and opening the manage screen with the
 * share flow.
 */
package app.screens

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.adapters.CallbackLambda
import app.adapters.DispatchLambda
import app.analytics2.AnalyticsLogger
import app.analytics3.AnalyticsTracker
import app.editor.TextFieldStateUpdater
import com.fennotro.account.ui.viewmodels.NotificationsViewModel
import com.fennotro.data.model.NotificationCTAAction

/**
 * Handles navigation from notification call-to-action buttons.
 * Processes CTA action clicks and routes users to appropriate screens:
 * campaign details, donations, transfers, updates, campaign setup, or web views.
 * Takes the viewModel and navigation callbacks as parameters.
 */
internal suspend fun NotificationCtaHandler(
    viewModel: NotificationsViewModel,
    navigateToManageScreen: (showEditCampaign: Boolean, openShareFlow: Boolean) -> Unit,
    navigateToDonationsScreen: () -> Unit,
    navigateToTransfersScreen: () -> Unit,
    navigateToUpdatesScreen: () -> Unit,
    navigateToWebView: (String) -> Unit,
    navigateToCampaignSetup: (Boolean) -> Unit,
    sharePromptState: MutableState<Boolean>,
    ) {
    (viewModel.ctaAction.value ?: return).also { ctaAction ->
        val cmpTitle = viewModel.title.value
        // This is null when there is no pending CTA or it has no action model. UPDATES_LIST_PAGE
        // then does nothing, while NO_SCREEN_AVAILABLE passes an empty string.
        val webUrl = viewModel.pendingCta.value?.actionModel?.webUrl

        val finishSetup: () -> Unit = CallbackLambda(2, navigateToCampaignSetup)
        val onBack: () -> Boolean = DispatchLambda(viewModel, 23)
        val setPrompt: (Boolean) -> Unit = TextFieldStateUpdater(sharePromptState, 3)
        val navManage: (Boolean, Boolean) -> Unit = navigateToManageScreen

        // nav and nav2 both point to the donations screen, so the donation and comment actions and
        // SAY_THANKS all land on the same screen.
        val nav: () -> Unit = navigateToDonationsScreen
        val nav2: () -> Unit = navigateToDonationsScreen
        val nav3: () -> Unit = navigateToTransfersScreen
        val nav4: () -> Unit = navigateToUpdatesScreen

        // Any action not matched below reaches the empty else branch and causes no navigation and
        // no analytics event.
        when (ctaAction) {
            NotificationCTAAction.WITHDRAW -> {
                AnalyticsLogger.logEvent("NotificationCtaClickedWithdrawals")
                nav3()
            }
            // These three actions navigate without logging an analytics event.
            NotificationCTAAction.DONATIONS_FEED_PAGE,
            NotificationCTAAction.INDIVIDUAL_DONATION,
            NotificationCTAAction.COMMENTS -> {
                nav()
            }
            // CAMPAIGN, CAMPAIGN_TAB and EDIT_CAMPAIGN all call navManage with showEditCampaign
            // true and openShareFlow false.
            NotificationCTAAction.CAMPAIGN, NotificationCTAAction.CAMPAIGN_TAB -> {
                AnalyticsLogger.logEvent("NotificationCtaClickedViewFundraiser")
                navManage(true, false)
            }
            NotificationCTAAction.LAUNCH_VIDEO_UPDATE -> {
                AnalyticsLogger.logEvent("NotificationCtaClickedPostUpdate")
                nav4()
            }
            NotificationCTAAction.SAY_THANKS -> {
                AnalyticsLogger.logEvent("NotificationCtaClickedSayThanks")
                nav2()
            }
            NotificationCTAAction.UPDATES_LIST_PAGE -> {
                // The Uri builder keeps any existing query parameters and appends modal=updates
                // after them.
                webUrl?.let { urlString ->
                    val uri = Uri.parse(urlString)
                        .buildUpon()
                        .appendQueryParameter("modal", "updates")
                        .toString()
                    navigateToWebView(uri)
                }
            }
            NotificationCTAAction.SHARE -> {
                AnalyticsTracker.logShareClick("top nav")
                AnalyticsLogger.logEvent("NotificationCtaClickedShareNow")
                // The share prompt is only shown when a title exists and the view model allows it.
                if (cmpTitle != null && !cmpTitle.isBlank() && onBack()) {
                    setPrompt(true)
                } else {
                    // When there is no prompt, the manage screen opens with its share flow
                    // instead.
                    navManage(true, true)
                }
            }
            NotificationCTAAction.EDIT_CAMPAIGN -> {
                AnalyticsLogger.logEvent("NotificationCtaEditCampaign")
                navManage(true, false)
            }
            NotificationCTAAction.CAMPAIGN_SETUP -> {
                AnalyticsLogger.logEvent("NotificationCtaClickedFinishSetup")
                finishSetup()
            }
            NotificationCTAAction.NO_SCREEN_AVAILABLE -> {
                // A missing URL is passed on as an empty string rather than skipping navigation.
                navigateToWebView(webUrl.orEmpty())
            }
            else -> {}
        }
    }
}
