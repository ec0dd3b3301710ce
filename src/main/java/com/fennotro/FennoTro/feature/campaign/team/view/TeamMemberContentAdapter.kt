/*
 * Lists a fund's team members in a RecyclerView, choosing the row layout and the binding by the
 * viewer's role. A caller first stores the members, the current user, the fund and a CO flag
 * through setContentList. getItemCount and getItemViewType then lay the rows out in one of two
 * ways: bare member rows for a plain donor, or a main header, a members header, the member rows
 * and a footer for a CO, team member or beneficiary. onBindViewHolder picks an owner, view-mode or
 * donor binding from a separate owner test. Taps on row and header buttons go out through
 * TeamMemberContentItemListener, which receives the row's position, model and holder.
 */
package com.FennoTro.FennoTro.feature.campaign.team.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseRecyclerViewAdapter
import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.FennoTro.base.extensions.disable
import com.FennoTro.FennoTro.base.extensions.enable
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.IPersonModel
import com.FennoTro.data.database.realms.teams.Team
import com.FennoTro.data.database.realms.teams.TeamInvitationsModel
import com.FennoTro.data.database.realms.teams.TeamMembersModel
import com.FennoTro.logging.BaseLogger
import com.bumptech.glide.Glide

/**
 * Adapter over the stored team data; it holds no rows until setContentList runs. view holders are
 * built through the base class's createViewHolder. The listener may be null, and every click
 * handler checks it before calling it.
 */
class TeamMemberContentAdapter(
    val context: Context,
    val logger: BaseLogger,
    private val teamMemberContentItemListener: TeamMemberContentItemListener?
) : BaseRecyclerViewAdapter() {

    companion object {
        /**
         * View type ids returned by getItemViewType and matched in onCreateViewHolder. Any id
         * other than these three falls through to the member row holder.
         */
        private const val LAYOUT_TEAM_MEMBER_MAIN_HEADER = 0
        private const val LAYOUT_TEAM_MEMBER_HEADER_CONTENT = 1
        private const val LAYOUT_TEAM_MEMBER_CONTENT = 2
        private const val LAYOUT_TEAM_MEMBER_FOOTER = 3

        /**
         * Number of rows above the first member, the main header and the members header. The CO
         * and view-mode binders subtract it to turn an adapter position into a list index.
         */
        private const val FULL_LOAD_COUNT_HEADERS_TO_REMOVE = 2
        /**
         * Rows added to the member count for header-style layouts: the two headers plus the
         * footer. With 4 members that gives 7 rows.
         */
        private const val FULL_LOAD_COUNT_TOTAL_HEADERS = 3
    }

    /**
     * Member rows in display order. Null until setContentList runs, and every reader guards it
     * with a safe call.
     */
    private var contentTeamMemberList: ArrayList<TeamMembersModel>? = null
    private var contentInviteList: ArrayList<TeamInvitationsModel>? = null
    /**
     * Only the id of the current user is kept. Role checks compare it with member user_id values
     * and with the fund's owner and beneficiary ids.
     */
    private var currentUserId: Long? = null
    private var currentFund: FundModel? = null
    /**
     * Drives the layout in getItemViewType and getItemCount, but not the choice of binder, which
     * uses the owner test in onBindViewHolder.
     */
    private var isCO: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
        return when (viewType) {
            LAYOUT_TEAM_MEMBER_MAIN_HEADER -> createViewHolder(TeamMemberMainHeaderViewHolder::class, parent)
            LAYOUT_TEAM_MEMBER_HEADER_CONTENT -> createViewHolder(TeamMemberHeaderViewHolder::class, parent)
            LAYOUT_TEAM_MEMBER_FOOTER -> createViewHolder(TeamMemberFooterViewHolder::class, parent)
            else -> createViewHolder(TeamMemberContentViewHolder::class, parent)
        }
    }

    override fun getItemCount(): Int {
        // Only a viewer who is neither CO nor member or beneficiary gets no extra rows. Every
        // other viewer gets the header and footer rows.
        val loadCountHeadersToRemove = if (!isCO && !isTeamMemberOrBene()) 0 else FULL_LOAD_COUNT_TOTAL_HEADERS
        return (contentTeamMemberList?.size ?: 0) + loadCountHeadersToRemove
    }

    override fun getItemViewType(position: Int): Int {
        // without a member list the footer position collapses onto the header position
        val footerPosition = (contentTeamMemberList?.let { it.size + 1 } ?: 0) + 1
        // The CO and member/beneficiary branches give the same mapping. They differ only in how
        // getItemCount and the binders treat them.
        if (!isCO) {
            if (!isTeamMemberOrBene()) { //normal donator
                // A donor layout has no headers, so every position is a member row and position
                // equals list index.
                return LAYOUT_TEAM_MEMBER_CONTENT
            } else { //team member or beneficiary
                return when (position) {
                    0 -> { //main header title logic where depending on role change
                        LAYOUT_TEAM_MEMBER_MAIN_HEADER
                    }
                    1 -> { //header title logic for Members title either you are or not
                        LAYOUT_TEAM_MEMBER_HEADER_CONTENT
                    }
                    footerPosition -> { //footer title logic either you are or not
                        LAYOUT_TEAM_MEMBER_FOOTER
                    }
                    else -> {
                        LAYOUT_TEAM_MEMBER_CONTENT
                    }
                }
            }
        } else { //co role
            return when (position) {
                0 -> {
                    LAYOUT_TEAM_MEMBER_MAIN_HEADER
                }
                1 -> {
                    LAYOUT_TEAM_MEMBER_HEADER_CONTENT
                }
                footerPosition -> {
                    LAYOUT_TEAM_MEMBER_FOOTER
                }
                else -> {
                    LAYOUT_TEAM_MEMBER_CONTENT
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder<*>, position: Int) {
        //current user is the fund owner
        if (currentFund?.user_id == currentUserId) {
            when (holder) {
                is TeamMemberMainHeaderViewHolder -> {
                    bindTeamMemberMainHolder(holder)
                }
                is TeamMemberHeaderViewHolder -> {
                    bindTeamMemberHeaderViewHolder(holder)
                }
                is TeamMemberContentViewHolder -> {
                    bindCoTeamMemberContentViewHolder(position, holder, teamMemberContentItemListener)
                }

            }
        } else if (isTeamMemberOrBene()) { //not the owner, but a team member or beneficiary
            when (holder) {
                is TeamMemberMainHeaderViewHolder -> {
                    bindTeamMemberMainHolderForViewMode(holder)
                }
                is TeamMemberHeaderViewHolder -> {
                    bindTeamMemberHeaderViewHolder(holder)
                }
                is TeamMemberContentViewHolder -> {
                    bindCoTeamMemberContentViewHolderViewMode(position, holder, teamMemberContentItemListener)
                }

            }
        } else {
            // The fallback binds member rows only. Any header holder reaching this branch is left
            // unbound.
            when (holder) {
                is TeamMemberContentViewHolder -> {
                    bindDonorTeamMemberContentViewHolder(position, holder)
                }

            }
        }
    }

    private fun bindDonorTeamMemberContentViewHolder(
        position: Int,
        holder: TeamMemberContentViewHolder
    ) {
        contentTeamMemberList?.also {
            // Positions at or past the list size return without binding. getItemCount adds no
            // header rows for donors, so every donor position maps to a member.
            if (it.size <= position) return@bindDonorTeamMemberContentViewHolder
            val model = it[position]
            val nameString = model.first_name + " " + model.last_name
            // A status of 2 marks the organizer, and organizer takes precedence over beneficiary
            // and the attribution line.
            val isOrganizer = model.status == 2

            if (isOrganizer) {
                holder.subtitleStatus.text = context.getText(R.string.team_member_organizer_title)
            } else if (currentFund != null && model.user_id == currentFund?.beneficiary_user_id) {
                holder.subtitleStatus.text = context.getText(R.string.team_member_beneficiary_title)
            } else if (currentFund?.team?.public_attributions == 1) {
                // The line uses the fund's current_amount and donation_count, so every
                // non-organizer, non-beneficiary row shows the same figures. One donation picks
                // the singular string, while 0 or 2 and more pick the plural.
                val donationCount = currentFund?.donation_count ?: 0
                val donationText = String.format(
                    context.getString(R.string.team_member_raised_amount_donation),
                    currentFund?.current_amount, donationCount,
                    if (donationCount == 0 || donationCount > 1) context.getString(R.string.donation_plural)
                    else context.getString(R.string.donation_singular)
                )
                holder.subtitleStatus.text = donationText
            } else {
                holder.subtitleStatus.text = context.getText(R.string.team_member_title)
            }
            holder.name.text = nameString

            if (isOrganizer) {
                holder.contentMenu.hide()
            } else {
                holder.contentMenu.show()
            }
            Glide.with(context).load(model.profile_url)
                .error(R.drawable.ic_avatar_byline)
                .placeholder(R.drawable.ic_avatar_byline)
                .into(holder.userPhoto)
            // Whatever the organizer check above set, the menu always ends hidden on donor rows.
            holder.contentMenu.hide()
        }
    }

    private fun bindCoTeamMemberContentViewHolder(
        position: Int,
        holder: TeamMemberContentViewHolder,
        teamMemberContentItemListener: TeamMemberContentItemListener?
    ) {
        // Turns the adapter position into a list index. Position 2 becomes index 0, the first
        // member.
        val realPosition = position - FULL_LOAD_COUNT_HEADERS_TO_REMOVE
        contentTeamMemberList?.also {
            val model = it[realPosition]
            val nameString = model.first_name + " " + model.last_name
            val isOrganizer = model.status == 2
            // isMe is only true for an organizer row belonging to the current user. Other rows of
            // the current user get no suffix in this owner binding.
            val isMe = isOrganizer && model.user_id == currentUserId

            if (isOrganizer) {
                // The "(you)" suffix is added only when the team has more than one member. A sole
                // organizer sees just the organizer title.
                val organizerTitle = if (isMe && it.size > 1)
                    context.getText(R.string.team_member_organizer_title).toString() +
                            " (" +
                            context.getText(R.string.team_member_you_title) +
                            ")"
                else
                    context.getText(R.string.team_member_organizer_title)
                holder.subtitleStatus.text = organizerTitle
            } else if (currentFund != null && model.user_id == currentFund?.beneficiary_user_id) {
                holder.subtitleStatus.text = context.getText(R.string.team_member_beneficiary_title)
            } else {
                holder.subtitleStatus.text = context.getText(R.string.team_member_title)
            }
            holder.name.text = nameString

            // Visibility is set on both branches because holders are recycled. A row reused from
            // an organizer would otherwise keep a hidden menu.
            if (isOrganizer) {
                holder.contentMenu.hide()
            } else {
                holder.contentMenu.show()
            }
            Glide.with(context).load(model.profile_url)
                .error(R.drawable.ic_avatar_byline)
                .placeholder(R.drawable.ic_avatar_byline)
                .into(holder.userPhoto)
            // The click captures the adapter position, including headers, along with the model and
            // holder. The listener receives position, model and holder before the register call,
            // so those values are set when the menu is built.
            holder.contentMenu.setOnClickListener {
                if (teamMemberContentItemListener != null) {
                    teamMemberContentItemListener.setCurrentContextTeamMemberItemPosition(position)
                    teamMemberContentItemListener.setCurrentContextTeamMemberItemUpdate(model)
                    teamMemberContentItemListener.setCurrentContextTeamMemberViewHolder(holder)
                    teamMemberContentItemListener.registerButtonForContextMenuTeamMember(model)
                }
            }
        }
    }

    private fun bindCoTeamMemberContentViewHolderViewMode(
        position: Int,
        holder: TeamMemberContentViewHolder,
        teamMemberContentItemListener: TeamMemberContentItemListener?
    ) {
        // Same index mapping as the owner binding: position minus the two header rows.
        val realPosition = position - FULL_LOAD_COUNT_HEADERS_TO_REMOVE
        contentTeamMemberList?.also {
            val model = it[realPosition]
            val nameString = model.first_name + " " + model.last_name
            val isOrganizer = model.status == 2
            val isMe = isOrganizer && model.user_id == currentUserId
            // This matches any row of the current user, not only the organizer's. It drives the
            // suffix step below.
            val isMeMember = model.user_id == currentUserId

            if (isOrganizer) {
                val organizerTitle = if (isMe && it.size > 1)
                    context.getText(R.string.team_member_organizer_title).toString() +
                            " (" +
                            context.getText(R.string.team_member_you_title) +
                            ")"
                else
                    context.getText(R.string.team_member_organizer_title)
                holder.subtitleStatus.text = organizerTitle
            } else if (currentFund != null && model.user_id == currentFund?.beneficiary_user_id) {
                holder.subtitleStatus.text = context.getText(R.string.team_member_beneficiary_title)
            } else {
                holder.subtitleStatus.text = context.getText(R.string.team_member_title)
            }

            // For the current user's row, the suffix is appended to whatever subtitle was set just
            // above, unless that subtitle already carries it.
            val organizerTitle = if (isMeMember && !(isMe && it.size > 1))
                holder.subtitleStatus.text.toString() +
                        " (" +
                        context.getText(R.string.team_member_you_title) +
                        ")"
            else
                holder.subtitleStatus.text

            // Worked cases: a non-organizer current user gets the member title plus "(you)". A
            // sole organizer skips the first suffix because the size is 1, then gets it here. An
            // organizer in a larger team already has it, so it is not added twice.
            holder.subtitleStatus.text = organizerTitle
            holder.name.text = nameString

            // Unlike the owner binding, this never changes contentMenu visibility. Its listener
            // routes to the view-mode context menu.
            Glide.with(context).load(model.profile_url)
                .error(R.drawable.ic_avatar_byline)
                .placeholder(R.drawable.ic_avatar_byline)
                .into(holder.userPhoto)
            holder.contentMenu.setOnClickListener {
                if (teamMemberContentItemListener != null) {
                    teamMemberContentItemListener.setCurrentContextTeamMemberItemPosition(position)
                    teamMemberContentItemListener.setCurrentContextTeamMemberItemUpdate(model)
                    teamMemberContentItemListener.setCurrentContextTeamMemberViewHolder(holder)
                    teamMemberContentItemListener.registerButtonForContextMenuTeamMemberViewMode(model)
                }
            }
        }
    }

    private fun bindTeamMemberHeaderViewHolder(holder: TeamMemberHeaderViewHolder) {
        // Shows the count label followed by the member count in parentheses, for example "(3)" for
        // three members.
        holder.title.text =
            context.getText(R.string.team_member_count).toString() + " (" + contentTeamMemberList?.size + ')'
    }

    private fun bindTeamMemberMainHolder(holder: TeamMemberMainHeaderViewHolder) {
        currentFund?.also { fund ->
            holder.teamMemberTitle.text = fund.team.name
            // Enabled only with more than one member. Together with the visibility step below, one
            // member gives a gone button, two or more a visible enabled one, and an empty list a
            // visible but disabled one.
            if ((contentTeamMemberList?.size ?: 0) > 1) {
                holder.messageButton.enable()
            } else {
                holder.messageButton.disable()
            }

            // The click handlers capture the fund from this bind, so a tap reports the fund stored
            // at bind time.
            holder.editButton.setOnClickListener {
                teamMemberContentItemListener?.setCurrentContextTeamMemberEditTeamSettings(fund)
            }
            holder.inviteButton.setOnClickListener {
                teamMemberContentItemListener?.setCurrentContextTeamMemberHeaderAddMember()
            }

            // The message click handler is set only when the button is shown. With one member it
            // keeps any handler from an earlier bind of this holder.
            if (contentTeamMemberList?.size == 1)
                holder.messageButton.visibility = View.GONE
            else {
                holder.messageButton.visibility = View.VISIBLE
                holder.messageButton.setOnClickListener {
                    val team = fund.team
                    teamMemberContentItemListener?.setCurrentContextTeamMemberMessageTeam(team)
                }
            }
        }

    }

    /**
     * View-mode header for non-owners: edit and invite are hidden. The message button's enabled
     * state and visibility are not changed here.
     */
    private fun bindTeamMemberMainHolderForViewMode(holder: TeamMemberMainHeaderViewHolder) {
        currentFund?.also { fund ->
            holder.teamMemberTitle.text = fund.team.name

            holder.editButton.visibility = View.GONE
            holder.inviteButton.visibility = View.GONE

            // Unlike the owner header, the message handler is set whatever the member count.
            holder.messageButton.setOnClickListener {
                val team = fund.team
                teamMemberContentItemListener?.setCurrentContextTeamMemberMessageTeam(team)
            }
        }

    }

    /**
     * Only stores the values and sends no change notification, so the caller must refresh the
     * adapter afterwards for counts and types to reflect them. The lists are kept by reference,
     * not copied here.
     */
    fun setContentList(
        contentList: ArrayList<TeamMembersModel>,
        contentInviteList: ArrayList<TeamInvitationsModel>?,
        currentUser: IPersonModel?,
        currentFund: FundModel?,
        isCO: Boolean
    ) {
        this.contentTeamMemberList = contentList
        this.contentInviteList = contentInviteList
        // A null user leaves currentUserId null. The owner and member comparisons then match only
        // null ids.
        this.currentUserId = currentUser?.id
        this.currentFund = currentFund
        this.isCO = isCO
    }

    /**
     * getItemCount, getItemViewType and onBindViewHolder all call this, so it scans the member
     * list on each call. Its result can change only through setContentList.
     */
    private fun isTeamMemberOrBene(): Boolean {
        // The elvis operator binds tighter than ||, so this reads (member match ?: false) ||
        // beneficiary match. The beneficiary test needs a current user, so a missing user never
        // matches a missing beneficiary id.
        return contentTeamMemberList?.any { it.user_id == currentUserId } ?: false || (currentUserId != null && currentFund?.beneficiary_user_id == currentUserId)
    }


    /**
     * Callbacks from the row and header buttons. For a member menu tap, the binders call the item
     * position, item update and view holder setters, in that order, before one of the two register
     * methods.
     */
    interface TeamMemberContentItemListener {
        fun setCurrentContextTeamMemberItemPosition(position: Int)
        fun setCurrentContextTeamMemberViewHolder(holder: TeamMemberContentViewHolder)
        fun setCurrentContextTeamMemberItemUpdate(model: TeamMembersModel)
        fun registerButtonForContextMenuTeamMember(model: TeamMembersModel)
        fun registerButtonForContextMenuTeamMemberViewMode(model: TeamMembersModel)
        fun setCurrentContextTeamMemberHeaderAddMember()
        fun setCurrentContextTeamMemberMessageTeam(team: Team)
        fun setCurrentContextTeamMemberEditTeamSettings(fund: FundModel)
    }

}
