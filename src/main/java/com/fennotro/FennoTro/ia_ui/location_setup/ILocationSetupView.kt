/*
 * Callbacks the location presenter drives: refresh the suggestion list and close the screen.
 */
package com.FennoTro.FennoTro.ia_ui.location_setup

import com.FennoTro.mvp.IView

interface ILocationSetupView : IView {
    fun updateAdapter(suggestions: List<String>)
    fun finishActivity()
}
