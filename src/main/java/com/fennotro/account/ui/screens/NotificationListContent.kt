/*
 * Builds one LazyColumn row per notification and connects each row's tap to the view model.
 * Instances can be passed wherever a LazyListScope lambda is expected. A tap first stores the
 * campaign URL, the notification and its CTA action in the view model. It then either marks an
 * unread notification as read, or, for any other notification, sets canCallCTAAction and marks its
 * status complete.
 */
package com.fennotro.account.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.fennotro.account.ui.viewmodels.NotificationsViewModel
import com.fennotro.data.model.NotificationCTAAction
import com.fennotro.data.model.NotificationModel
import com.fennotro.dsm.theme.FennoTroGray5
import com.fennotro.dsm.theme.FennoTroWhite

class NotificationListContent(
    private val notificationList: List<NotificationModel>,
    private val viewModel: NotificationsViewModel,
    private val canCallCTAAction: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    @Suppress("CyclomaticComplexMethod")
    override fun invoke(lazyListScope: LazyListScope) {
        // Add all items to the LazyColumn
        notificationList.forEach { item ->
            lazyListScope.item {
                // Only read == true counts as read, so a null read flag is shaded as unread.
                val color = if (item.read == true) {
                    FennoTroWhite
                } else {
                    FennoTroGray5
                }

                val fundCampaignUrl = viewModel.mapFundIdToFundUrl(
                    fundId = item.campaignId
                )

                // The action type comes from the last path segment of appUrl, so "app/fund/donate"
                // gives "donate"; with no URL it falls back to "no-screen".
                NotificationViewPerson(
                    modifier =
                    Modifier.background(color),
                    notificationModel = item,
                    action = viewModel.getNotificationCTAActionType(
                        campaignUrl =
                        item.actionModel?.appUrl?.split("/")?.lastOrNull() ?: "no-screen"
                    ),
                    updateNotificationStatus = {
                        viewModel.selectedCampaignUrl.value = fundCampaignUrl
                        viewModel.selectedNotificationModel.value = item
                        val notificationCTAAction =
                            item.actionModel?.appUrl?.split("/")?.lastOrNull()
                        NotificationCTAAction.values().forEach { value ->
                            if (notificationCTAAction == value.value) {
                                // The loop has no break, so the last matching entry wins; with no
                                // match, selectedCTAAction keeps its previous value.
                                viewModel.selectedCTAAction.value = value
                            }
                        }
                        if (item.read == false) {
                            // A null id is sent as 0.
                            viewModel.updateNotificationStatus(notificationId = item.id?.toInt() ?: 0)
                        } else {
                            // Runs when read is true and also when it is null.
                            canCallCTAAction.value = true
                            viewModel.setupNotificationStatusToComplete()
                        }
                    }
                )
            }
        }
    }
}
