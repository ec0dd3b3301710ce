/*
 * Builds the team-total row of a byline dialog. getTeamRaisedAdapter packs the members, a currency
 * code and fallback totals into a DialogBylineTeamRaised and submits it to a new adapter. Each
 * bind formats a currency label from that item, choosing between the members' summed figures and
 * the given totals. If neither pair is fully positive, bind hides the label. The adapter keeps the
 * currency code and hands it to the holder at every bind.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.asList
import com.FennoTro.FennoTro.base.extensions.getCurrencyWithoutDecimal
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.databinding.ItemTeamRaisedBylineBinding
import com.FennoTro.data.database.realms.teams.TeamMembersModel
import java.text.NumberFormat
import java.util.Currency

class TeamRaisedAdapter(
    val currencyCode: String
) : ListAdapter<TeamRaisedAdapter.DialogBylineTeamRaised, TeamRaisedAdapter.TeamRaisedViewHolder>(
    DIFF_CALLBACK
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamRaisedViewHolder =
        TeamRaisedViewHolder.create(parent)

    override fun onBindViewHolder(holder: TeamRaisedViewHolder, position: Int) {
        holder.bind(getItem(position), currencyCode)
    }

    class TeamRaisedViewHolder(private val itemBinding: ItemTeamRaisedBylineBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(teamRaised: DialogBylineTeamRaised, currencyCode: String) {
            // The formatter uses the device's default locale. An empty code keeps that locale's
            // currency, while a non-empty code must be a valid ISO 4217 code, or
            // Currency.getInstance throws.
            val formatter = NumberFormat.getCurrencyInstance()
            if (currencyCode.isNotEmpty()) formatter.currency = Currency.getInstance(currencyCode)

            // Because these figures are summed over the members, an empty team gives 0 for both
            // and falls through to the given totals. For example, members with 50 and 30 raised
            // and 2 and 1 donations give a label built from 80 and 3.
            val aggregateRaisedAmount = teamRaised.team.map { it.amount_raised }.sum()
            val totalDonations =
                teamRaised.team.map { it.number_of_donations_attributed }.sum()

            // Prefer the members' own totals, then the given totals, otherwise hide the label
            if (aggregateRaisedAmount > 0 && totalDonations > 0)
                itemBinding.raisedAmount.text = itemBinding.raisedAmount.context.getLabel(
                    aggregateRaisedAmount,
                    totalDonations,
                    formatter
                )
            else if (teamRaised.totalDonations > 0 && teamRaised.totalRaisedAmount > 0)
                // The given total is a Long, but getLabel takes an Int, hence the conversion.
                itemBinding.raisedAmount.text = itemBinding.raisedAmount.context.getLabel(
                    teamRaised.totalRaisedAmount.toInt(),
                    teamRaised.totalDonations,
                    formatter
                )
            else
                itemBinding.raisedAmount.hide()
        }

        /**
         * Fills byline_all_team_raised in order: first the amount formatted through
         * getCurrencyWithoutDecimal, then the donation count.
         */
        private fun Context.getLabel(aggregateRaisedAmount: Int, totalDonations: Int, number: NumberFormat): String =
            getString(R.string.byline_all_team_raised).format(
                number.getCurrencyWithoutDecimal(aggregateRaisedAmount),
                totalDonations
            )

        companion object {
            fun create(parent: ViewGroup): TeamRaisedViewHolder {
                return TeamRaisedViewHolder(
                    ItemTeamRaisedBylineBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun getTeamRaisedAdapter(
            members: List<TeamMembersModel>,
            currencyCode: String,
            totalRaisedAmount: Long,
            totalDonations: Int
        ): TeamRaisedAdapter {
            return TeamRaisedAdapter(currencyCode).apply {
                submitList(
                    DialogBylineTeamRaised(
                        members, totalRaisedAmount, totalDonations
                    ).asList()
                )
            }
        }

        /**
         * Data class equality decides both identity and contents, so any changed field makes
         * DiffUtil treat the row as a new item rather than an update.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DialogBylineTeamRaised>() {
            override fun areItemsTheSame(oldItem: DialogBylineTeamRaised, newItem: DialogBylineTeamRaised): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: DialogBylineTeamRaised, newItem: DialogBylineTeamRaised): Boolean =
                oldItem == newItem
        }
    }

    /**
     * Both pairs of figures travel together so bind can choose between them. The given totals are
     * used only when the members' sums are not both positive.
     */
    data class DialogBylineTeamRaised(
        val team: List<TeamMembersModel>,
        val totalRaisedAmount: Long,
        val totalDonations: Int
    )
}
