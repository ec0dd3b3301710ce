/*
 * Lists fundraiser updates, and each row shows a title with a count, the author's name and role, a
 * formatted date, an avatar, and the update text with its photos. The adapter diffs
 * UpdateAdapterModel items by postUpdate.id and gives every holder it creates the same context and
 * UpdateAdapterEvents. The older-updates button is a row's only path back to the caller, through
 * onSeeOlderUpdatesClick. Each bind sets the visibility of the timeline, dot and button either
 * way, so a recycled row does not carry the previous row's layout.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.databinding.FundraiserUpdateLayoutBinding
import com.FennoTro.FennoTro.services.GFMDateHelper
import com.bumptech.glide.Glide

class FundraiserUpdateAdapter(private val context: Context,
                              private val adapterEvents: UpdateAdapterEvents):
                              ListAdapter<UpdateAdapterModel, FundraiserUpdateAdapter.UpdateViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UpdateAdapterModel>() {

            override fun areItemsTheSame(oldItem: UpdateAdapterModel,
                                         newItem: UpdateAdapterModel
            ): Boolean {
                // The same post id means the same row; areContentsTheSame then decides whether the
                // row is rebound, using the model's equals.
                return oldItem.postUpdate.id == newItem.postUpdate.id
            }

            override fun areContentsTheSame(oldItem: UpdateAdapterModel,
                                            newItem: UpdateAdapterModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

   class UpdateViewHolder(private val itemBinding: FundraiserUpdateLayoutBinding,
                          private val context: Context,
                          private val events: UpdateAdapterEvents):
                          RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(updateAdapter: UpdateAdapterModel) {
            setupView(updateAdapter)
        }

        @SuppressLint("SetTextI18n")
        private fun setupView(updateAdapter: UpdateAdapterModel) {
            itemBinding.apply {
               val textUpdateTitle =  setUpdateTitle(updateAdapter)
                // The timeline, dot and button show when there is more than one update or the list
                // comes from the manage screen, and a single update outside manage hides them.
                // Both branches set visibility, which a recycled row needs.
                if(updateAdapter.updateCount <= VAL_SINGLE_UPDATE && !updateAdapter.isFromManage) {
                    hideOlderUpdatesLayout(this)
                } else {
                    showOlderUpdatesLayout(this, textUpdateTitle,
                                           updateAdapter.isFromManage)
                }

                textViewUpdateTitle.text = textUpdateTitle
                dateTextView.text = setDateFormat(updateAdapter.postUpdate.created_at ?: "")
                nameRoleTextView.text = setNameRoleText(updateAdapter)
                checkUpdateUserProfilePicture(this, updateAdapter)

                fundraiserUpdateComponent.setup(updateAdapter.postUpdate.text,
                    updateAdapter.postUpdate.photos)
            }
        }

        private fun setUpdateTitle(updateAdapter: UpdateAdapterModel): String {
            // With updateCount 3 the title is the updates string followed by " (3)"; a count of 1
            // or less shows the string alone.
            val textUpdateTitle = if(updateAdapter.updateCount > VAL_SINGLE_UPDATE ) {
                context.getString(R.string.updates) + " (${updateAdapter.updateCount})"
            } else {
                context.getString(R.string.updates)
            }
            return textUpdateTitle
        }

        private fun setNameRoleText(updateAdapter: UpdateAdapterModel?): String {
            // A missing user_id becomes 0 and is widened to Long so it can be compared with
            // organizerId.
            val updateUserId = (updateAdapter?.postUpdate?.user_id ?: 0).toLong()
            val organizerId = updateAdapter?.organizerId ?: 0
            val updateUserName = updateAdapter?.postUpdate?.author?.name ?: ""
            var updateUserRole = ""
            // The checks run in order and the first match wins: the organizer, then any team
            // member's user_id, then the beneficiary's userId. Team members and the beneficiary
            // both get the team member label.
            when {
                updateUserId == organizerId -> updateUserRole = context.getString(R.string.team_member_organizer_title)
                updateAdapter?.groupMember?.team?.map { it.user_id }?.contains(updateUserId) == true
                -> updateUserRole = context.getString(R.string.team_member)
                updateAdapter?.groupMember?.beneficiary?.userId ?: 0 == updateUserId
                -> updateUserRole = context.getString(R.string.team_member)
            }

            // When no role matched, the role is empty, so the text ends with the separator, as in
            // "name  •  ".
            return String.format(VAL_FORMATTED_NAME_AND_ROLE,
                updateUserName,
                updateUserRole)
        }

        private fun checkUpdateUserProfilePicture(itemBinding: FundraiserUpdateLayoutBinding,
                                                  updateAdapter: UpdateAdapterModel) {


            val profileUrl =  updateAdapter.postUpdate.author.profile_url

            // An empty URL or the "donor.gif" avatar skips loading and shows the empty avatar, so a
            // recycled row does not keep another author's photo.
            if(profileUrl.isNotEmpty() && !profileUrl.contains("donor.gif")) {
                // Glide ties the request to the given context and replaces any earlier request on
                // the same ImageView, so fast scrolling does not leave a stale photo in the row.
                Glide.with(context)
                    .load(updateAdapter.postUpdate.author.profile_url)
                    .error(R.drawable.account_avatar_empty)
                    .placeholder(R.drawable.account_avatar_empty)
                    .into(itemBinding.userUpdateAvatar)
            } else {
                Glide.with(context).clear(itemBinding.userUpdateAvatar)
                itemBinding.userUpdateAvatar.setImageResource(R.drawable.account_avatar_empty)
            }
        }

        @SuppressLint("SetTextI18n")
        private fun hideOlderUpdatesLayout(itemBinding: FundraiserUpdateLayoutBinding) {
            itemBinding.apply {
                timeline.hide()
                dot.hide()
                buttonOlderUpdates.hide()
            }
        }

        @SuppressLint("SetTextI18n")
        private fun showOlderUpdatesLayout(itemBinding: FundraiserUpdateLayoutBinding,
                                           textUpdateTitle: String,
                                           isFromManage: Boolean) {
            itemBinding.apply {
                timeline.show()
                dot.show()
                // The same button reads as manage updates on the manage screen and as see older
                // updates everywhere else.
                buttonOlderUpdates.text = if(isFromManage)
                    context.getString(R.string.manage_updates)
                    else context.getString(R.string.text_see_older_updates)
                buttonOlderUpdates.show()

                // The listener is set anew on each bind so that it carries this row's title, with
                // the count included.
                buttonOlderUpdates.setOnClickListener {
                    events.onSeeOlderUpdatesClick(textUpdateTitle)
                }
            }
        }

        private fun setDateFormat(date: String): String {
            return GFMDateHelper.formatDate(context, date)
        }

        companion object {
            /**
             * Counts above this value add the number to the title and show the older-updates
             * layout.
             */
            const val VAL_SINGLE_UPDATE = 1
            const val VAL_FORMATTED_NAME_AND_ROLE = "%s  •  %s"
            fun create(parent: ViewGroup,
                       context: Context,
                       adapterEvents: UpdateAdapterEvents): UpdateViewHolder {
                val binding = FundraiserUpdateLayoutBinding
                    .inflate(LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return UpdateViewHolder(binding, context, adapterEvents)
            }
        }
    }

    /**
     * Each holder gets the adapter's context for its strings and for Glide, while inflation uses
     * the parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpdateViewHolder {
        return UpdateViewHolder.create(parent, context, adapterEvents)
    }

    override fun onBindViewHolder(holder: UpdateViewHolder, position: Int) {
        holder.bind(getItem(position))
    }



}
