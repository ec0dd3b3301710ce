package com.FennoTro.FennoTro.feature.clips.donor.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.FennoTro.FennoTro.databinding.FragmentClipsFundraiserDonorUpdateBinding
import com.FennoTro.data.database.realms.PostUpdateModel

class ClipsFundraiserDonorUpdateFragment : Fragment() {
    private lateinit var binding: FragmentClipsFundraiserDonorUpdateBinding

    companion object {
        private const val UPDATE_TEXT = "UPDATE_TEXT"

        /**
         * Only the update's text is shown, so only it is kept in the arguments, which the system
         * hands back when it builds the fragment again after a rotation or process restore.
         */
        fun newInstance(postUpdateModel: PostUpdateModel) = ClipsFundraiserDonorUpdateFragment().apply {
            arguments = Bundle().apply { putString(UPDATE_TEXT, postUpdateModel.text) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentClipsFundraiserDonorUpdateBinding.inflate(inflater, container, false)

        // This must run after inflate, because setElementsValue reads the lateinit binding, which
        // throws if unset.
        setupView()

        return binding.root
    }

    private fun setupView() {
        setElementsValue()
    }

    private fun setElementsValue() {
        binding.tvUpdateText.text = arguments?.getString(UPDATE_TEXT)
    }
}
