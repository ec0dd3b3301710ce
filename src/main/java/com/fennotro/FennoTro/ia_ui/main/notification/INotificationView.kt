/*
 * View contract the notification presenter drives: it receives the message list, refresh and empty
 * states, the unread count, and the next-page cursor that sets up endless scrolling.
 */
package com.FennoTro.FennoTro.ia_ui.main.notification

import com.FennoTro.gfmapi.model.braze_message.MessageModel
import com.FennoTro.gfmapi.model.braze_message.PageModel
import com.FennoTro.mvp.IView

interface INotificationView : IView {
    fun updateDataSet(data: List<MessageModel?>?)
    fun refreshNotifications()
    fun setRefreshing(refreshing: Boolean)
    fun showSettings()
    fun updateUnreadMessages(numberOfUnreadItems: Int?)
    fun toggleEmptyState(isEmptyState: Boolean)
    fun bindEndlessScrollManager(nextPageParam: PageModel?)
}
