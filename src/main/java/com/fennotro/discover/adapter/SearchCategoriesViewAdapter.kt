/*
 * List adapter that shows search categories, with one holder per category. Each holder is created
 * with the shared search view model, so every row works with the same view model instance. The
 * list is diffed by equality, so a category whose data changes is treated as a new item.
 */
package com.fennotro.discover.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fennotro.discover.holder.SearchCategoriesViewHolder
import com.fennotro.discover.ui.viewmodel.SearchFragmentViewModel
import com.fennotro.model.Category
import javax.inject.Inject

class SearchCategoriesViewAdapter @Inject constructor(private val viewModel: SearchFragmentViewModel) : ListAdapter<Category, SearchCategoriesViewHolder>(
    diffCallback
) {
    companion object {
        /**
         * Identity and content checks both rely on equals, so no stable id is involved.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Category>() {

            override fun areItemsTheSame(oldItem: Category, newItem: Category) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: Category, newItem: Category) =
                oldItem.equals(newItem)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchCategoriesViewHolder {
        // The same view model instance is passed to every holder this adapter creates.
        return SearchCategoriesViewHolder.create(parent, viewModel)
    }

    override fun onBindViewHolder(holder: SearchCategoriesViewHolder, position: Int) {
        val item = getItem(position)
        // A null item is skipped, so the recycled holder keeps its earlier binding.
        if(null != item){
            (holder as SearchCategoriesViewHolder).bind(item)
        }
    }

}
