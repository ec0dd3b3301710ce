/*
 * Shows the warnings from review during fundraiser creation. Moving forward sends the user back to
 * the first step of the flow. onCreateView fills warningList before the base class builds the
 * view, and onViewCreated then hands that list to the adapter and enables the move-forward button.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.review.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.databinding.FragmentWarningReviewBinding
import com.FennoTro.FennoTro.feature.fundraiser.create.review.adapter.ReviewWarningAdapter
import com.FennoTro.FennoTro.feature.fundraiser.create.review.adapter.ReviewWarningAdapter.ReviewWarningModel
import com.FennoTro.FennoTro.feature.fundraiser.create.view.FundraiserCreateBaseFlowFragment
import com.FennoTro.FennoTro.feature.fundraiser.create.view.FundraiserCreateFlowActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel.FundraiserCreateFlowViewModel
import org.koin.android.viewmodel.ext.android.sharedViewModel

class FundraiserCreateWarningReviewFragment : FundraiserCreateBaseFlowFragment<FragmentWarningReviewBinding>() {

    companion object {
        /**
         * Argument keys for three parallel string lists: entry i of each list together makes
         * warning i.
         */
        const val TYPE = "type"
        const val TITLE = "title"
        const val BODY = "body"
    }

    private val flowViewModel: FundraiserCreateFlowViewModel by sharedViewModel()

    private var warningList = mutableListOf<ReviewWarningModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Warnings already held by the shared view model take priority. The arguments are only
        // read when that list is empty.
        if (flowViewModel.warningList.isEmpty()) {
            val typeList = requireArguments().getStringArrayList(TYPE)
            val titleList = requireArguments().getStringArrayList(TITLE)
            val bodyList = requireArguments().getStringArrayList(BODY)
            warningList = mutableListOf()

            // The type list drives the loop, so with no type list the result is empty. A missing
            // title or body list gives "" for that field: types ["a"] with no title list gives one
            // warning with title "".
            typeList?.forEachIndexed { key, type ->
                val title = titleList?.get(key) ?: ""
                val body = bodyList?.get(key) ?: ""
                warningList.add(ReviewWarningModel(type, title, body))
            }
        } else {
            // This points at the view model's own list instead of a copy.
            warningList = flowViewModel.warningList
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }


    val adapter by lazy { ReviewWarningAdapter() }
    fun setupView() {
        vb {
            // warningList must already be filled by onCreateView, which runs before onViewCreated
            // calls this.
            adapter.submitList(warningList)
            recyclerWarnings.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recyclerWarnings.adapter = ConcatAdapter(adapter)
            recyclerWarnings.show()
        }

        enableMoveForwardButton(true)
    }


    override fun updateCampaign() {
        // The list is hidden first. If the fragment has no activity, the hide is the only thing
        // that runs.
        vb.recyclerWarnings.hide()
        activity?.let { (it as FundraiserCreateFlowActivity).returnToFirstFragment() }
    }

}
