/*
 * Two-page pager adapter with a camera capture page at position 0 and a text update page after it.
 * When camera access is off, the capture page shows an overlay whose button logs an event and
 * calls the supplied listener. Capture page views are tracked so that updateCameraPermissionViews
 * can later change the overlay on pages that are already inflated.
 */
package com.FennoTro.FennoTro.ia_ui.update.post

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.databinding.IaFragmentTextUpdateBinding
import com.FennoTro.FennoTro.databinding.IaFragmentVideoCaptureBinding
import com.FennoTro.logging.BaseLogger

class VideoUpdatePagerAdapter (
    private val baseLogger: BaseLogger,
    private val titles: Array<String>,
    private var cameraEnabled: Boolean,
    private val onEnablePermissionsClickListener: OnEnablePermissionsClickListener
) : PagerAdapter() {

    /**
     * Holds capture-page roots that are currently attached; destroyItem removes them again.
     */
    private val cameraViews = mutableListOf<View>()
    /**
     * Refers to the most recently inflated capture page binding.
     */
    private lateinit var vb: IaFragmentVideoCaptureBinding

    /**
     * The page count is fixed at 2, so titles needs at least two entries.
     */
    override fun getCount() = 2
    /**
     * instantiateItem returns the page view itself, so identity matching is enough here.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj

    fun interface OnEnablePermissionsClickListener {
        fun onEnablePermissionsClick()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val view: View = when (position) {
            0 -> {
                vb = IaFragmentVideoCaptureBinding.inflate(inflater, container, false)

                // The overlay's visibility reflects cameraEnabled as it stands when the page is
                // inflated.
                vb.cameraDisabledState.visibility =
                    if (cameraEnabled) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                vb.enableCameraButton.setOnClickListener {
                    baseLogger.event("update_enabled_camera_access_clicked")
                    onEnablePermissionsClickListener.onEnablePermissionsClick()
                }
                cameraViews.add(vb.root)
                vb.root
            }

            else -> {
                // The text page is not tracked, so permission updates never reach it.
                IaFragmentTextUpdateBinding.inflate(inflater, container, false).root
            }
        }
        // The view must be added to the container and returned as the page key that
        // isViewFromObject and destroyItem receive.
        container.addView(view)
        return view
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    /**
     * Objects that are not Views are ignored.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (obj is View) {
            container.removeView(obj)
            cameraViews.remove(obj)
        }
    }

    /**
     * Storing the flag makes pages inflated later match it, and the loop updates pages already
     * inflated through the same overlay id the binding uses.
     */
    fun updateCameraPermissionViews(cameraEnabled: Boolean) {
        this.cameraEnabled = cameraEnabled
        cameraViews.forEach {
            it.findViewById<ConstraintLayout>(R.id.camera_disabled_state).visibility = if (cameraEnabled) View.GONE else View.VISIBLE
        }
    }
}
