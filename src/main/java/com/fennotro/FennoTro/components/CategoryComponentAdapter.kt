package com.FennoTro.FennoTro.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.R
import com.FennoTro.data.database.realms.CategoryModel
import com.FennoTro.data.model.Category

/**
 * CategoryComponentAdapter encapsulates management of the adapter.
 * @param context will be used to access to the resources
 * @param categoryListener implementation of the interface for communication with the activity
 */
class CategoryComponentAdapter(val context: Context, internal val categoryListener: CategoryItemListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Create a new view objects representing a data item
     * @param parent ViewGroup to create the new view
     * @param viewType integer representing the layout of the element
     * @return a newly created view object
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself; parent only supplies
        // layout params.
        val itemView = LayoutInflater.from(context).inflate(R.layout.category_component_card, parent, false)
        return CategoryViewHolder(itemView)
    }

    /**
     * Populate the view and display data replacing the contents
     * @param holder caching the key data result information
     * @param position index of the adapter
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CategoryViewHolder).apply {
            list?.apply {
                label.text = this[position].name

                // The drawable is cleared when the id has no matching CategoryIcon.
                CategoryIcon.getCategoryIconById(this[position].id)?.apply {
                    image.setImageDrawable(context.getDrawable(this.restId))
                } ?: image.setImageDrawable(null)

                layout.setOnClickListener {
                            // The click maps the stored CategoryModel into the Category handed to
                            // the listener, reading the list and position captured at bind.
                            categoryListener.onCategoryClick(
                                Category.map(this[position])
                            )
                        }
            }
        }
    }

	/**
	 * This method reset the adapter list
	 *
	 * @param categories The new list of <b>CategoryModel</b>
	 */
	fun setContent(categories: ArrayList<CategoryModel>) {
        // The list is stored by reference, not copied; notifyDataSetChanged rebinds every row with
        // it.
        this.list = categories
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Until setContent is first called the list is null, so no rows are shown and
        // onBindViewHolder is never reached.
        return list?.size ?: 0
    }

    /**
     * The viewHolder contains all the views in each of the cards.
     * @param view to fetch the the views on that specific layout
     * @property layout LinearLayout contains the item that the user will click
     * @property image ImageView contains the image represented per each category
     * @property label TextView contains the label of each category item
     */
    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var layout: LinearLayout = view.findViewById(R.id.category_component_item)
        var image: ImageView = view.findViewById(R.id.image_category_item)
        var label: TextView = view.findViewById(R.id.label_category_item)
    }

    /**
     * To communicate between the Activity and the adapter
     *
     */
    interface CategoryItemListener {
        fun onCategoryClick(category: Category)
    }

    //===============================
    // Members
    //===============================

    private var list: ArrayList<CategoryModel>? = null

    private companion object {
        const val LAYOUT_EMPTY_CONTENT = 0
        const val LAYOUT_ITEM_CONTENT = 1
    }
}
