/*
 * Shows invite contacts in a RecyclerView that can be filtered, and lets the user toggle each
 * contact's selectable flag. The adapter keeps two lists: the full source `list`, and
 * `currentlyList`, which holds the rows on screen. The filter reads the source list, and
 * publishResults replaces the shown rows and redraws them all. Each bind sets a row's text, its
 * selected look and its initial-letter header, then wires a click that flips the flag and reports
 * the member to SelectLabelListener. Outside code can call selectItemList to clear a member's flag
 * and refresh the rows.
 */
package com.FennoTro.FennoTro.feature.campaign.team.invite.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.model.InviteMember
import com.google.android.material.textview.MaterialTextView

class InviteMemberAdapter(
    var list: List<InviteMember>,
    val context: Context,
    val listener: SelectLabelListener
) : RecyclerView.Adapter<InviteMemberAdapter.InviteViewHolder>(), Filterable {

    /**
     * Starts as the full list and is replaced by each filter result, while `list` stays the source
     * every filter reads; reassigning `list` leaves the shown rows unchanged until a filter runs.
     */
    private var currentlyList: List<InviteMember>? = list

    inner class InviteViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var label: MaterialTextView? = view.findViewById(R.id.item_contact_label_letter)
        var initialText: MaterialTextView? = view.findViewById(R.id.item_contact_init)
        var nameText: MaterialTextView? = view.findViewById(R.id.item_contact_name)
        var emailText: MaterialTextView? = view.findViewById(R.id.item_contact_email)
        var imageChecked: ImageView? = view.findViewById(R.id.item_contact_image_checked)
        var selectable: LinearLayout? = view.findViewById(R.id.item_contact_layout_selectable)
        var background: LinearLayout? = view.findViewById(R.id.item_contact_layout_background)


        fun bind(position: Int) {
            // Returns without binding when no rows are shown, which matches getItemCount returning
            // 0 in that case.
            val inviteMember = currentlyList ?: return

            nameText?.text = inviteMember[position].name
            emailText?.text = inviteMember[position].email
            initialText?.text = inviteMember[position].initial

            // The look comes from the stored flag, so a recycled view does not keep the previous
            // row's selection.
            isSelected(inviteMember[position].selectable)
            firstLetter(position)

            // The view is switched to the opposite of the current flag before the flag is flipped,
            // so the look already matches the new value; the listener then receives position 0 and
            // the changed member.
            selectable?.setOnClickListener {
                if (!inviteMember[position].selectable) {
                    isSelected(true)
                } else
                    isSelected(false)

               inviteMember[position].selectable = !inviteMember[position].selectable
                listener.contactSelected(0, inviteMember[position])
            }
        }

        /**
         * True gives the selected circle and the check mark in place of the initial; false gives
         * the plain circle and the initial.
         */
        fun isSelected(select: Boolean) {
            if (select)
                background?.apply {
                    this.background = this.context?.getDrawable(R.drawable.circle_invite_selected)
                }
            else
                background?.apply {
                    this.background = this.context?.getDrawable(R.drawable.circle_invite)
                }
            visible(select)
        }

        fun visible(bool: Boolean) {
            // The check icon and the initial are never visible at the same time.
            imageChecked?.visibility = if (bool) VISIBLE else GONE
            initialText?.visibility = if (bool) GONE else VISIBLE
        }

        fun firstLetter(position: Int) {
            val inviteMemberLetter = currentlyList ?: return

            // The letter label is only shown on the first item of each initial-letter group
            if (position != 0 && inviteMemberLetter[position].name.first() == inviteMemberLetter[position - 1].name.first())
                label?.visibility = GONE
            else {
                // Example: for names Ana, Alex, Bruno the header shows A at 0, is hidden at 1 and
                // shows B at 2; headers only group correctly when equal first characters sit next
                // to each other, and the comparison is case-sensitive.
                val letter = inviteMemberLetter[position].name.first().toString()
                label?.text = letter
                label?.visibility = VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val inflater = LayoutInflater.from(context).inflate(R.layout.item_contact, parent, false)
        return InviteViewHolder(inflater)
    }

    override fun getItemCount() = currentlyList?.size ?: 0

    override fun onBindViewHolder(holder: InviteViewHolder, position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        holder.bind(position)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString = constraint.toString()
                // Fewer than three characters, empty included, brings back the whole source list.
                // Example: "an" shows everyone, while "ann" keeps only unselected members with a
                // non-blank email whose name or email contains "ann", ignoring case.
                val filtered = if (charString.length < 3)
                    list
                else {
                    val filterList = ArrayList<InviteMember>()
                    for (element in list) {
                        if (!element.selectable && !element.email.isNullOrBlank()) {
                            if (element.name.lowercase().contains(charString.lowercase())
                                        or element.email.lowercase().contains(charString.lowercase())
                            ) {
                                filterList.add(element)
                            }
                        }
                    }
                    filterList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Filter delivers results on the main thread, so the shown list is swapped and
                // every row redrawn there.
                currentlyList = results?.values as List<InviteMember>
                notifyDataSetChanged()
            }

        }
    }

    fun selectItemList(invite: InviteMember) {
        // Matches by InviteMember equality and searches only the shown rows, so a member hidden by
        // the current filter is left unchanged; nothing happens when there is no match.
        val selectSort = currentlyList?.filter {
            it == invite
        }
        if (selectSort != null) {
            if(selectSort.isNotEmpty()){
                selectSort.first().selectable = false
                notifyDataSetChanged()
            }
        }
    }
}
