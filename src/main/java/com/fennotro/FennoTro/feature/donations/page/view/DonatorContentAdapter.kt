/*
 * Backs a RecyclerView of donation thank-you cards, with two fixed header rows placed before the
 * donations. Position 0 is the thank-all panel, position 1 is the all-donors title, and position p
 * from 2 onward shows contentDonationsList[p - 2]. configure stores the totals and loads the cards
 * through updateContentList. thankYouCallback changes the cached cards and counters after each
 * send, visibility or delete result, then redraws every row. Item rows and the thank-all panel
 * read the typed message from their view binding when tapped and pass it to
 * DonationContentItemListener. The header rows are built from totalDonors, totalUnreplied and the
 * card list together, so these must change together.
 */
package com.FennoTro.FennoTro.feature.donations.page.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseRecyclerViewAdapter
import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.FennoTro.base.extensions.empty
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.invisible
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.components.ReadMoreTextComponent
import com.FennoTro.FennoTro.controls.TimeConverter
import com.FennoTro.FennoTro.databinding.DonationsListItemViewBinding
import com.FennoTro.FennoTro.databinding.DonationsListThanksViewBinding
import com.FennoTro.FennoTro.feature.donations.page.viewmodel.DonationsPageViewModel
import com.FennoTro.data.database.realms.IPersonModel
import com.FennoTro.data.database.realms.ThankYouCardModel
import com.FennoTro.data.service.StringFormmattingService
import com.FennoTro.logging.BaseLogger
import com.FennoTro.logging.firebase.CrashlyticsLogger
import com.google.android.material.textview.MaterialTextView
import com.squareup.picasso.Picasso

/**
 * context supplies strings, colors and the Picasso loader. The id of currentUser is compared with
 * thanker and referrer ids, so those rows can say "you" instead of a name.
 */
class DonatorContentAdapter(val context: Context,
                            private val donationContentItemListener: DonationContentItemListener?,
                            val logger: BaseLogger,
                            val currentUser: IPersonModel?,
                            val isCo: Boolean) : BaseRecyclerViewAdapter() {
    /**
     * Stays null until the first updateContentList call. A null list and an empty list both leave
     * only the two header rows.
     */
    private var contentDonationsList: ArrayList<ThankYouCardModel>? = null
    /**
     * Starts as the count given to configure. thankYouCallback then lowers it locally, without
     * asking for the totals again.
     */
    private var totalDonors = 0
    private var totalUnreplied = 0
    /**
     * Read once, when the adapter is built. If it is null, no row is labelled with "you", and
     * thankYouCallback leaves thankyou_user_id as it was.
     */
    private var currentUserId: Long? = currentUser?.id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
        // viewType comes from getItemViewType. Any value other than 0 or 1 gets a donation item
        // holder.
        return when(viewType) {
            VIEW_TYPE_THANKS_ALL_SECTION -> createViewHolder(DonatorCOThanksViewHolder::class, parent)
            VIEW_TYPE_TITLE_SECTION -> createViewHolder(DonatorCOTitleViewHolder::class, parent)
            else -> createViewHolder(DonatorCOItemViewHolder::class, parent)
        }
    }

    override fun getItemCount(): Int {
        // For example, 5 cards give 7 rows, and a null list gives 2.
        return (contentDonationsList?.size ?: 0) + 2 // +2 is for the thanks view and all donors view.
    }

    override fun getItemId(position: Int): Long {
        // The position is compared with the view-type constants because the two header positions
        // equal their type values, 0 and 1. Their negative ids stay apart from donation ids, and a
        // missing card falls back to 0.
        return when(position) {
            VIEW_TYPE_THANKS_ALL_SECTION -> {
                -2
            }
            VIEW_TYPE_TITLE_SECTION -> {
                -1
            }
            else -> {
                contentDonationsList?.get(position - 2)?.donation_id?.toLong() ?: 0L
            }
        }
    }

    fun updateContentList(contentList: ArrayList<ThankYouCardModel>) {
        CrashlyticsLogger.log("${javaClass.simpleName} - updateContentList")
        // An existing list is cleared in place and its rows are reported removed, starting at
        // position 2. Otherwise a new list is created. For example, 3 old cards and 5 new ones
        // remove positions 2..4, insert 2..6 and rebind 0..1.
        if(contentDonationsList != null) {
            val originalSize = contentDonationsList?.size ?: 0
            contentDonationsList?.clear()
            notifyItemRangeRemoved(MINIMUN_SIZE, originalSize)
        }
        else {
            contentDonationsList = ArrayList()
        }

        // addAll copies the references into this adapter's own list. The card objects are still
        // shared with the caller, and thankYouCallback changes them in place.
        contentDonationsList?.addAll(contentList)
        notifyItemRangeInserted(MINIMUN_SIZE, contentList.size)
        // The header rows read the totals and the first donor, so they are rebound too.
        notifyItemRangeChanged(0, MINIMUN_SIZE)
    }

    fun configure(donations: ArrayList<ThankYouCardModel>, unrepliedTotal: Int, total: Int) {
        CrashlyticsLogger.log("${javaClass.simpleName} - configure - unrepliedTotal: $unrepliedTotal - total: $total")
        // The totals are set before updateContentList, so the header rebinds it triggers already
        // see the new values.
        totalDonors = total
        totalUnreplied = unrepliedTotal
        updateContentList(donations)
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder<*>, position: Int) {
        when (holder) {
            is DonatorCOThanksViewHolder -> {
                bindCODonatorContentThanksViewHolder(holder)
            }
            is DonatorCOTitleViewHolder -> {
                bindCODonatorContentTitleViewHolder(holder)
            }
            is DonatorCOItemViewHolder -> {
                // Subtracting 2 turns the adapter position into a list index.
                bindCODonatorContentItemViewHolder(position - 2, holder, donationContentItemListener)
            }
        }
    }

    private fun bindCODonatorContentTitleViewHolder(holder: DonatorCOTitleViewHolder) {
        // With no donors, the title is hidden instead of showing a zero count.
        if(totalDonors == 0) {
            holder.allDonorsTitle.visibility = View.GONE
        }
        else {
            holder.allDonorsTitle.visibility = View.VISIBLE
            holder.allDonorsTitle.text = context.getString(R.string.all_donors, totalDonors)
        }
    }

    /**
     * The send-to-all panel shows only when the list exists, totalUnreplied is above zero and an
     * unreplied donation is loaded. Otherwise the empty-thanks view takes its place.
     */
    private fun bindCODonatorContentThanksViewHolder(holder: DonatorCOThanksViewHolder) {
        contentDonationsList?.let {
            // The first online donation that nobody has thanked, as SEND_ALL marks them.
            val firstDonator = it.firstOrNull { it.thankyou_user_id == 0L && !it.is_offline }
            if(totalUnreplied > 0 && firstDonator != null) {
                holder.mainLayout.show()
                holder.emptyThanks.hide()
                // The message names the first unreplied donor and counts the others. For example,
                // totalUnreplied 4 gives the first donor's name plus 3, and totalUnreplied 1 uses
                // the zero variant with the name only.
                val unrepliedCount = totalUnreplied.minus(1)
                val quantityMessage = if(unrepliedCount == 0) {
                    SpannableString(context.resources.getString(R.string.donation_message_thanks_to_all_zero, firstDonator.donor_name))
                }
                else {
                    SpannableString(context.resources.getQuantityString(R.plurals.donation_message_thanks_to_all, unrepliedCount, firstDonator.donor_name, unrepliedCount))
                }
                val text = firstDonator.donor_name
                text?.let {
                    // The span starts at index 0, so it covers the name only when the formatted
                    // string begins with the name.
                    quantityMessage.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                holder.quantityMessageToSend.text = quantityMessage
                holder.allNewDonors.text = context.getString(R.string.donation_thank_all_label, totalUnreplied)

                // The callback reads the edit text when the user taps send, not at bind time. The
                // cast expects this holder's binding to be DonationsListThanksViewBinding.
                holder.sendToAllEditText.sendMessage({
                    val donationAllThankYou = holder.vb as DonationsListThanksViewBinding
                    val message = donationAllThankYou.componentThanksAllEditText.thanksMessageEditText.text.toString()
                    donationContentItemListener?.sendThanksToAll(message)
                }, DonationsPageViewModel.SendType.SEND_ALL)

                holder.sendToAllEditText.show()
            }
            else {
                holder.mainLayout.hide()
                holder.emptyThanks.show()
            }
        } ?: run {
            holder.mainLayout.hide()
            holder.emptyThanks.show()
        }
    }

    /**
     * Updates the matching cached card in place and adjusts the counters. SEND and SEND_BY_MENU
     * differ only in the callback text they store, and the item binder later compares against that
     * text to show the disabled field. For example, totalUnreplied 3 becomes 2 after one SEND.
     */
    fun thankYouCallback(thanked: DonationsPageViewModel.Thanked) {
        when(thanked.sendType) {
            DonationsPageViewModel.SendType.SEND -> {
                contentDonationsList?.let {
                    // The card is found by comparing its donation_id, converted to Long, with the
                    // id in the result.
                    val donation = it.filter { it.donation_id.toLong() == thanked.donationId }.first()
                    donation?.let {
                        donation.thankyou_callback = context.getString(R.string.donation_thank_message_callback)
                        currentUserId?.let {
                            donation.thankyou_user_id = it
                        }
                        totalUnreplied = totalUnreplied.dec()
                    }
                }
            }
            DonationsPageViewModel.SendType.SEND_BY_MENU -> {
                contentDonationsList?.let {
                    val donation = it.filter { it.donation_id.toLong() == thanked.donationId }.first()
                    donation?.let {
                        donation.thankyou_callback = context.getString(R.string.donation_thank_message_callback_menu)
                        currentUserId?.let {
                            donation.thankyou_user_id = it
                        }
                        totalUnreplied = totalUnreplied.dec()
                    }
                }
            }
            DonationsPageViewModel.SendType.SEND_ALL -> {
                contentDonationsList?.let {
                    it.forEach {
                        // This uses the same test the thank-all panel uses to pick its first
                        // donor. Offline cards stay unthanked.
                        if (it.thankyou_user_id == 0L && !it.is_offline) {
                            it.thankyou_callback = context.getString(R.string.donation_thank_message_callback)
                            currentUserId?.let { userId ->
                                it.thankyou_user_id = userId
                            }
                        }
                    }
                }
                // Setting this to zero makes the thank-all panel fall back to the empty-thanks
                // view on the next redraw.
                totalUnreplied = 0
            }
            // PUBLIC and ANONYMOUS only switch is_anonymous on the card. Neither counter changes.
            DonationsPageViewModel.SendType.PUBLIC -> {
                contentDonationsList?.let {
                    val donation = it.filter { it.donation_id.toLong() == thanked.donationId }.first()
                    donation?.let {
                        donation.setIs_anonymous(false)
                    }
                }
            }
            DonationsPageViewModel.SendType.ANONYMOUS -> {
                contentDonationsList?.let {
                    it.filter { it.donation_id.toLong() == thanked.donationId }.first()?.let {
                        val donation = contentDonationsList?.filter { it.donation_id.toLong() == thanked.donationId }?.first()
                        donation?.let {
                            donation.setIs_anonymous(true)
                        }
                    }
                }
            }
            // The card is removed and totalDonors goes down by one. totalUnreplied goes down only
            // if the removed card was online and unthanked, so deleting an unthanked offline card
            // keeps it as it was.
            DonationsPageViewModel.SendType.DELETED -> {
                var contentDonation = contentDonationsList?.filter { it.donation_id.toLong() == thanked.donationId }?.first()
                contentDonationsList?.let {
                    it.remove(contentDonation)
                }
                totalDonors = totalDonors.dec()
                contentDonation?.let {
                    if(!it.is_offline && it.thankyou_user_id == 0L) {
                        totalUnreplied = totalUnreplied.dec()
                    }
                }
            }
        }

        // Both the row count and the header text can change here, so every row is redrawn.
        notifyDataSetChanged()
    }

    /**
     * Fills one donation row from the card at list index position. It sets the avatar, amount
     * line, thanks state, comment and referrer, then rewires the menu and send actions for this
     * card.
     */
    private fun bindCODonatorContentItemViewHolder(position: Int,
                                                   holder: DonatorCOItemViewHolder,
                                                   donationContentItemListener: DonationContentItemListener?) {
        contentDonationsList?.let {
            val contentDonation = it.get(position)
            val donatorName = contentDonation.donor_name
            val donationAmount = contentDonation.localizedDonationAmount
            val donationTime = contentDonation.donation_time
            val thankedBy = contentDonation.thankyou_user_id
            val thankedByName = contentDonation.thankyou_user_name
            val isOffline = contentDonation.is_offline
            val referredById = contentDonation.referrer_person_id
            val referredByName = contentDonation.referrer_name
            val contentAccount = contentDonation.contentModel
            // The avatar views are set only when contentModel is present.
            if (contentAccount != null) {
                val avatarUrl = contentAccount.profile_url
                when {
                    // A non-empty profile URL is loaded with Picasso, using the empty avatar as
                    // both placeholder and error image. Otherwise the initials are drawn over the
                    // empty avatar.
                    avatarUrl.isNotEmpty() -> {
                        holder.donatorAvatarEmpty.invisible()
                        holder.donatorAvatarInitials.invisible()
                        holder.donatorAvatar.show()
                        Picasso.with(context).load(contentAccount.profile_url).error(R.mipmap.account_avatar_empty).placeholder(R.mipmap.account_avatar_empty).into(holder.donatorAvatar)
                    }
                    else -> {
                        holder.donatorAvatarInitials.text = contentDonation.initials ?: ""
                        holder.donatorAvatarEmpty.show()
                        holder.donatorAvatarInitials.show()
                        holder.donatorAvatar.invisible()
                    }
                }
            }

            holder.donatorName.text = donatorName

            val donationTimeDifference = TimeConverter(context, logger).getAbbrTimeStamp(donationTime)
            // Offline donations use their own string. Both variants take the amount and the
            // shortened timestamp and are rendered as an HTML span.
            if(isOffline) {
                holder.donatorAmount.text = StringFormmattingService.formatHtmlSpan(context.getString(R.string.donation_amount_offline, donationAmount, donationTimeDifference))
            }
            else {
                holder.donatorAmount.text = StringFormmattingService.formatHtmlSpan(context.getString(R.string.donation_amount, donationAmount, donationTimeDifference))
            }


            val thankyouCallback = contentDonation.thankyou_callback

            // There are three states. If the callback text equals one of the two strings set in
            // thankYouCallback, the disabled field shows that text. Otherwise a nonzero thanker
            // shows a "thanked by" label, and a zero thanker shows the message box for online
            // cards only. The match is by exact string, so both sides must use the same resources.
            if(thankyouCallback.isNullOrEmpty() ||
                    (thankyouCallback != context.getString(R.string.donation_thank_message_callback) &&
                    thankyouCallback != context.getString(R.string.donation_thank_message_callback_menu))) {
                if(thankedBy != 0L) {
                    // When currentUserId is null, the thanker's name is always shown.
                    if (currentUserId == null || thankedBy != currentUserId) {
                        holder.donatorThankedBy.text = context.getString(R.string.thanked_by, thankedByName)
                    } else {
                        holder.donatorThankedBy.text = context.getString(R.string.thanked_by, context.getString(R.string.you))
                    }

                    holder.donatorThankedBy.show()
                    holder.disableField.hide()
                    holder.thanksMessageText.hide()
                }
                else {
                    if (isOffline) {
                        holder.thanksMessageText.hide()
                        holder.donatorFieldView.hide()
                    } else {
                        holder.thanksMessageText.show()
                        holder.donatorFieldView.show()
                    }
                    holder.donatorThankedBy.hide()
                    holder.disableField.hide()
                }
            }
            else {
                holder.donatorThankedBy.hide()
                holder.thanksMessageText.hide()
                holder.disableField.show()
                val donationItem = holder.vb as DonationsListItemViewBinding
                donationItem.disableFieldView.disableFieldText.text = contentDonation.thankyou_callback
            }


            val donationThankingYouText = holder.vb as DonationsListItemViewBinding
            // Each bind clears the message box, so a recycled holder does not keep text typed for
            // a different card.
            donationThankingYouText.componentThanksEditText.thanksMessageEditText.empty()

            val comment = contentDonation.comment_text
            if (!comment.isNullOrEmpty()) {
                holder.commentDonation.show()
                // The comment is cut to 3 lines by default and gets a read-more label.
                configureReadMore(comment, holder.commentDonation)
            } else {
                holder.commentDonation.hide()
            }

            // A referrer id of 0 means no referrer. Here "you" is lowercased, unlike in the
            // thanked-by label.
            if(referredById != 0L) {
                if(currentUserId == null || referredById != currentUserId) {
                    holder.donatorReferredBy.text  = context.getString(R.string.referred_by, referredByName)
                }
                else {
                    val you = context.getString(R.string.you)
                    holder.donatorReferredBy.text = context.getString(R.string.referred_by, you.lowercase())
                }

                holder.donatorReferredBy.show()
            }
            else {
                holder.donatorReferredBy.hide()
            }

            // Both handlers are set again on every bind and capture this card, so a recycled
            // holder reports the card it now shows.
            holder.donatorContentMenu.setOnClickListener {
                onDonationItemContentMenuClick(donationContentItemListener, contentDonation, holder)
            }

            holder.thanksMessageText.sendMessage({
                onDonationSendIndividualThankYouClick(donationContentItemListener, contentDonation, holder)
            }, DonationsPageViewModel.SendType.SEND)
        }
    }

    internal fun onDonationItemContentMenuClick(donationContentItemListener: DonationContentItemListener?,
                                                thankYouCard: ThankYouCardModel,
                                                holder: DonatorCOItemViewHolder) {
        // The menu button is passed along as the anchor for the context menu.
        donationContentItemListener?.registerButtonForContextMenuDonationViewMode(holder.donatorContentMenu, thankYouCard)
    }

    internal fun onDonationSendIndividualThankYouClick(donationContentItemListener: DonationContentItemListener?,
                                                       thankYouCard: ThankYouCardModel,
                                                       holder: DonatorCOItemViewHolder) {
        // Without a listener nothing happens. The message is read from the item binding when the
        // user taps send.
        donationContentItemListener?.let {
            val donationThankingYouText = holder.vb as DonationsListItemViewBinding
            val message = donationThankingYouText.componentThanksEditText.thanksMessageEditText.text.toString()
            donationContentItemListener.sendThankYouForDonation(message, thankYouCard)
        }
    }

    /**
     * lines becomes the first argument of textLength. Both labels use the same color, with no
     * underline and no expand animation.
     */
    private fun configureReadMore(text: String, textView: MaterialTextView, lines: Int = 3) {
        val readmore = ReadMoreTextComponent.Builder(context)
                .textLength(lines, 1)
                .moreLabel(context.getString(R.string.read_more))
                .lessLabel(context.getString(R.string.read_less))
                .moreLabelColor(ContextCompat.getColor(context, R.color.gfm_brand_green))
                .lessLabelColor(ContextCompat.getColor(context, R.color.gfm_brand_green))
                .labelUnderLine(false)
                .expandAnimation(false)
                .build()

        readmore.addReadMoreTo(textView, text)
    }

    interface DonationContentItemListener {
        fun registerButtonForContextMenuDonationViewMode(sender: ImageView, thankYouCard: ThankYouCardModel)
        fun sendThankYouForDonation(message: String, thankyouCardModel: ThankYouCardModel)
        fun sendThanksToAll(message: String)
        fun markOfflineDonationAsThanked(thankYouCard: ThankYouCardModel)
    }

    /**
     * The header view types double as the header positions. MINIMUN_SIZE is the number of header
     * rows, which is also the first position that holds a donation.
     */
    private companion object {
        const val VIEW_TYPE_THANKS_ALL_SECTION = 0
        const val VIEW_TYPE_TITLE_SECTION = 1
        const val VIEW_TYPE_DONATION = 2

        const val MINIMUN_SIZE = 2
    }

    override fun getItemViewType(position: Int): Int {
        // Positions 0 and 1 map to their own header types. Every later position is a donation row.
        return when(position) {
            VIEW_TYPE_THANKS_ALL_SECTION -> VIEW_TYPE_THANKS_ALL_SECTION
            VIEW_TYPE_TITLE_SECTION -> VIEW_TYPE_TITLE_SECTION
            else -> VIEW_TYPE_DONATION
        }
    }
}
