/*
 * View contract whose one callback opens the sharing step after a successful submission.
 */
package com.FennoTro.FennoTro.ia_ui.payments

import com.FennoTro.mvp.IView

interface IPaymentInfoView : IView {
    fun launchShareFlow()

}
