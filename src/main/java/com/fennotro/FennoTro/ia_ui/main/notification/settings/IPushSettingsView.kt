/*
 * Empty view contract for the push settings screen.
 */
package com.FennoTro.FennoTro.ia_ui.main.notification.settings

import com.FennoTro.mvp.IView

interface IPushSettingsView : IView {

}
