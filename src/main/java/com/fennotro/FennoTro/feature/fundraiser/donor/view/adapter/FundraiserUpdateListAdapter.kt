/*
 * Binds fundraiser update posts into a RecyclerView list drawn as a timeline of cards. The adapter
 * builds each UpdateViewHolder through its create factory, giving it the adapter's context and the
 * optional actions-menu callback. Each bind runs setupView, which fills the card from the post and
 * sets padding and timeline connectors from the item's position and updateCount. For items flagged
 * isFromManage, the date and name-role texts already written to the views are read back and handed
 * to the callback as the menu's title and subtitle.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.dp
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.invisible
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.databinding.FundraiserUpdateListLayoutBinding
import com.FennoTro.FennoTro.services.GFMDateHelper
import com.FennoTro.data.database.realms.PostUpdateModel
import com.airbnb.paris.utils.setPaddingTop
import com.bumptech.glide.Glide

class FundraiserUpdateListAdapter(
    private val context: Context,
    private val onUpdateActionsMenuClick: ((PostUpdateModel, String, String) -> Unit)? = null
) : ListAdapter<UpdateAdapterModel, FundraiserUpdateListAdapter.UpdateViewHolder>(DIFF_CALLBACK) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpdateViewHolder {
        return UpdateViewHolder.create(parent, context, onUpdateActionsMenuClick)
    }

    override fun onBindViewHolder(holder: UpdateViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UpdateAdapterModel>() {
            // Rows count as the same item when their post update ids match, so a changed post is
            // rebound in place rather than removed and inserted.
            override fun areItemsTheSame(oldItem: UpdateAdapterModel, newItem: UpdateAdapterModel): Boolean =
                oldItem.postUpdate.id == newItem.postUpdate.id

            // Contents compare with UpdateAdapterModel's equals; a false result makes DiffUtil
            // rebind that row.
            override fun areContentsTheSame(oldItem: UpdateAdapterModel, newItem: UpdateAdapterModel): Boolean =
                oldItem == newItem
        }
    }


    class UpdateViewHolder(private val itemBinding: FundraiserUpdateListLayoutBinding, private val context: Context, private val onUpdateActionsMenuClick: ((PostUpdateModel, String, String) -> Unit)?) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Captured once from the freshly inflated layout so a recycled holder can return to the
         * original padding after it has served position 0, which gets a larger top padding.
         */
        private val defaultCardPaddingTop = itemBinding.cardLayout.paddingTop

        fun bind(updateAdapter: UpdateAdapterModel, position: Int) {
            setupView(updateAdapter, position)
        }

        private fun setupView(updateAdapter: UpdateAdapterModel, position: Int) = with(itemBinding) {
            checkCardPaddingByPosition(this, position)
            // A null created_at falls back to an empty string before formatting.
            dateTextView.text = setDateFormat(updateAdapter.postUpdate.created_at ?: "")
            nameRoleTextView.text = setNameRoleText(updateAdapter)

            checkUpdateUserProfilePicture(this, updateAdapter)
            fundraiserUpdateComponent.setup(updateAdapter.postUpdate.text, updateAdapter.postUpdate.photos)
            // The lower line is dropped only on the last row and the upper connector only on
            // position 0, so the timeline never runs past the first or last card; with 3 updates,
            // position 2 loses its lower line.
            timeline.visibility = checkTimelineVisibilityByPosition(position, updateAdapter.updateCount)
            if (position == 0) {
                timelineTop.hide()
            } else {
                timelineTop.show()
            }
            // Date and name-role views were filled above, so their current text becomes the menu's
            // title and subtitle; moving this block earlier would pass stale text from a recycled
            // row.
            if (updateAdapter.isFromManage) {
                val item = updateAdapter.postUpdate
                val fundraiserUpdateActionMenu = itemBinding.fundraiserUpdateActionMenu
                bindUpdateActions(
                    item,
                    fundraiserUpdateActionMenu,
                    itemBinding.dateTextView.text.toString(),
                    itemBinding.nameRoleTextView.text.toString()
                )
            }
        }

        private fun checkCardPaddingByPosition(itemBinding: FundraiserUpdateListLayoutBinding, position: Int) =
                with(itemBinding) {
            with(cardLayout) {
                // VAL_CHECK_LAST_POSITION - 1 evaluates to 0, so only the first card gets 24dp top
                // padding; every other position is reset to the padding captured at construction.
                setPaddingTop(if (position == VAL_CHECK_LAST_POSITION - 1) VAL_PADDING_TOP_FIRST_CARD.dp else defaultCardPaddingTop)
            }
        }

        private fun checkUpdateUserProfilePicture(
            itemBinding: FundraiserUpdateListLayoutBinding,
            updateAdapter: UpdateAdapterModel
        ) = with(itemBinding) {
            val isProfileUrlAvailable: Boolean
            // An empty URL or one containing donor.gif counts as having no picture, and the
            // empty-avatar view is shown in place of a Glide load.
            updateAdapter.postUpdate.author.profile_url.run {
                isProfileUrlAvailable = isNotEmpty() && !contains("donor.gif")
            }

            if (isProfileUrlAvailable) {
                userEmptyAvatar.invisible()
                Glide
                    .with(context)
                    .load(updateAdapter.postUpdate.author.profile_url)
                    .error(R.drawable.ic_avatar_byline)
                    .placeholder(R.drawable.ic_avatar_byline)
                    .into(userUpdateAvatar)
                userUpdateAvatar.show()
            } else {
                userUpdateAvatar.invisible()
                userEmptyAvatar.show()
            }
        }

        /**
         * Builds "name • role" for the author. Roles are checked in order: a user_id equal to
         * organizerId gives the organizer title, then a match among the team's user ids or the
         * beneficiary's userId gives the team member label; if none matches, the role part stays
         * empty. For example, user_id 42 with organizerId 42 yields the author name, the bullet,
         * then the organizer title.
         */
        private fun setNameRoleText(updateAdapter: UpdateAdapterModel?): String {
            val postUpdate = updateAdapter?.postUpdate
            val userIdPostUpdate = postUpdate?.user_id ?: 0L
            val organizerId = updateAdapter?.organizerId ?: 0L                              // Organizer ID
            val teamName = updateAdapter?.postUpdate?.author?.name ?: ""
            var isMember = ""                                                               // Team Role
            when {
                userIdPostUpdate == organizerId -> {
                    isMember = context.getString(R.string.team_member_organizer_title)
                }
                (updateAdapter?.groupMember?.team?.map {it.user_id }?.contains(userIdPostUpdate) == true) -> {
                    isMember = context.getString(R.string.team_member)
                }
                (updateAdapter?.groupMember?.beneficiary?.userId ?: 0) == userIdPostUpdate -> {
                    isMember = context.getString(R.string.team_member)
                }
            }
            return String.format(VAL_FORMATTED_NAME_AND_ROLE, teamName, isMember)
        }

        private fun setDateFormat(date: String): String = GFMDateHelper.formatDate(context, date)

        private fun bindUpdateActions(
            updateModel: PostUpdateModel,
            menu: ImageView,
            menuTitle: String,
            menuSubtitle: String
        ) {
            // Posts flagged isDeny_delete get no menu; otherwise a click invokes the callback,
            // which does nothing when the adapter was built without one.
            if (updateModel.isDeny_delete) {
                menu.hide()
            } else {
                menu.show()
                menu.setOnClickListener {
                    onUpdateActionsMenuClick?.invoke(updateModel, menuTitle, menuSubtitle)
                }
            }
        }

        /**
         * Returns GONE only for the last row; with updateCount 0 the target is -1, which no
         * position matches.
         */
        private fun checkTimelineVisibilityByPosition(position: Int, updateCount: Int): Int = if (position == updateCount - VAL_SINGLE_UPDATE) View.GONE else View.VISIBLE


        companion object {
            fun create(parent: ViewGroup, context: Context, onUpdateActionsMenuClick: ((PostUpdateModel, String, String) -> Unit)?): UpdateViewHolder {
                // Inflates with the parent's context and attachToParent false, since RecyclerView
                // attaches the row itself.
                val view =
                        FundraiserUpdateListLayoutBinding
                                .inflate(
                                        LayoutInflater.from(parent.context),
                                        parent,
                                        false
                                )
                return UpdateViewHolder(view, context, onUpdateActionsMenuClick)
            }

            const val VAL_FORMATTED_NAME_AND_ROLE = "%s \u2022 %s"
            const val VAL_CHECK_LAST_POSITION = 1
            const val VAL_PADDING_TOP_FIRST_CARD = 24
            const val VAL_SINGLE_UPDATE = 1
        }
    }
}
