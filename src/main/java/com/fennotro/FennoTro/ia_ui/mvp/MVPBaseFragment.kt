/*
 * Gives fragments default IView behaviour: toasts go through GFMToaster's custom layout, and
 * progress is shown or hidden on the host activity's progress_bar view.
 */
package com.FennoTro.FennoTro.ia_ui.mvp

import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.mvp.IView
import com.FennoTro.utils.GFMToaster

open class MVPBaseFragment : Fragment(), IView {

    override fun showToast(message: String?) {
        // A null message shows as empty text, and with no attached context no toast is shown.
        context?.let { GFMToaster.create(it).showWithCustomLayout(message ?: "", 0) }
    }

    override fun showProgress() {
        // Does nothing if the fragment is detached or the activity layout has no progress_bar.
        activity?.findViewById<ProgressBar>(R.id.progress_bar)?.show()
    }

    override fun hideProgress() {
        activity?.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
    }

    override fun showToast(@StringRes strId: Int) {
        context?.let { GFMToaster.create(it).showWithCustomLayout(strId, 0) }
    }
}
