/*
 * Supplies the grid cells for one category group: each CategoryModel in the list is inflated into
 * layout_search_categories_recycler_item and bound through a HomeCategoryItemViewHolder. Before
 * each bind, the holder receives the logger and the current isFromIntroToBrowseFundraisers flag,
 * so the flag must be set before the RecyclerView binds rows for those rows to see it.
 * CategoryIcon keeps a lookup from a numeric category id to a drawable resource.
 */
package com.FennoTro.FennoTro.ia_ui.main.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.services.WrappedLocTranslator
import com.FennoTro.data.database.realms.CategoryModel
import com.FennoTro.logging.BaseLogger

class SearchCategoryItemAdapter(
    private val context: Context, 
    private val homeModelList: List<CategoryModel>?,
    private val logger: BaseLogger,
    private val wrappedLocTranslator: WrappedLocTranslator
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The flag is read at bind time, not when a holder is created, so changing it affects only
     * rows bound afterwards.
     */
    var isFromIntroToBrowseFundraisers: Boolean = false

    /**
     * Pairs a category id with its icon drawable; the twenty ids listed are all different, so each
     * id maps to exactly one entry.
     */
    enum class CategoryIcon(var categoryId: Int, var restId: Int) {
        medical(11, R.drawable.ic_medical),
        memorials(9, R.drawable.ic_memorial),
        emergencies(2, R.drawable.ic_emergency),
        education(17, R.drawable.ic_education),
        environments(342, R.drawable.ic_environments),
        animal(3, R.drawable.ic_animal),
        sports(16, R.drawable.ic_sports),
        creative(8, R.drawable.ic_creative),
        faith(12, R.drawable.ic_faith),
        volunteer(18, R.drawable.ic_volunteer),
        wishes(20, R.drawable.ic_wishes),
        charity(13, R.drawable.ic_charity),
        community(7, R.drawable.ic_community),
        events(6, R.drawable.ic_event),
        travel(10, R.drawable.ic_travel),
        family(4, R.drawable.ic_family),
        newlyweds(14, R.drawable.ic_newlywed),
        business(5, R.drawable.ic_business),
        others(15, R.drawable.ic_others),
        competitions(19, R.drawable.ic_competition);

        companion object {
            /**
             * Filled once in the companion init below and keyed by categoryId; a second entry with
             * the same id would replace the first.
             */
            var mappedTypes = HashMap<Int, CategoryIcon>()

            init {
                mappedTypes[medical.categoryId] = medical
                mappedTypes[memorials.categoryId] = memorials
                mappedTypes[emergencies.categoryId] = emergencies
                mappedTypes[education.categoryId] = education
                mappedTypes[environments.categoryId] = environments
                mappedTypes[animal.categoryId] = animal
                mappedTypes[sports.categoryId] = sports
                mappedTypes[creative.categoryId] = creative
                mappedTypes[faith.categoryId] = faith
                mappedTypes[volunteer.categoryId] = volunteer
                mappedTypes[wishes.categoryId] = wishes
                mappedTypes[charity.categoryId] = charity
                mappedTypes[community.categoryId] = community
                mappedTypes[events.categoryId] = events
                mappedTypes[travel.categoryId] = travel
                mappedTypes[family.categoryId] = family
                mappedTypes[newlyweds.categoryId] = newlyweds
                mappedTypes[business.categoryId] = business
                mappedTypes[competitions.categoryId] = competitions
                mappedTypes[others.categoryId] = others
            }

            /**
             * Returns null for ids that are not listed: 342 gives environments, while 1 gives
             * null, so callers must handle a missing icon.
             */
            fun getCategoryIconById(categoryId: Int): CategoryIcon? {
                return mappedTypes[categoryId]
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
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_search_categories_recycler_item,
            parent,
            false
        )
        return HomeCategoryItemViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // With a null list nothing is bound; getItemCount reports 0 in that case, so normal
        // binding never reaches this path.
        homeModelList?.let {
            val model = homeModelList[position]

            // The cast holds because onCreateViewHolder only ever creates
            // HomeCategoryItemViewHolder.
            val viewHolder = holder as HomeCategoryItemViewHolder
            viewHolder.setIsFromIntroToBrowseFundraisers(isFromIntroToBrowseFundraisers)
            viewHolder.setLogger(logger)
            viewHolder.bindItem(context, homeModelList[position])
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as 0 items; the count is logged on every call, and RecyclerView may
        // call this often.
        val count = homeModelList?.size ?: 0
        logger.info("count: $count")
        return count
    }

}
