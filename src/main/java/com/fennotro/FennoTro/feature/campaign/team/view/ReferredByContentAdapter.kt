/*
 * Shows team members in a RecyclerView, one row each, with full name, amount raised, attributed
 * donation count and profile photo. setContentList supplies the data, and rows appear only after
 * it has been called. Each bind fills a ReferrendByContentViewHolder from the stored list and
 * sends row taps to the optional listener.
 */
package com.FennoTro.FennoTro.feature.campaign.team.view

import android.content.Context
import android.view.ViewGroup

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseRecyclerViewAdapter
import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.IPersonModel
import com.FennoTro.data.database.realms.teams.TeamMembersModel
import com.FennoTro.logging.BaseLogger
import com.bumptech.glide.Glide

/**
 * The listener may be null, in which case row taps do nothing.
 */
class ReferredByContentAdapter(val context: Context,
                               val logger: BaseLogger,
                               private val referrendByContentItemListener: ReferredByContentItemListener?
) : BaseRecyclerViewAdapter() {

    /**
     * Of these callbacks, this adapter itself calls only onSelected, when a row is tapped.
     */
    interface ReferredByContentItemListener {
        fun registerButtonForContextMenuReferredBy(model: TeamMembersModel)
        fun registerButtonForContextMenuReferredByViewMode(model: TeamMembersModel)
        fun onSelected(referredByTeamMember: TeamMembersModel)
    }

    /**
     * Stays null until setContentList runs, so the adapter reports zero rows before then.
     */
    private var contentReferredByList: ArrayList<TeamMembersModel>? = null
    private var currentFund: FundModel? = null
    private var isCO = false
    private var currentUserId: Long? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
        return createViewHolder(ReferrendByContentViewHolder::class, parent)
    }

    /**
     * Stores the list reference as given and records only the user's id. It triggers no refresh
     * itself.
     */
    fun setContentList(contentList: ArrayList<TeamMembersModel>,
                       currentUser: IPersonModel?,
                       currentFund: FundModel?,
                       isCO : Boolean
    ) {
        this.contentReferredByList = contentList
        this.currentUserId = currentUser?.id
        this.currentFund = currentFund
        this.isCO = isCO
    }

    override fun getItemCount(): Int {
        // A null list yields 0, so RecyclerView never asks to bind a position before data is set.
        return this.contentReferredByList?.size ?: 0
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder<*>, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates
        // ReferrendByContentViewHolder.
        bindCoReferredByContentViewHolder(position, holder as ReferrendByContentViewHolder)
    }

    private fun bindCoReferredByContentViewHolder(position: Int, holder: ReferrendByContentViewHolder) {
        val contentList = this.contentReferredByList
        // With no list set, the row is left untouched.
        if (contentList != null) {
            val actualTextRaised = context.getText(R.string.offline_donation_referred_by_raised)
            val actualTextAmountDonations =
                context.getText(R.string.offline_donation_referred_by_amount_donations)
            val afterDonationsPart =
                context.getText(R.string.offline_donation_amount_donations_after)

            val currentItem = contentList[position]
            // The label and value are joined by one space, so a label L and an amount of 250 give
            // "L 250".
            val raisedFullText = String.format("%s %s",actualTextRaised,currentItem.amount_raised)
            // Three parts are joined by single spaces: leading text, donation count, trailing
            // text.
            val referredByRaised = String.format("%s %s %s",actualTextAmountDonations,currentItem.number_of_donations_attributed, afterDonationsPart)
            val fullName = currentItem.first_name + " " + currentItem.last_name

            holder.name.text = fullName
            holder.subtitleStatus.text = raisedFullText
            holder.donations.text = referredByRaised

            // Glide loads the photo asynchronously and shows the same avatar drawable while
            // loading and if loading fails.
            Glide.with(context).load(currentItem.profile_url)
                .error(R.drawable.ic_avatar_byline)
                .placeholder(R.drawable.ic_avatar_byline)
                .into(holder.userPhoto)

            // The click listener is replaced on every bind, so a recycled row reports the item it
            // currently shows.
            holder.rootOfItem.setOnClickListener {
                referrendByContentItemListener?.onSelected(currentItem)
            }
        }
    }
}
