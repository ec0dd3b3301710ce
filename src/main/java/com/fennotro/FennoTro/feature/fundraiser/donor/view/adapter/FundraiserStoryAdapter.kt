/*
 * Shows fundraiser story strings in a RecyclerView list. Each row is inflated from
 * FundraiserStoryLayoutBinding, and the story is handed to the row's story component once the text
 * is non-empty. Rows are diffed by plain string equality. The adapter's photo click callback is
 * copied into each holder when it is created, so it must be set before the list is first laid out.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.databinding.FundraiserStoryLayoutBinding

@Suppress("UNREACHABLE_CODE")
class FundraiserStoryAdapter: ListAdapter<String, FundraiserStoryAdapter.StoryViewHolder>(DIFF_CALLBACK) {

    /**
     * Read only in onCreateViewHolder, so holders already created keep the value they got;
     * reassigning it later does not reach them.
     */
    var onPhotoComponentClick: (() -> Unit)? = null
    companion object {
        /**
         * A string is its own identity, so an edited story counts as a new item (a remove plus an
         * insert) rather than as a changed one.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }


    class StoryViewHolder(private val itemBinding: FundraiserStoryLayoutBinding,
    private val onPhotoComponentClick: (() -> Unit)? = null): RecyclerView.ViewHolder(itemBinding.root) {

        // The story component keeps the first story it is given, so a holder is never reused for
        // another story (an edited story gets a new holder).
        init {
            setIsRecyclable(false)
        }

        fun bind(story: String) {
            itemBinding.apply {
              // An empty string changes no view, which leaves the layout's skeleton state as it
              // was.
              if(story.isNotEmpty()) {
                  fundraiserStoryComponent.setup(story, onPhotoComponentClick)
                  flowFundraiserCreateDetailSkeleton.hide()
                  fundraiserStoryComponent.show()
              }
            }
        }
        companion object {
            fun create(parent: ViewGroup,
                       onPhotoComponentClick: (() -> Unit)?): StoryViewHolder {
                val binding = FundraiserStoryLayoutBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
                return StoryViewHolder(binding, onPhotoComponentClick)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        return StoryViewHolder.create(parent, onPhotoComponentClick)
    }


    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {

       holder.bind(getItem(position))
    }



}
