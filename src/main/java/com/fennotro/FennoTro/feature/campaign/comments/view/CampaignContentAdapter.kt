/*
 * Shows a list of UGCModel entries as comment rows, where each row is a CommentContentViewHolder.
 * setContentList replaces the whole list, and each bind fills that row's views from one entry. The
 * header line holds the donor name and, when there is a donation or a plain amount, that amount
 * formatted in the given currency. An anonymous donation replaces the name with a localized label.
 * The comment text is wrapped in an expandable read-more view, and the separator is hidden on the
 * last row.
 */
package com.FennoTro.FennoTro.feature.campaign.comments.view

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseRecyclerViewAdapter
import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.FennoTro.base.extensions.formatHtmlText
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.components.ReadMoreTextComponent
import com.FennoTro.FennoTro.controls.TimeConverter
import com.FennoTro.data.database.realms.UGCModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.data.service.StringFormatting
import com.FennoTro.logging.BaseLogger
import com.FennoTro.logging.firebase.CrashlyticsLogger
import com.google.android.material.textview.MaterialTextView

class CampaignContentAdapter(val context: Context,
                             val logger: BaseLogger,
                             val realmRepository: RealmRepository,
                             val campaignUrl: String?,
                             val campaignId: Long?,
                             val currency: String,
                             val callback: ((String?, MaterialTextView?, Int?) -> Unit)? = null) : BaseRecyclerViewAdapter() {

    companion object {
        /**
         * Subtracted from the list size to get the row whose separator is hidden: with 4 items and
         * value 1, that is position 3. It is a var, so changing it moves that row.
         */
        var LIST_SIZE_COMPARATOR_ONE = 1
    }
    // region Properties

    private var contentList: ArrayList<UGCModel>? = null

    /**
     * viewType is ignored, so every row uses the same holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<*> {
        return super.createViewHolder(CommentContentViewHolder::class, parent)
    }

    /**
     * The passed entries are copied into the adapter's own list, so later changes to the caller's
     * list are not seen. Existing entries are cleared, and their removal is announced, before the
     * new ones are added.
     */
    fun setContentList(contentList: ArrayList<UGCModel>) {
        CrashlyticsLogger.log(this::class.java.simpleName+" - updateContentList")
        if (this.contentList == null) {
            this.contentList = ArrayList()
        } else {
            val contentSize = this.contentList!!.size
            this.contentList!!.clear()
            notifyItemRangeRemoved(0, contentSize)
        }

        this.contentList!!.addAll(contentList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = contentList?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        // The donation id becomes the view type, or 0 when there is no donation. RecyclerView
        // keeps a separate recycling pool for each distinct type, even though all of them share
        // one holder.
        return contentList?.get(position)?.donation?.donation_id?.toInt() ?: 0

    }

    override fun getItemId(position: Int): Long {
        // Falls back to 0 when the entry or its id is missing.
        return contentList?.get(position)?.id ?: 0L
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder<*>, position: Int) {
        (holder as? CommentContentViewHolder)?.let {
            bindCommentContentHolder(holder, position)
        }
    }

    private fun bindCommentContentHolder(holder: CommentContentViewHolder, position: Int) {
        val timeConversion = TimeConverter(context, logger)

        contentList?.get(position)?.let { ugcModel ->
            var donorName = ugcModel.name
            // Three cases: with a donation, the name and donation amount are shown. Without one,
            // ugcModel.amount is used if present. Otherwise only the name is shown in bold.
            ugcModel.donation?.let {
                // Converted with toInt, so any fractional part would be dropped before formatting.
                val formattedMoneyAmount = StringFormatting.getFormattedNumberByLocale(it.amount.toInt(), currency)
                if (it.is_anonymous) {
                    donorName = context.getString(R.string.anonymous_name)
                }

                holder.donorImage.setup(ugcModel.donation.is_anonymous, ugcModel.profile_url)

                holder.donorName.formatHtmlText(context.getString(R.string.donor_comment_description_template, donorName, formattedMoneyAmount))

            } ?: run {
                ugcModel.amount?.let {
                    val formattedMoneyAmount = StringFormatting.getFormattedNumberByLocale(it.toInt(), currency)
                    holder.donorName.formatHtmlText(context.getString(R.string.donor_comment_description_template, donorName, formattedMoneyAmount))
                } ?: run {
                    holder.donorName.formatHtmlText(context.getString(R.string.html_to_bold, donorName))
                }

                // Entries without a donation always show the image as not anonymous.
                holder.donorImage.setup(false, ugcModel.profile_url)
            }

            holder.donationTime.text = timeConversion.getTimeDiff(ugcModel.timestamp)
            // A missing comment becomes an empty string before HTML formatting.
            configureReadMore(StringFormatting.formatHtml(ugcModel.comment?.comment.orEmpty()), holder.commentText)

            // Resetting the comment separator visibility: hidden on the last item
            if (contentList.isNullOrEmpty().not() && position == contentList!!.size - LIST_SIZE_COMPARATOR_ONE) {
                holder.commentSeparator.hide()
            } else {
                // Shown explicitly because a recycled holder may still have it hidden from an
                // earlier last row.
                holder.commentSeparator.show()
            }
        }
    }

    /**
     * Builds a new read-more component on every bind. It limits the text to `lines` lines (default
     * 5), adds green read-more and read-less labels, and turns off underline and animation.
     */
    private fun configureReadMore(text: String?, textView: MaterialTextView, lines: Int = 5) {
        ReadMoreTextComponent.Builder(context)
                .textLength(lines, 1)
                .moreLabel(context.getString(R.string.read_more))
                .lessLabel(context.getString(R.string.read_less))
                .moreLabelColor(ContextCompat.getColor(context, R.color.gfm_brand_green))
                .lessLabelColor(ContextCompat.getColor(context, R.color.gfm_brand_green))
                .labelUnderLine(false)
                .expandAnimation(false).build()
                .addReadMoreTo(textView, text.orEmpty())
    }
}
