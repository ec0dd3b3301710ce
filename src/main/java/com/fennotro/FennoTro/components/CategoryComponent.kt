package com.FennoTro.FennoTro.components

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.databinding.ActivityCategoryComponentBinding
import com.FennoTro.FennoTro.managers.CategoriesManager
import com.FennoTro.data.model.Category
import com.FennoTro.data.service.RealmRepository
import org.koin.android.ext.android.inject
import java.io.Serializable

class CategoryComponent : BaseActivity<ActivityCategoryComponentBinding>(), CategoryComponentAdapter.CategoryItemListener {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setupView()

		populateCategoryAdapter()
	}

	/**
	 * This method triggered from the Adapter when any category item is selected,
	 * it set the value to finish the Activity,
	 * to be catched by the previous Activity on the stack
	 *
	 * @param category Category clicked to be passed to finish
	 */
	override fun onCategoryClick(category: Category) {
		setResult(
			Activity.RESULT_OK,
			Intent().apply {
				// The caller must read this same key. The cast throws ClassCastException if the
				// Category instance is not Serializable.
				putExtra(
					"ACTIVITY_RESULT_CATEGORY_COMPONENT_SELECTION",
					category as Serializable
				)
			})
		finish()
	}

	/**
	 * This method is responsible to set all necessary view configurations
	 */
	fun setupView() {
		val toolbar = vb.appbar.toolbar
		val title = getString(R.string.category_component_title)
		setupToolbar(toolbar, title)

		findViewById<RecyclerView>(R.id.recycler_view_category).apply {
			layoutManager = LinearLayoutManager(this@CategoryComponent)
			// The qualifier selects the activity's lazy adapter; a bare adapter inside apply would
			// be the RecyclerView's own property.
			adapter = this@CategoryComponent.adapter
		}
	}

	/**
	 * This method is responsible to populate the adapter with categories from database
	 * using the <b>CategoriesManager</b>
	 *
	 */
	private fun populateCategoryAdapter() {
		showFullLoading()
		categoriesManager.getCategories {
			// The loader is hidden before the null check so it is dismissed even when no
			// categories arrive.
			hideFullLoading()
			// A null or empty result leaves the adapter unchanged, so the list shows no rows and
			// no message.
			it?.takeIf { it.isNotEmpty() }?.apply {
				// A single item is used as is; otherwise rows follow ascending order, and sortedBy
				// keeps the stored sequence for equal values.
				val sortedCategories = takeIf { it.size > 1 }?.sortedBy { it.order } ?: this
				adapter.setContent(ArrayList(sortedCategories))
			}
		}
	}

	//=================================
	// Members
	//=================================

	val adapter: CategoryComponentAdapter by lazy { CategoryComponentAdapter(this, this) }
	val realmRepository: RealmRepository by inject()
	val categoriesManager: CategoriesManager by inject()
}
