/*
 * Builds the search screen's category page as an outer list whose first row is a header and whose
 * other rows each host a nested two-column grid. The row position doubles as the key into
 * homeModelMap: getItemCount is the map size, and each category row binds the list stored under
 * its own position into a new SearchCategoryItemAdapter. The isFromIntroToBrowseFundraisers flag
 * is copied into each nested adapter when its row is bound.
 */
package com.FennoTro.FennoTro.ia_ui.main.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.ia_ui.RecyclerEmptyItemViewHolder
import com.FennoTro.FennoTro.ia_ui.main.home.viewHolders.HomeHeaderViewHolder
import com.FennoTro.FennoTro.services.WrappedLocTranslator
import com.FennoTro.data.database.realms.CategoryModel
import com.FennoTro.logging.BaseLogger

class SearchCategoryRecyclerViewAdapter(
    private val context: Context, 
    private val homeModelMap: Map<Int, List<CategoryModel>>?,
    private val logger: BaseLogger,
    private val wrappedLocTranslator: WrappedLocTranslator
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var isFromIntroToBrowseFundraisers: Boolean = false

    /**
     * Links each view type constant to the layout inflated for it; mappedTypes below resolves a
     * view type back to its entry.
     */
    enum class RowType(val viewType: Int, val layoutResourceId: Int) {
        header_item(HEADER, R.layout.ia_layout_header),
        category_item(CATEGORY_ITEM, R.layout.layout_recycler_view);

        companion object {
            var mappedTypes = HashMap<Int, RowType>()

            init {
                mappedTypes[HEADER] = header_item
                mappedTypes[CATEGORY_ITEM] = category_item
            }

            fun getRowTypeByViewType(viewType: Int): RowType? {
                return mappedTypes[viewType]
            }
        }
    }

    fun setIsFromIntroToBrowseFundraisers(isFromIntroToBrowseFundraisers: Boolean) {
        this.isFromIntroToBrowseFundraisers = isFromIntroToBrowseFundraisers
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val rowType = RowType.getRowTypeByViewType(viewType)
        val view = rowType?.layoutResourceId?.let {
            LayoutInflater.from(parent.context).inflate(
                it,
                parent,
                false
            )
        }

        // Each branch returns from onCreateViewHolder directly, picking the holder class that
        // matches the inflated layout.
        return view?.let {
            when (viewType) {
                HEADER -> {
                    return HomeHeaderViewHolder(it)
                }

                CATEGORY_ITEM -> {
                    return SearchCategoryViewHold(it)
                }

                else -> {
                    return RecyclerEmptyItemViewHolder(it)
                }
            }
        } ?: run {
            RecyclerEmptyItemViewHolder(view)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The lookup is keyed by adapter position: with a map of size 3, positions 1 and 2 read
        // keys 1 and 2, and a missing key leaves the nested grid with zero items.
        val homeCategoryModels = homeModelMap?.get(position)
        when (holder.itemViewType) {
            HEADER -> {
                val headerViewHold = holder as HomeHeaderViewHolder
                headerViewHold.header_text.text = context.getString(R.string.browse_FennoTro)
            }

            CATEGORY_ITEM -> {
                val hold = holder as SearchCategoryViewHold
                logger.info("homeCategoryModels.size: ${homeCategoryModels?.size} ")
                // A fresh nested adapter and a GridLayoutManager with 2 spans are made on every
                // bind, so a recycled row never keeps an earlier row's data.
                val adapter = SearchCategoryItemAdapter(context, homeCategoryModels, logger, wrappedLocTranslator)
                val mLayoutManager = GridLayoutManager(context, 2)
                adapter.setIsFromIntroToBrowseFundraisers(isFromIntroToBrowseFundraisers)
                hold.recycler_view.layoutManager = mLayoutManager
                hold.recycler_view.setHasFixedSize(true)
                hold.recycler_view.adapter = adapter
            }
        }
    }

    /**
     * Only position 0 is the header; every other position is a category row, and the header still
     * counts toward the map size.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> HEADER
            else -> CATEGORY_ITEM
        }
    }

    override fun getItemCount(): Int {
        return homeModelMap?.size ?: 0
    }

    companion object {
        const val HEADER = 1
        const val CATEGORY_ITEM = 2
    }
}
