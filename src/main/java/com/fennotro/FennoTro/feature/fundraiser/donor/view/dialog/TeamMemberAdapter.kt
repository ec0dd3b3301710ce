/*
 * Lists team members and passes each one, together with a currency formatter, the shared address
 * and the click handler, to the row's byline component. The adapter holds the currency code,
 * address and callback, and hands the same three values to every row at bind time.
 * getTeamMemberAdapter builds the adapter and submits the member list. DIFF_CALLBACK decides how
 * later list changes are diffed.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.databinding.ItemMemberBylineBinding
import com.FennoTro.data.database.realms.teams.TeamMembersModel
import java.text.NumberFormat
import java.util.Currency
import kotlin.jvm.JvmStatic

class TeamMemberAdapter(
    val currencyCode: String,
    val address: String,
    val onClick: (TeamMembersModel) -> Unit
) : ListAdapter<TeamMembersModel, TeamMemberAdapter.TeamMemberViewHolder>(DIFF_CALLBACK) {

    class TeamMemberViewHolder(private val itemBinding: ItemMemberBylineBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(member: TeamMembersModel, currencyCode: String, address: String, onClick: (TeamMembersModel) -> Unit) {
            // Builds a new formatter on every bind, starting from the default locale's currency
            // format.
            val currencyFmt = NumberFormat.getCurrencyInstance()
            // An empty code keeps the locale's default currency. For example, "USD" switches the
            // symbol to the dollar while keeping the locale's number layout. Currency.getInstance
            // throws IllegalArgumentException for a code it does not know.
            if (currencyCode.isNotEmpty()) {
                currencyFmt.currency = Currency.getInstance(currencyCode)
            }
            itemBinding.bylineComponent.setup(member, currencyFmt, address, onClick)
        }

        companion object {
            fun create(parent: ViewGroup): TeamMemberViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                return TeamMemberViewHolder(ItemMemberBylineBinding.inflate(inflater, parent, false))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamMemberViewHolder {
        return TeamMemberViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: TeamMemberViewHolder, position: Int) {
        var model = getItem(position)
        holder.bind(model, currencyCode, address, onClick)
    }

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TeamMembersModel>() {
            // Both checks use the same equals, so any member that is not equal counts as a
            // different item rather than a changed one, and the row is replaced instead of rebound
            // in place.
            override fun areItemsTheSame(oldItem: TeamMembersModel, newItem: TeamMembersModel): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: TeamMembersModel, newItem: TeamMembersModel): Boolean {
                return oldItem == newItem
            }
        }

        @JvmStatic
        fun getTeamMemberAdapter(
            members: List<TeamMembersModel>,
            currencyCode: String,
            address: String,
            onClick: (TeamMembersModel) -> Unit
        ): TeamMemberAdapter {
            val adapter = TeamMemberAdapter(currencyCode, address, onClick)
            // submitList diffs the list against the previous one; on a new adapter the previous
            // list is empty, so every member is inserted.
            adapter.submitList(members)
            return adapter
        }
    }
}
