package com.fennotro.discover.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennotro.discover.ui.viewmodel.SearchFragmentViewModel
import com.fennotro.dsm.icon.CategoryIcon
import com.fennotro.feature.discover.databinding.ItemSearchCategoriesBinding
import com.fennotro.model.Category

class SearchCategoriesViewHolder(
    private val binding: ItemSearchCategoriesBinding,
    private val viewModel: SearchFragmentViewModel,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Creates an instance of [SearchCategoriesViewHolder] by inflating the view and initializing the binding.
         *
         * @param parent The parent view in which the new ViewHolder should be created.
         * @param viewModel The [SearchFragmentViewModel] instance used for handling UI actions.
         * @return An instance of [SearchCategoriesViewHolder] with the inflated view.
         */
        fun create(
            parent: ViewGroup,
            viewModel: SearchFragmentViewModel,
        ): SearchCategoriesViewHolder {
            // attachToRoot is false because RecyclerView attaches the item view itself; parent
            // supplies the layout params.
            val binding =
                ItemSearchCategoriesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            return SearchCategoriesViewHolder(binding, viewModel)
        }
    }

    /**
     * Binds the data from [Category] to the ViewHolder UI components.
     *
     * @param category The data passed from API.
     */
    fun bind(category: Category) {
        binding.apply {
            // Fetches category icon using CategoryIcon
            val categoryIconById = CategoryIcon.getCategoryIconById(category.id)
            // When no icon matches category.id the image is cleared, so a recycled view does not
            // keep the icon it showed before.
            categoryIconById?.let {
                categoryIcon.setImageResource(it.restId)
            } ?: categoryIcon.setImageDrawable(null)
            actionTitle.setText(category.shortname)
            // The listener captures this category; the search uses its full name and id, while the
            // tile shows shortname.
            itemView.setOnClickListener {
                viewModel.doSearch(category.name, category.id, true)
            }
        }
    }
}
