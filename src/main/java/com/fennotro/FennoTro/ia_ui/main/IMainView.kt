package com.FennoTro.FennoTro.ia_ui.main

import com.FennoTro.mvp.IView

/**
 * What the main presenter asks of the main screen.
 */
interface IMainView : IView {
    fun setUnreadMessages(unreadMessages: Int)
    fun finishLoadMain()
    fun openMfaPage()
}
