/*
 * Builds its page view from a binding and shows the drawable id stored in its arguments. Pages
 * should be created through newInstance, since onCreateView calls requireArguments, which throws
 * when no arguments were set.
 */
package com.FennoTro.FennoTro.controls.viewPagerCarousel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.FennoTro.FennoTro.databinding.LayoutViewPagerCarouselFragmentBinding

/**
 * One page of the carousel: the image whose drawable id it is given.
 */
class ViewPagerCarouselFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val vb = LayoutViewPagerCarouselFragmentBinding.inflate(inflater, container, false)
        vb.ivCarouselImage.setImageResource(requireArguments().getInt(IMAGE_RESOURCE_ID))
        return vb.root
    }

    companion object {
        private const val IMAGE_RESOURCE_ID = "image_resource_id"

        fun newInstance(imageResourceId: Int) = ViewPagerCarouselFragment().apply {
            arguments = Bundle().apply { putInt(IMAGE_RESOURCE_ID, imageResourceId) }
        }
    }
}
