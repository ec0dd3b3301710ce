/*
 * Lists review warnings in a RecyclerView, one card per ReviewWarningModel. ListAdapter diffs each
 * submitted list through DIFF_CALLBACK, which compares whole models. onCreateViewHolder inflates a
 * card, and onBindViewHolder passes the model to WarningViewHolder.bind. bind picks the icon and
 * link handling from the type string, then shows the title and the HTML-formatted body.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.review.adapter

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.formatHtmlText
import com.FennoTro.FennoTro.databinding.ItemWarningReviewBinding

class ReviewWarningAdapter: ListAdapter<ReviewWarningAdapter.ReviewWarningModel, ReviewWarningAdapter.WarningViewHolder>(DIFF_CALLBACK) {

    companion object{
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ReviewWarningModel>(){
            override fun areItemsTheSame(
                oldItem: ReviewWarningModel,
                newItem: ReviewWarningModel
            ): Boolean {
                // Data class equality over all three fields means a warning with a changed title
                // or body counts as a different item, so it is removed and reinserted rather than
                // updated.
                return (oldItem == newItem)
            }

            override fun areContentsTheSame(
                oldItem: ReviewWarningModel,
                newItem: ReviewWarningModel
            ): Boolean {
                // DiffUtil calls this only after areItemsTheSame returned true, which here needs
                // full equality, so it always returns true.
                return (oldItem == newItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarningViewHolder {
        return WarningViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: WarningViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class WarningViewHolder(private val itemBinding: ItemWarningReviewBinding): RecyclerView.ViewHolder(itemBinding.root){
        companion object{

            /**
             * bind matches ReviewWarningModel.type against these strings exactly, including case.
             */
            const val CUSTOM_LIGHT_BOX = "customLightbox"
            const val RAFFLE_WARNING = "raffle"
            const val PHONE_WARNING = "phone"
            const val EMAIL_WARNING = "email"

            fun create(parent: ViewGroup): WarningViewHolder{
                // attachToParent is false because the RecyclerView attaches item views itself.
                val binding = ItemWarningReviewBinding.inflate( LayoutInflater.from(parent.context), parent, false)

                return WarningViewHolder(binding)
            }
        }
        fun bind(warning: ReviewWarningModel){
            // A type matching none of the four constants leaves the views untouched, so a recycled
            // holder keeps its earlier content.
            when(warning.type){
                RAFFLE_WARNING -> {
                    itemBinding.imageWarning.setImageDrawable(ContextCompat.getDrawable(itemBinding.imageWarning.context, R.drawable.ic_raffle))
                    // Holders are reused, and one last bound to a custom lightbox still has
                    // LinkMovementMethod; the raffle, email and phone branches clear it.
                    itemBinding.subtitleWarning.movementMethod = null
                    itemBinding.titleWarning.setText(warning.title)
                    itemBinding.subtitleWarning.formatHtmlText(warning.body)
                }
                EMAIL_WARNING ->{
                    itemBinding.imageWarning.setImageDrawable(ContextCompat.getDrawable(itemBinding.imageWarning.context, R.drawable.ic_email_review))
                    itemBinding.subtitleWarning.movementMethod = null
                    itemBinding.titleWarning.setText(warning.title)
                    itemBinding.subtitleWarning.formatHtmlText(warning.body)
                }
                PHONE_WARNING ->{
                    itemBinding.imageWarning.setImageDrawable(ContextCompat.getDrawable(itemBinding.imageWarning.context, R.drawable.ic_phone_number))
                    itemBinding.subtitleWarning.movementMethod = null
                    itemBinding.titleWarning.setText(warning.title)
                    itemBinding.subtitleWarning.formatHtmlText(warning.body)
                }
                // Only this type sets a link movement method, so links in its HTML body are
                // tappable. It also clears the icon.
                CUSTOM_LIGHT_BOX -> {
                    itemBinding.imageWarning.setImageDrawable(null)
                    itemBinding.titleWarning.setText(warning.title)
                    itemBinding.subtitleWarning.formatHtmlText(warning.body)
                    itemBinding.subtitleWarning.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
    }

    /**
     * type selects the icon and link behaviour in bind, and equality over all fields drives
     * diffing.
     */
    data class ReviewWarningModel(
        val type: String,
        val title: String,
        val body: String
    ){
        companion object{
            /**
             * Key names that match the three property names; nothing in this adapter reads them.
             */
            const val TYPE = "type"
            const val TITLE = "title"
            const val BODY = "body"
        }
    }
}
