/*
 * Backs the settings screen by sending page-view and page-click analytics events through the
 * logger and by triggering sign-out. Click events map one of five settings button view ids to an
 * element name, and any other id counts as the back button. Signing out logs its own event first
 * and then asks the logged-in context service to force a logout.
 */
package com.FennoTro.FennoTro.feature.profile.setting.viewmodel

import androidx.annotation.IdRes
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.services.ILoggedInContextManageService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService

class SettingPageViewModel(
    val apiService: IFennoTroApiService,
    realmRepository: RealmRepository,
    val loggedInContextManageService: ILoggedInContextManageService,
    val logger: BaseLogger,
) : BaseViewModel(realmRepository) {

    /**
     * These constants are view ids, so the click logger can match the id of the tapped view
     * directly.
     */
    companion object {
        const val ACCOUNT_CLICKED = R.id.item_account_button
        const val HELP_CLICKED = R.id.item_help_button
        const val NOTIFICATIONS_CLICKED = R.id.item_email_button
        const val PAYMENT_METHODS_CLICKED = R.id.item_payment_button
        const val SIGN_OUT_CLICKED = R.id.item_sign_out_button
    }

    fun logSettingsPageViewEvents() {
        logger.eventWithMeta("page_view", hashMapOf<String, Any>(
            Pair("viewid", "pg_settings")
        ))
    }

    /**
     * Called with no argument, id is 0, which matches none of the five constants, so the event is
     * logged with elementid "btn_settings_back_clicked"; the same happens for any unknown id.
     */
    fun logSettingsPageClickEvents(@IdRes id: Int = 0) {
        logger.eventWithMeta("page_click", hashMapOf<String, Any>(
            Pair("viewid", "pg_settings"),
            Pair("elementid", when (id) {
                ACCOUNT_CLICKED -> "btn_settings_account_clicked"
                HELP_CLICKED -> "btn_settings_help_clicked"
                NOTIFICATIONS_CLICKED -> "btn_settings_notifications_clicked"
                PAYMENT_METHODS_CLICKED -> "btn_settings_payment_methods_clicked"
                SIGN_OUT_CLICKED -> "btn_settings_sign_out_clicked"
                else -> "btn_settings_back_clicked"
            })
        ))
    }

    /**
     * Sends the sign-out analytics event before calling forceLogout, so the event goes out while
     * the logged-in context is still in place.
     */
    fun signOut() {
        logger.event("me_sign_out_clicked")

        loggedInContextManageService.forceLogout()
    }

}
