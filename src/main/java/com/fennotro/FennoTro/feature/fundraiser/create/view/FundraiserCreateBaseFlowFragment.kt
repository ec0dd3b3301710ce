/*
 * Serves as the abstract base for each step fragment of the fundraiser creation flow. It keeps the
 * page counters and writes them into the host activity's step label. It forwards button, skeleton,
 * charity and back actions to the host, but only when that host is a FundraiserCreateFlowActivity;
 * otherwise each call does nothing.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.view

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseFragment

abstract class FundraiserCreateBaseFlowFragment<VB : ViewBinding> : BaseFragment<VB>() {

    private var currentPage: Int = 0
    private var totalPage: Int = 0

    open fun showRequiredErrors() {}
    open fun logPageView() {}

    abstract fun updateCampaign()
    fun refreshFragment() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateStepStatus()
    }

    override fun onResume() {
        super.onResume()
        // The page view is logged only when the host exists and its flag is false, because a
        // missing host gives null, and null is not equal to false.
        if (getFlowActivity()?.isLoadingOfflineCampaignFinishPhase == false) logPageView()
    }

    /**
     * Both counters start at 0, so the label shows 0 and 0 until this is called.
     */
    fun setStepStatus(totalPage: Int, currentPage: Int) {
        this.totalPage = totalPage
        this.currentPage = currentPage
        updateStepStatus()
    }

    private fun updateStepStatus() {
        context?.let {
            // Runs only while a context is attached; currentPage fills the first format argument
            // and totalPage the second, so 2 and 5 are passed in that order.
            getFlowActivity()?.findViewById<AppCompatTextView>(R.id.flow_page_step_status)?.text = it.getString(R.string.flow_page_step_status).format(currentPage, totalPage)
        }
    }

    private fun getFlowActivity(): FundraiserCreateFlowActivity? = (activity as? FundraiserCreateFlowActivity)

    protected fun changeCharity(){
        getFlowActivity()?.changeCharity()
    }

    protected fun hideSkeleton(){
        getFlowActivity()?.hideSkeleton()
    }

    protected fun enableMoveForwardButton(isEnable: Boolean) {
        getFlowActivity()?.enableMoveForwardButton(isEnable)
    }

    fun enablePreviewButton(isEnable: Boolean, actionOnClick: (() -> Unit)? = null) {
        getFlowActivity()?.enablePreviewButton(isEnable, actionOnClick)
    }

    fun goBack() {
        getFlowActivity()?.onBackPressed()
    }
}
