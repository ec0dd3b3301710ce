package com.FennoTro.FennoTro.feature.clips.donor.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.FennoTro.FennoTro.databinding.FragmentClipsFundraiserDonorUpdateBinding
import com.FennoTro.data.database.realms.PostUpdateModel

class ClipsFundraiserDonorUpdateFragment(
    val postUpdateModel: PostUpdateModel
): Fragment() {
    private lateinit var binding: FragmentClipsFundraiserDonorUpdateBinding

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
        binding.tvUpdateText.text = postUpdateModel.text
    }
}
