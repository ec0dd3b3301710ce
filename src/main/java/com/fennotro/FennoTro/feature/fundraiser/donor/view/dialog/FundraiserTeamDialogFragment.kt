/*
 * Shows a bottom sheet of the people behind a fundraiser, built from a GroupMember whose team list
 * and type string decide which sections appear. onViewCreated makes the sheet open fully expanded
 * and attaches one ConcatAdapter to the RecyclerView. It then either dismisses the sheet when
 * there is no team, or routes by type to a builder that appends title, member, totals, beneficiary
 * or charity adapters in display order. Member and charity rows call back into the fragment, which
 * opens contact or charity screens through NavigationService. The three team builders can also
 * stretch the sheet to window height and show a separate close bar once the member count passes a
 * threshold.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.databinding.BottomDialogBylineBinding
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.FundraiserPageDonorActivity
import com.FennoTro.FennoTro.model.GroupMember
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.feed.CharityFeedCampaignModel
import com.FennoTro.data.database.realms.teams.TeamMembersModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The constructor arguments are kept as fields and read by every builder; newInstance only
 * forwards them to this constructor.
 */
class FundraiserTeamDialogFragment(
    private val groupMember: GroupMember,
    private val onOpenContactOrganizer: (() -> Unit)? = null,
) : BottomSheetDialogFragment() {
    companion object {

        /**
         * Threshold for the plain team layout, which needs more than 3 members (so at least 4) to
         * get the full-height sheet and close bar.
         */
        const val MIN_TEAM_MEMBERS = 3
        /**
         * Lower threshold for the team layouts that also add a beneficiary or charity section; 3
         * members already exceed it.
         */
        const val MIN_TEAM_MEMBERS_WITH_CHARITY_OR_BENE = 2

        fun newInstance(
            groupMember: GroupMember,
            onOpenContactOrganizer: (() -> Unit)? = null,
        ) = FundraiserTeamDialogFragment(groupMember, onOpenContactOrganizer)
    }

    /**
     * Builders append child adapters here, and the order of the addAdapter calls is the
     * top-to-bottom order of the sections.
     */
    private val concat: ConcatAdapter by lazy { ConcatAdapter() }
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomDialogBylineBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomDialogBylineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The parent of the inflated layout is the bottom-sheet container, and clearing its
        // background leaves only the layout's own background visible.
        val viewParent = view.parent as View
        viewParent.setBackgroundColor(resources.getColor(android.R.color.transparent, null))
        // When the dialog shows, the design_bottom_sheet frame is looked up and forced to
        // STATE_EXPANDED, so the sheet opens at full content height.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }


        // The RecyclerView gets the shared ConcatAdapter first, and the builders called through
        // type() then append their sections to that same adapter.
        setupView()
        // A null team dismisses the sheet with no content. An empty list still reaches type(), so
        // the sections are built with zero members.
        groupMember.team?.let {
            type(it)
        } ?: run {
            dismiss()
        }
    }

    private fun type(members: List<TeamMembersModel>) {
        // A type string that matches no branch adds nothing, leaving an empty list with only the
        // close control. Note that "team_member_with_beneficiary" is routed to
        // setTeamWithOrganizer.
        when (groupMember.type) {
            "organizer" -> setOrganizer(members)
            "team_with_charity" -> setTeamWithCharity(members)
            "organizer_with_beneficiary" -> setOrganizerWithBeneficiary(members)
            "organizer_with_charity" -> setOrganizerWithCharity(members)
            "team" -> setTeam(members)
            "team_member_with_beneficiary" -> setTeamWithOrganizer(members)
        }
    }

    private fun setupView() {
        binding.bottomRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.bottomRecyclerView.adapter = concat
        binding.closeByline.setOnClickListener { dismiss() }
    }


    /**
     * Adds a title and the member rows only. There are no totals, and closeButtonLayout is never
     * called, so the sheet keeps its inflated size.
     */
    private fun setOrganizer(members: List<TeamMembersModel>) {
        concat.addAdapter(
            TitleAdapter.getTitleAdapter(
                requireContext().getString(R.string.team_member_organizer_title)
            )
        )
        concat.addAdapter(
            TeamMemberAdapter.getTeamMemberAdapter(
                members,
                groupMember.currencyCode,
                groupMember.address,
            ) { openContactOrganizer(it) }
        )
    }

    /**
     * The title formats byline_title_with_count with the team label and the member count; for 5
     * members it receives the label and 5. A null totalAmount or donations value is shown as 0.
     */
    private fun setTeam(members: List<TeamMembersModel>) {
        concat.addAdapter(
            TitleAdapter.getTitleAdapter(
                String.format(
                    requireContext().getString(R.string.byline_title_with_count),
                    requireContext().getString(R.string.byline_fundraising_team_label),
                    members.size,
                )
            )
        )
        concat.addAdapter(
            TeamMemberAdapter.getTeamMemberAdapter(
                members,
                groupMember.currencyCode,
                groupMember.address,
            ) { openContactOrganizer(it) }
        )
        concat.addAdapter(
            TeamRaisedAdapter.getTeamRaisedAdapter(
                members,
                groupMember.currencyCode,
                groupMember.totalAmount ?: 0L,
                groupMember.donations ?: 0,
            )
        )
        // Here team?.size equals members.size, since members came from groupMember.team; 4 members
        // give 4 > 3, which enables the close layout.
        closeButtonLayout(hasMoreThanThreeMembers(groupMember.team?.size ?: 0, MIN_TEAM_MEMBERS))
    }

    private fun setOrganizerWithBeneficiary(members: List<TeamMembersModel>) {
        concat.addAdapter(
            TitleAdapter.getTitleAdapter(
                requireContext().getString(R.string.byline_organizer_and_beneficiary_label)
            )
        )
        concat.addAdapter(
            TeamMemberAdapter.getTeamMemberAdapter(
                members,
                groupMember.currencyCode,
                groupMember.address,
            ) { openContactOrganizer(it) }
        )
        // The beneficiary section is added only when a beneficiary exists, and it gets false for
        // the adapter flag, unlike the team variant.
        groupMember.beneficiary?.let {
            concat.addAdapter(BeneficiaryAdapter.getBeneficiaryAdapter(it, false))
        }
    }

    private fun setTeamWithOrganizer(members: List<TeamMembersModel>) {
        concat.addAdapter(
            TitleAdapter.getTitleAdapter(
                String.format(
                    requireContext().getString(R.string.byline_title_with_count),
                    requireContext().getString(R.string.byline_fundraising_team_label),
                    members.size,
                )
            )
        )
        concat.addAdapter(
            TeamMemberAdapter.getTeamMemberAdapter(
                members,
                groupMember.currencyCode,
                groupMember.address,
            ) { openContactOrganizer(it) }
        )
        concat.addAdapter(
            TeamRaisedAdapter.getTeamRaisedAdapter(
                members,
                groupMember.currencyCode,
                groupMember.totalAmount ?: 0L,
                groupMember.donations ?: 0,
            )
        )
        // The subtitle and beneficiary rows are added together and only when a beneficiary exists;
        // here the adapter flag is true.
        groupMember.beneficiary?.let {
            concat.addAdapter(
                SubtitleAdapter.getSubtitleAdapter(
                    requireContext().getString(R.string.team_member_beneficiary_title)
                )
            )
            concat.addAdapter(BeneficiaryAdapter.getBeneficiaryAdapter(it, true))
        }

        // Uses the lower threshold of 2, so 3 members already get the full-height sheet.
        closeButtonLayout(hasMoreThanThreeMembers(groupMember.team?.size ?: 0, MIN_TEAM_MEMBERS_WITH_CHARITY_OR_BENE))
    }

    private fun setOrganizerWithCharity(members: List<TeamMembersModel>) {
        concat.addAdapter(
            TitleAdapter.getTitleAdapter(
                requireContext().getString(R.string.byline_organizer_and_beneficiary_label)
            )
        )
        concat.addAdapter(
            TeamMemberAdapter.getTeamMemberAdapter(
                members,
                groupMember.currencyCode,
                groupMember.address,
            ) { openContactOrganizer(it) }
        )
        // The charity row gets setCharityInfoLayout as its click callback, together with
        // isPersonalCharity, and it is skipped when charity is null.
        groupMember.charity?.let { charity ->
            concat.addAdapter(
                CharityAdapter.getCharityAdapter(
                    charity,
                    ::setCharityInfoLayout,
                    groupMember.isPersonalCharity
                )
            )
        }
    }

    private fun setTeamWithCharity(members: List<TeamMembersModel>) {
        concat.addAdapter(
            TitleAdapter.getTitleAdapter(
                String.format(
                    requireContext().getString(R.string.byline_title_with_count),
                    requireContext().getString(R.string.byline_fundraising_team_label),
                    members.size,
                )
            )
        )
        concat.addAdapter(
            TeamMemberAdapter.getTeamMemberAdapter(
                members,
                groupMember.currencyCode,
                groupMember.address,
            ) { openContactOrganizer(it) }
        )
        concat.addAdapter(
            TeamRaisedAdapter.getTeamRaisedAdapter(
                members,
                groupMember.currencyCode,
                groupMember.totalAmount ?: 0L,
                groupMember.donations ?: 0,
            )
        )

        // The charity section reuses the beneficiary subtitle string, and the subtitle and charity
        // rows appear only together.
        groupMember.charity?.let { charity ->
            concat.addAdapter(
                SubtitleAdapter.getSubtitleAdapter(
                    requireContext().getString(R.string.team_member_beneficiary_title)
                )
            )
            concat.addAdapter(
                CharityAdapter.getCharityAdapter(
                    charity,
                    ::setCharityInfoLayout,
                    groupMember.isPersonalCharity
                )
            )
        }

        // Same rule as setTeamWithOrganizer: more than 2 team members switches to the full-height
        // layout.
        closeButtonLayout(hasMoreThanThreeMembers(groupMember.team?.size ?: 0, MIN_TEAM_MEMBERS_WITH_CHARITY_OR_BENE))
    }

    private fun setCharityInfoLayout(charity: CharityFeedCampaignModel, isCharityPersonal: Boolean) {
        NavigationService.launchCharityDetail(requireActivity(), charity, isCharityPersonal)
    }

    /**
     * The caller's callback runs first, then the contact screen opens for the tapped member with
     * the fundraiser's fundUrl.
     */
    private fun openContactOrganizer(teamMembersModel: TeamMembersModel) {
        onOpenContactOrganizer?.invoke()
        NavigationService.launchContactCampaignOrganizer(
            requireActivity(),
            teamMembersModel, groupMember.fundUrl
        )
    }

    private fun closeButtonLayout(isLastList: Boolean) {
        // When the threshold is not passed, the layout params and closeLayout are left as
        // inflated.
        if (!isLastList) return

        // The height comes from the host activity, so the cast requires the fragment to be hosted
        // by FundraiserPageDonorActivity; any other host throws ClassCastException.
        binding.bottomSheetByline.layoutParams =
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (requireActivity() as FundraiserPageDonorActivity).getWindowHeight()
            )
        binding.closeLayout.apply {
            setOnClickListener { dismiss() }
            show()
        }
    }

    /**
     * The comparison is strict: a size equal to the minimum returns false, so 3 members with
     * MIN_TEAM_MEMBERS give 3 > 3, which is false.
     */
    private fun hasMoreThanThreeMembers(size: Int, minimumMembersCount: Int): Boolean = size > minimumMembersCount
}
