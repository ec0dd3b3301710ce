package com.FennoTro.FennoTro.feature.campaign.share.view

import android.content.Context
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseRecyclerViewAdapter
import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.ia_ui.CallbackMessageShared
import com.FennoTro.FennoTro.services.IShareSheetDelegate
import com.FennoTro.FennoTro.services.NavigationService.RequestCodes
import com.FennoTro.FennoTro.services.ShareService
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork
import com.FennoTro.logging.BaseLogger

class ShareCampaignAdapter(
    private val context: Context,
    private val shareSheetDelegate: IShareSheetDelegate?,
    private val logger: BaseLogger,
    private val isShareGrid: Boolean,
    private val isFromCreateCampaign: Boolean,
    private val isFromUpdateCampaign: Boolean,
    private val isCharity: Boolean = false
) : BaseRecyclerViewAdapter(), CallbackMessageShared {

    private var shareNetworkList: List<EnabledShareNetwork>? = null
    private var itemsToLoad = 0
    private var commentHolder: ItemContentViewHolder? = null
    private var sandboxOpen: Boolean = false
    private var copyLinkIsChecked = false

    fun setCopyShortUrl(copyShortUrl: String) {
        this.copyShortUrl = copyShortUrl
    }

    /**
     * Stays empty until setCopyShortUrl is called.
     */
    private var copyShortUrl = ""

    /**
     * Called when RecyclerView needs a new [RecyclerView.ViewHolder] of the given type to represent
     * an item.
     *
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [.onBindViewHolder]. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary [View.findViewById] calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
        return when (viewType) {
            LAYOUT_POSITION_HEADER -> { createViewHolder(HeaderViewHolder::class, parent) }
            else -> { createViewHolder(ItemContentViewHolder::class, parent) }
        }
    }

    /**
     * Will be used to mapping view type from position
     *
     * @param position which adapter position
     * @return View type
     */
    override fun getItemViewType(position: Int) =
        when (position) {
            // Only position 0 is the header; this constant is both a position and a view type.
            LAYOUT_POSITION_HEADER -> { LAYOUT_POSITION_HEADER }
            else -> { LAYOUT_POSITION_ITEM }
        }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int = when {
        // An empty or missing list shows no header either. Otherwise the header adds one row: 3
        // networks give 4 items.
        shareNetworkList.isNullOrEmpty() -> { 0 }
        else -> { shareNetworkList!!.size + CONTENT_COUNT_INCREMENT }
    }
    /**
     * IDs are positions, so an item's ID changes if the list is reordered.
     */
    override fun getItemId(position: Int) = position.toLong()
    override fun getToastShareByResult(codeResult: Int) {
        // Only these two codes show a toast; every other code is ignored.
        when (codeResult) {
            RequestCodes.REQUEST_CODE_WHATSAPP_SENT -> { getToastShareSend(context.getString(R.string.share_sheet_whatsapp)) }
            RequestCodes.REQUEST_CODE_TWITTER_SENT -> { getToastShareSend(context.getString(R.string.share_sheet_x)) }
            else -> { }
        }
    }

    override fun getToastShareSend(message: String) {
        // The template takes one argument, the network label, e.g. the WhatsApp label for code
        // 109.
        val wording = String.format(
            context.getText(R.string.social_share_action).toString(),
            message
        )
        Toast.makeText(context, wording, Toast.LENGTH_SHORT).show()
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [RecyclerView.ViewHolder.itemView] to reflect the item at the given
     * position.
     *
     *
     * Note that unlike [android.widget.ListView], RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the `position` parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use [RecyclerView.ViewHolder.getAdapterPosition] which will
     * have the updated adapter position.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: BaseRecyclerViewHolder<*>, position: Int) {
        when (holder) {
            is HeaderViewHolder -> { bindHeaderHolder(holder) }
            is ItemContentViewHolder -> { bindItemContentHolder(position, holder) }
        }

        // Counts down one bind per row. With 4 networks it starts at 5 (4 rows plus the header),
        // so onFinishLoad fires on the fifth bind. It then resets to the same total, so later
        // rebinds during scrolling fire it again after that many more binds.
        if(--itemsToLoad == 0){
            (context as? ShareCampaignAdapterEvent)?.onFinishLoad()
            // Same total as in setContent; an empty or missing list gives 0.
            itemsToLoad = shareNetworkList?.size?.plus(1) ?: 0
        }
    }

    private fun bindHeaderHolder(holder: HeaderViewHolder) {
        // Create flow replaces the subtitle text; update flow sets the title text and hides the
        // subtitle; any other flow shows both with their layout text.
        when (isFromCreateCampaign) {
            true -> {
                holder.shareSubtitleTitleIncentive.text = context.getString(R.string.share_sheet_label_new_create_flow)
                holder.shareTitleIncentive.show()
                holder.shareSubtitleTitleIncentive.show()
            }
            false -> {
                when {
                    isFromUpdateCampaign -> {
                        holder.shareTitleIncentive.text = context.getString(R.string.share_with_others)
                        holder.shareTitleIncentive.show()
                        holder.shareSubtitleTitleIncentive.hide()
                    }
                    else -> {
                        holder.shareTitleIncentive.show()
                        holder.shareSubtitleTitleIncentive.show()
                    }
                }
            }
        }
    }
    private fun bindItemContentHolder(position: Int, holder: ItemContentViewHolder) {
        // Position 0 is the header, so position 1 maps to list index 0.
        val index = position - CONTENT_COUNT_INCREMENT
        val enabledShareNetwork = shareNetworkList?.get(index)
        if (enabledShareNetwork != null) {
            logger.info("enabledShareNetwork: ${enabledShareNetwork.name}")
        }
        // Without a delegate, rows are still counted but get no icon, label or click listener.
        if (shareSheetDelegate != null) {
            // A recycled holder drops the copy row's styling, sandbox and remembered state.
            if (enabledShareNetwork?.name != "copy") {
                holder.imageView.background = null
                holder.copyLinkText.hide()
                ConstraintSet().apply {
                    clone(holder.vb.root)
                    setVisibility(R.id.sandbox, View.GONE)
                }.also { constraintSet -> constraintSet.applyTo(holder.vb.root) }
                if (commentHolder === holder) {
                    commentHolder = null
                    sandboxOpen = false
                    copyLinkIsChecked = false
                }
            }
            when (enabledShareNetwork?.name) {
                "sms" -> {
                    holder.imageView.setImageResource(R.drawable.ic_message)
                    holder.sharingNetworkText.text = context.getString(R.string.messages)
                }
                "email" -> {
                    holder.imageView.setImageResource(R.drawable.ic_email)
                    holder.sharingNetworkText.text = context.getString(R.string.share_sheet_email)
                }
                "whatsapp" -> {
                    holder.imageView.setImageResource(R.drawable.ic_whatsapp)
                    holder.sharingNetworkText.text = context.getString(R.string.share_sheet_whatsapp)
                }
                "facebook" -> {
                    holder.imageView.setImageResource(R.drawable.ic_facebook)
                    holder.sharingNetworkText.text = context.getString(R.string.share_sheet_fb)
                }
                "twitter" -> {
                    holder.imageView.setImageResource(R.drawable.ic_x)
                    holder.sharingNetworkText.text = context.getString(R.string.share_sheet_x)
                }
                "snapchat" -> {
                    holder.imageView.setImageResource(R.drawable.ic_snapchat)
                    holder.sharingNetworkText.text = context.getString(R.string.share_sheet_snap)
                }
                "fbmessenger" -> {
                    holder.imageView.setImageResource(R.drawable.ic_messenger)
                    holder.sharingNetworkText.text = context.getString(R.string.share_sheet_fb_messenger)
                }
                "fbStory" -> {
                    holder.imageView.setImageResource(R.drawable.ic_facebook_stories)
                    holder.sharingNetworkText.text = context.getString(R.string.share_sheet_fb_stories)
                }
                "instagram" -> {
                    holder.imageView.setImageResource(R.drawable.ic_instagram)
                    holder.sharingNetworkText.text = context.getString(R.string.share_sheet_ig)
                }
                "copy" -> {
                    holder.imageView.background = holder.imageView.context.getDrawable(R.drawable.bubble_icon)
                    holder.imageView.setImageResource(R.drawable.ic_copy_link)
                    holder.sharingNetworkText.text = context.getString(R.string.share_sheet_copy_link)
                    // Reads the URL at bind time. Calling setCopyShortUrl later does not update an
                    // already bound row until it is rebound.
                    holder.copyLinkText.text = copyShortUrl
                    holder.copyLinkText.show()
                    // Remembers the copy row so taps on other rows can collapse its sandbox and
                    // reverse its icon. Only the most recently bound copy row is kept.
                    commentHolder = holder
                }
                "tiktok" -> {
                    holder.imageView.setImageResource(R.drawable.ic_tiktok)
                    holder.sharingNetworkText.text = context.getString(R.string.share_sheet_tiktok)
                }
                "more_options" -> {
                    // This row's root is made visible explicitly; no other branch changes
                    // visibility.
                    holder.vb.root.visibility = View.VISIBLE
                    holder.sharingNetworkText.text = context.getString(R.string.more_options)
                    holder.imageView.setImageResource(R.drawable.ic_share_options)
                }
            }
            holder.vb.root.setOnClickListener {
                // The context receives the click only if it implements ShareCampaignAdapterEvent;
                // otherwise only the local animation runs.
                enabledShareNetwork?.let { (context as? ShareCampaignAdapterEvent)?.onShareOptionClicked(it, this) }
                enabledShareNetwork?.let { checkSandbox(holder, it.name) }
            }
        }
    }

    private fun checkSandbox(holder: ItemContentViewHolder, shareNetworkName: String) {
        val arg = ChangeBounds()
            .setDuration(SANDBOX_ANIMATION_DURATION)
            .setInterpolator(DecelerateInterpolator())
        when (shareNetworkName) {
            "copy" -> {
                // A repeat tap on copy while the sandbox is open does nothing, so the check
                // animation does not toggle back.
                if (sandboxOpen) { return }
                holder.layout.performHapticFeedback(HapticFeedbackConstants.CONFIRM, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                // The transition must begin before the constraint change is applied, or the
                // sandbox appears without animating.
                TransitionManager.beginDelayedTransition(holder.vb.root, arg)
                ConstraintSet().apply {
                    clone(holder.vb.root)
                    setVisibility(R.id.sandbox, View.VISIBLE)
                }.also { constraintSet -> constraintSet.applyTo(holder.vb.root) }
                copyLinkAnimation()
                sandboxOpen = true
            }
            else -> {
                // Any other network reverts the copy icon if it shows the checked state, then
                // hides the sandbox on the remembered copy row.
                if(copyLinkIsChecked) copyLinkAnimation()
                commentHolder?.vb?.root?.let { container ->
                    TransitionManager.beginDelayedTransition(container, arg)
                    ConstraintSet().apply {
                        clone(container)
                        setVisibility(R.id.sandbox, View.GONE)
                    }.also { constraintSet -> constraintSet.applyTo(container) }
                    // Reset only when a copy row has been bound; otherwise the flag keeps its
                    // value.
                    sandboxOpen = false
                }
            }
        }
    }

    private fun copyLinkAnimation() {
        commentHolder?.let { holder ->
            if (copyLinkIsChecked == false) {
                holder.imageView.apply {
                    setAnimation(COPY_LINK_CHECKED_ANIMATION)
                    repeatCount = 0
                    playAnimation()
                    // The flag flips now, before the delayed swap, so the next call plays the
                    // reverse animation.
                    copyLinkIsChecked = true
                    // Once the 360 ms animation has run, the static icon replaces its last frame.
                    postDelayed({ setImageResource(R.drawable.ic_copied) }, LOTTIE_ANIMATION_DURATION)
                }
                holder.sharingNetworkText.text = context.getString(R.string.copied)
            } else {
                holder.imageView.apply {
                    setAnimation(CHECKED_TO_LINK_ANIMATION)
                    repeatCount = 0
                    playAnimation()
                    copyLinkIsChecked = false
                    postDelayed({ setImageResource(R.drawable.ic_copy_link) }, LOTTIE_ANIMATION_DURATION)
                }
                holder.sharingNetworkText.text = context.getString(R.string.share_sheet_copy_link)
            }
        }
    }

    private companion object {
        const val LAYOUT_POSITION_HEADER = 0
        const val LAYOUT_POSITION_ITEM = 1
        const val SANDBOX_ANIMATION_DURATION = 300L
        const val LOTTIE_ANIMATION_DURATION = 360L
        const val CONTENT_COUNT_INCREMENT = 1
        const val CHECKED_TO_LINK_ANIMATION = "layer.json"
        const val COPY_LINK_CHECKED_ANIMATION = "copy_link_checked.json"
        private const val VAL_CONTACT_PICKER = "contact_picker"
    }
    fun setContent(shareSheetDelegate: IShareSheetDelegate?) {
        // A null delegate leaves the current list and counter unchanged.
        shareSheetDelegate?.let {
            // Contact picker entries without a pc_code are only kept for campaign shares
            shareNetworkList = it.shareNetworkList.filter { item ->
                val isSharableCampaign = it.shareType == ShareService.ShareType.campaign
                val isContactShare = (item.pc_code != null) || (item.name == VAL_CONTACT_PICKER && item.pc_code != null)
                // A row is kept if the share is a campaign share, or the row has a pc_code, or it
                // is not the contact picker.
                isSharableCampaign || isContactShare || (item.name != VAL_CONTACT_PICKER)
            }
            itemsToLoad = shareNetworkList?.size?.plus(1) ?: 0
            val categoryMap = hashMapOf<String, Any>()
            // isCharity is sent only for the create flow; "type" is always sent.
            if(isFromCreateCampaign){
                categoryMap["isCharity"] = isCharity
            }
            // One event per setContent call, with type "grid" or "regular".
            when (isShareGrid) {
                true -> { logger.event(
                    "share_sheet_type",
                    categoryMap.apply { put("type", "grid") }
                ) }
                false -> { logger.event(
                    "share_sheet_type",
                    categoryMap.apply { put("type", "regular") }
                ) }
            }
        }
    }
}
