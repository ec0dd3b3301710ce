/*
 * Shows a header row with a newsletter checkbox and an enable-all or disable-all button, then one
 * row per campaign with its own notification checkbox, or a single empty-state row when there are
 * no campaigns. setContent must run first: it stores the loaded list as both the current state and
 * the baseline. Each toggle replaces the campaign with a copy carrying the new flag, records or
 * drops a pending change against the baseline, logs an event through the view model, refreshes the
 * rows and notifies the listener. Callers then read isSaveMustBeEnable, returnActualState and
 * fennoTroNewsLetterChecked to decide on and build the save.
 */
package com.FennoTro.FennoTro.feature.profile.notification.view

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseRecyclerViewAdapter
import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.FennoTro.services.GFMUIHelper
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.invisible
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.feature.profile.notification.viewmodel.EmailNotificationViewModel
import com.FennoTro.data.model.NotificationCampaignsModelV2
import com.FennoTro.data.model.NotificationsModelV2
import com.FennoTro.services.api.response.NotificationsInfoV2
import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView
import com.tubb.smrv.SwipeMenuRecyclerView

/**
 * context loads images and button strings; recycleView is used only to post refreshes after data
 * changes.
 */
class EmailNotificationAdapter(
    val context: Context,
    private val recycleView: SwipeMenuRecyclerView,
    private val emailNotificationContentItemListener: EmailNotificationContentItemListener,
    private val viewModel: EmailNotificationViewModel
) : BaseRecyclerViewAdapter() {

    private var numberOfLoads = 0
    /**
     * Current, editable state of each campaign; null until setContent, and rows are rebuilt from
     * it on every bind.
     */
    private var notificationCampaignList: ArrayList<NotificationsInfoV2>? = null
    /**
     * Baseline as loaded, used to tell whether a flag differs from what was loaded. Elements are
     * replaced in the current list rather than changed, so these keep their loaded flags;
     * setContent appends here without clearing.
     */
    private val firstStageNotificationCampaignList: java.util.ArrayList<NotificationsInfoV2> = ArrayList()
    /**
     * Pending per-campaign edits, one entry per id whose flag is meant to differ from the
     * baseline; a non-empty list keeps isSaveMustBeEnable true.
     */
    private val changes: java.util.ArrayList<SelectItem> = ArrayList()
    /**
     * Saved newsletter choice, compared with changedNewsletter, which tracks the unsaved checkbox
     * state.
     */
    private var newsletter = false
    private var changedNewsletter = false


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolder<*> {
        return when (viewType) {
            LAYOUT_HEADER -> createViewHolder(HeaderViewHolder::class, parent)
            LAYOUT_EMPTY_CONTENT -> createViewHolder(EmptyViewHolder::class, parent)
            else -> createViewHolder(ItemContentViewHolder::class, parent)
        }
    }


    /**
     * Row 0 is always the header; a null or empty list still yields 2 rows so the placeholder
     * shows, while 3 campaigns give 4 rows.
     */
    override fun getItemCount(): Int {
        if (notificationCampaignList.isNullOrEmpty()) {
            return 2
        }
        return notificationCampaignList!!.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            LAYOUT_HEADER
        } else {
            if (notificationCampaignList.isNullOrEmpty()) {
                LAYOUT_EMPTY_CONTENT
            } else {
                LAYOUT_ITEM_CONTENT
            }
        }
    }

    /**
     * The holder is passed through only when the list is empty, so the first branches bind the
     * header without the enable-all button and the placeholder; with content, the null branch
     * binds the header with the button and the campaign rows.
     */
    override fun onBindViewHolder(
        holder: BaseRecyclerViewHolder<*>,
        position: Int
    ) {
        (if (notificationCampaignList.isNullOrEmpty()) holder else null).let { viewHolder ->
            when (viewHolder) {
                is HeaderViewHolder -> {
                    bindHeaderHolder(viewHolder, false, emailNotificationContentItemListener)
                }
                is EmptyViewHolder -> {
                    bindEmptyHolder(viewHolder)
                }
                null -> {
                    if (holder is HeaderViewHolder) {
                        bindHeaderHolder(holder, true, emailNotificationContentItemListener)
                    } else if (holder is ItemContentViewHolder) {
                        bindItemContentHolder(position, holder, emailNotificationContentItemListener)
                    }
                }
            }
        }
    }

    private fun bindHeaderHolder(
        holder: HeaderViewHolder,
        thereIsListContent: Boolean,
        emailNotificationContentItemListener: EmailNotificationContentItemListener
    ) {
        with(holder) {
            // Both branches end up showing changedNewsletter's value, since when the flags are
            // equal they hold the same value, so a rebind keeps the unsaved choice.
            if (changedNewsletter != newsletter) {
                enableNewsletterCheckbox.isChecked = changedNewsletter
            } else {
                enableNewsletterCheckbox.isChecked = newsletter
            }

            setEnableAllButton(thereIsListContent, notificationEnableAllButton, emailNotificationContentItemListener)

            // A click listener, not a check-change listener, so setting isChecked during binding
            // neither logs an event nor marks a change.
            enableNewsletterCheckbox.setOnClickListener {
                if(it is CheckBox) {
                    if(it.isChecked) {
                        viewModel.logEvents(EmailNotificationViewModel.LogEvent.TOGGLE_NEWSLETTER_ON)
                    } else {
                        viewModel.logEvents(EmailNotificationViewModel.LogEvent.TOGGLE_NEWSLETTER_OFF)
                    }
                    changedNewsletter = it.isChecked
                    emailNotificationContentItemListener.enableOrDisableButtonSave()
                }
            }
        }
    }

    private fun bindEmptyHolder(holder: EmptyViewHolder) {
        holder.emptyText.show()
    }

    private fun bindItemContentHolder(
        position: Int,
        holder: ItemContentViewHolder,
        emailNotificationContentItemListener: EmailNotificationContentItemListener
    ) {
        with(holder) {
            // Subtracts 1 because row 0 is the header, so adapter position 1 maps to list index 0.
            val item: NotificationsInfoV2? = notificationCampaignList?.get(position - 1)
            item?.let {

                emailNotificationFundraiserTitle.text = item.title
                fundraiserOrganizer.text = item.organizer_name
                enableNotificationCheckbox.isChecked = item.notifications

                // An empty photo URL shows the placeholder instead; the hidden view is made
                // invisible, not gone, so it keeps its space.
                if (item.photo.isNotEmpty()) {
                    fundraiserEmptyImage.invisible()
                    fundraiserImage.show()

                    // Requests the image center-cropped at 88 by 63 dp converted to pixels.
                    Glide.with(context)
                        .load(item.photo)
                        .centerCrop()
                        .override(GFMUIHelper.dpToPx(context, IMAGE_WIDTH), GFMUIHelper.dpToPx(context, IMAGE_HEIGHT))
                        .into(fundraiserImage)
                } else {
                    fundraiserImage.invisible()
                    fundraiserEmptyImage.show()

                }

                // Captures the item bound at this time, so the click reports that campaign's id.
                enableNotificationCheckbox.setOnClickListener {
                    if(it is CheckBox) {
                        if(it.isChecked) {
                            onEnableNotificationCheckboxCheck(item, true, emailNotificationContentItemListener)
                        } else {
                            onEnableNotificationCheckboxCheck(item, false, emailNotificationContentItemListener)
                        }
                    }
                }

            }
        }
    }

    private fun setEnableAllButton(
        therIsListContent: Boolean,
        notificationEnableAllButton: MaterialTextView,
        emailNotificationContentItemListener: EmailNotificationContentItemListener
    ) {
        if (therIsListContent) {
            notificationEnableAllButton.show()

            // Label and action depend on whether every campaign is on: with 3 of 3 on it offers
            // disable all, with 2 of 3 on it offers enable all.
            notificationCampaignList?.let { list ->
                if (list.size == list.count { it.notifications }) {
                    notificationEnableAllButton.text = context.getText(R.string.email_notification_disable_all_text_button)
                    notificationEnableAllButton.setOnClickListener {
                        onEnableAllButtonClick(ButtonType.DISABLE_ALL, emailNotificationContentItemListener)
                    }
                } else {
                    notificationEnableAllButton.text = context.getText(R.string.email_notification_enable_all_text_button)
                    notificationEnableAllButton.setOnClickListener {
                        onEnableAllButtonClick(ButtonType.ENABLE_ALL, emailNotificationContentItemListener)
                    }
                }
            }

        } else {
            notificationEnableAllButton.hide()
        }
    }

    /**
     * Rebuilds the whole list with one flag and reconciles changes per campaign against the
     * baseline: an existing entry is dropped when the new flag equals the loaded one, otherwise an
     * entry is added when they differ. For example, a campaign loaded off and toggled on has an
     * entry; disable all returns it to off and removes it. Campaigns absent from the baseline get
     * no entry.
     */
    private fun onEnableAllButtonClick(type: ButtonType, emailNotificationContentItemListener: EmailNotificationContentItemListener) {
        val newList = arrayListOf<NotificationsInfoV2>()
        val state = when (type) {
            ButtonType.ENABLE_ALL -> {
                viewModel.logEvents(EmailNotificationViewModel.LogEvent.ENABLE_ALL_CLICK)
                true
            }
            ButtonType.DISABLE_ALL -> {
                viewModel.logEvents(EmailNotificationViewModel.LogEvent.DISABLE_ALL_CLICK)
                false
            }
        }
        notificationCampaignList?.forEach { item ->
            val newItem = NotificationsInfoV2(item.id, item.title, item.url, item.photo, item.organizer_name, state)
            firstStageNotificationCampaignList.find { it.id == item.id }?.let { field ->
                changes.find { it.id == item.id }?.let {
                    if (field.notifications == newItem.notifications) {
                        changes.remove(it)
                    }
                } ?: run {
                    if (field.notifications != newItem.notifications) {
                        changes.add(SelectItem(item.id, state))
                    }
                }
            }
            newList.add(newItem)
        }
        // The new list makes setEnableAllButton run again on rebind, so the button flips its
        // label.
        updateContent(newList)
        emailNotificationContentItemListener.enableOrDisableButtonSave()
    }

    /**
     * Swaps in a copy at the same index instead of editing the object, leaving the baseline's
     * element untouched; nothing happens if the id is not in the list.
     */
    private fun replaceItemOnList(item: NotificationsInfoV2, state: Boolean) {
        val newItem = NotificationsInfoV2(item.id, item.title, item.url, item.photo, item.organizer_name, state)
        notificationCampaignList?.let { list ->
            list.find { it.id == item.id }?.let { field ->
                val index = list.indexOf(field)
                list.remove(field)
                list.add(index, newItem)
            }
        }
    }

    private fun onEnableNotificationCheckboxCheck(item: NotificationsInfoV2, state: Boolean, emailNotificationContentItemListener: EmailNotificationContentItemListener) {
        if(state) {
            viewModel.logEvents(EmailNotificationViewModel.LogEvent.TOGGLE_CAMPAIGN_ON, item.id)
        } else {
            viewModel.logEvents(EmailNotificationViewModel.LogEvent.TOGGLE_CAMPAIGN_OFF, item.id)
        }
        // Each click flips the flag, so an existing entry means this click returns the campaign to
        // its loaded state and the entry is dropped; otherwise it now differs and an entry is
        // added.
        changes.find { it.id == item.id }?.let {
            changes.remove(it)
        } ?: changes.add(SelectItem(item.id, state))
        replaceItemOnList(item, state)

        // Same list object, but the refresh rebinds the header so the enable-all label follows the
        // new flags.
        notificationCampaignList?.let {
            updateContent(it)
        }
        emailNotificationContentItemListener.enableOrDisableButtonSave()
    }

    /**
     * Posting defers notifyDataSetChanged to the view's message queue, so it runs after the
     * current click or bind rather than inside it.
     */
    private fun updateContent(newList: java.util.ArrayList<NotificationsInfoV2>) {
        notificationCampaignList = newList
        recycleView.post {
            notifyDataSetChanged()
        }
    }

    // API methods

    fun setContent(
        hasNewsletter: Boolean,
        notifications: java.util.ArrayList<NotificationsInfoV2>
    ) {
        // Setting both newsletter flags to the loaded value starts with no pending newsletter
        // change.
        numberOfLoads = 0
        newsletter = hasNewsletter
        changedNewsletter = hasNewsletter
        // The caller's list is kept as the current state, so later item swaps also appear in it.
        notificationCampaignList = notifications
        firstStageNotificationCampaignList.addAll(notifications)
    }

    /**
     * True while the newsletter choice differs from the saved one or any campaign edit is pending.
     */
    fun isSaveMustBeEnable(): Boolean {
        return (newsletter != changedNewsletter) || (changes.size > 0)
    }

    /**
     * Snapshots the current id and flag pairs for saving; a null list gives an empty model.
     */
    fun returnActualState(): NotificationCampaignsModelV2 {
        (notificationCampaignList ?: arrayListOf()).let { list ->
            val nl = ArrayList<NotificationsModelV2>()
            list.forEach {
                nl.add(NotificationsModelV2(it.id, it.notifications))
            }
            return NotificationCampaignsModelV2(nl)
        }
    }

    /**
     * Commits the unsaved newsletter choice as saved, so afterwards only pending campaign edits
     * keep isSaveMustBeEnable true; changes is not cleared here.
     */
    fun fennoTroNewsLetterChecked(): Boolean {
        newsletter = changedNewsletter
        return newsletter
    }

    /**
     * Uses the position itself as the item id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * View type codes shared by getItemViewType and onCreateViewHolder, plus the campaign image
     * size in dp.
     */
    private companion object {
        const val LAYOUT_HEADER = 0

        const val LAYOUT_ITEM_CONTENT = 1

        const val LAYOUT_EMPTY_CONTENT = 2

        const val IMAGE_WIDTH = 88

        const val IMAGE_HEIGHT = 63
    }

    /**
     * Called after each newsletter, campaign or enable-all edit, when isSaveMustBeEnable may have
     * changed.
     */
    interface EmailNotificationContentItemListener {
        fun enableOrDisableButtonSave()
    }

}
