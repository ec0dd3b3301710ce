/*
 * Presenter contract for the notification list: load a first page, then further pages by cursor,
 * with page size and locale, and post a message's status with tracking data.
 */
package com.FennoTro.FennoTro.ia_ui.main.notification

import com.FennoTro.mvp.IPresenter

import java.util.HashMap

interface INotificationPresenter : IPresenter<INotificationView> {
    fun getNotifications(endCursor: String, pageSize: Int, locale: String)
    fun loadMoreNotifications(nextPageParam: String, pageSize: Int, locale: String)
    fun getToken(): String
    fun postMessageStatus(status:String,id: Long,trackingData: HashMap<String,String>)
}
