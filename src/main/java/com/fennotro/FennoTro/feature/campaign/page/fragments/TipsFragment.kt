/*
 * Shows one of three tip screens, chosen by a key kept in the fragment's arguments. newInstance
 * stores that key. onCreateView inflates the binding, and setupView then maps the key to a banner
 * drawable and five strings, which manageScreenElements writes into the views. The close button
 * finishes the host activity. A missing or unknown key leaves the views exactly as the layout
 * defines them.
 */
package com.FennoTro.FennoTro.feature.campaign.page.fragments

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.databinding.FragmentTipsBinding
import com.bumptech.glide.Glide

class TipsFragment : Fragment() {

    companion object {
        /**
         * These three keys are the only values setupView recognises when they are passed to
         * newInstance.
         */
        const val RECORD_QUALITY_VIDEOS = "RECORD_QUALITY_VIDEOS"
        const val SHARE_IMPORTANT_DETAILS = "SHARE_IMPORTANT_DETAILS"
        const val BUILD_CONNECTIONS = "BUILD_CONNECTIONS"
        private const val CHOSEN_SCREEN = "CHOSEN_SCREEN"

        /**
         * The tip set is kept in the arguments, so a page the system builds again after a rotation
         * or process restore shows the same tips.
         */
        fun newInstance(chosenScreen: String) = TipsFragment().apply {
            arguments = Bundle().apply { putString(CHOSEN_SCREEN, chosenScreen) }
        }
    }

    /**
     * The key is read from the arguments on each access and is null when the fragment has no
     * arguments.
     */
    private val chosenScreen: String? get() = arguments?.getString(CHOSEN_SCREEN)

    /**
     * The binding is assigned in onCreateView, so setupView, manageCloseButton and
     * manageScreenElements may only run after inflation.
     */
    private lateinit var binding: FragmentTipsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment returns the root view and the container
        // attaches it.
        binding = FragmentTipsBinding.inflate(inflater, container, false)

        setupView()
        manageCloseButton()

        return binding.root
    }

    private fun setupView() {
        manageCloseButton()

        // This when has no else branch, so an unmatched key sets neither text nor image.
        when (chosenScreen) {
            RECORD_QUALITY_VIDEOS -> {
                manageScreenElements(
                    getDrawableFromResource(R.drawable.ic_phone_hands),
                    getString(R.string.record_quality_video_title),
                    getString(R.string.choose_a_spot_subtitle),
                    getString(R.string.legend_text_record_video),
                    getString(R.string.reduce_background_noise_title),
                    getString(R.string.chose_a_quiet_place)
                )
            }
            SHARE_IMPORTANT_DETAILS -> {
                manageScreenElements(
                    getDrawableFromResource(R.drawable.ic_hands_talk_tips),
                    getString(R.string.share_important_details),
                    getString(R.string.explain_how_the_money),
                    getString(R.string.clarifying_exactly_how_funds_will),
                    getString(R.string.tell_donors_why_this_important),
                    getString(R.string.people_are_more_likely_to_give)
                )
            }
            BUILD_CONNECTIONS -> {
                manageScreenElements(
                    getDrawableFromResource(R.drawable.ic_people_tips),
                    getString(R.string.build_a_connection_title_clips),
                    getString(R.string.embrace_emotional_vulnerability_subtitle),
                    getString(R.string.opening_yourself_up_will),
                    getString(R.string.highlight_their_collective_impact_clips),
                    getString(R.string.remind_supporters_that_even_small)
                )
            }
        }
    }

    private fun manageCloseButton() {
        binding.ibClose.setOnClickListener {
            // activity is null when the fragment is detached, and in that case the tap does
            // nothing.
            activity?.finish()
        }
    }

    /**
     * requireActivity throws if the fragment is not attached, but here it only runs during
     * onCreateView. The result is nullable and goes straight to Glide.
     */
    private fun getDrawableFromResource(drawable: Int): Drawable? {
        return ResourcesCompat.getDrawable(
            requireActivity().resources,
            drawable,
            null
        )
    }

    private fun manageScreenElements(
        bannerIcon: Drawable?,
        screenTitle: String,
        firstTipTitle: String,
        firstSubTip: String,
        secondTipTitle: String,
        secondSubTip: String
    ) {

        // The Glide request is tied to the root view, and ic_phone_hands is shown until the chosen
        // drawable loads.
        Glide.with(binding.root)
            .load(bannerIcon)
            .placeholder(R.drawable.ic_phone_hands)
            .into(binding.ivBannerIcon)

        binding.tvScreenTitle.text = screenTitle
        binding.tvFirstTipTitle.text = firstTipTitle
        binding.tvFirstSubTip.text = firstSubTip
        binding.tvSecondTipTitle.text = secondTipTitle
        binding.tvSecondSubTip.text = secondSubTip
    }

}
