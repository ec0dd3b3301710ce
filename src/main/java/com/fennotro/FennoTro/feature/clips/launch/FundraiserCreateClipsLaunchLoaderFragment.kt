/*
 * Shows a fullscreen loader screen. Before the base class builds the view, it hides the support
 * action bar, clears the translucent status flag, lets the window draw system bar backgrounds and
 * colours the status bar green. Each step is skipped when the context is not an activity of the
 * matching type, so a plain context leaves the window unchanged.
 */
package com.FennoTro.FennoTro.feature.clips.launch

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseFragment
import com.FennoTro.FennoTro.databinding.FragmentFundraiserCreateClipsLaunchLoaderBinding

class FundraiserCreateClipsLaunchLoaderFragment :
    BaseFragment<FragmentFundraiserCreateClipsLaunchLoaderBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        showFullscreen()
        // The window is already changed by the time the base class inflates and returns the
        // binding's view.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun showFullscreen() {
        // Hide ActionBar
        (context as? AppCompatActivity)?.supportActionBar?.hide()
        // Clear translucent status bar
        (context as? Activity)?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Let the window draw the system bar backgrounds
        (context as? Activity)?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Set status bar color
        (context as? Activity)?.window?.statusBarColor = resources.getColor(R.color.gfm_green)
    }
}
