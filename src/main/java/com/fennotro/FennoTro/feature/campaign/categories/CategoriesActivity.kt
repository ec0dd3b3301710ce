/*
 * Lets the user pick one category from a chip list and returns it to the caller. On creation it
 * reads the preselected id from the launching intent and asks the view model to load categories.
 * It then observes the loading flag and the category list. A chip tap sends the chosen category
 * back as the activity result and closes the screen.
 */
package com.FennoTro.FennoTro.feature.campaign.categories

import android.content.Intent
import android.os.Bundle
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.databinding.ActivityCategoriesBinding
import com.google.android.material.chip.Chip
import org.koin.android.viewmodel.ext.android.viewModel

class CategoriesActivity : BaseActivity<ActivityCategoriesBinding>() {

    private val viewModel: CategoriesViewModel by viewModel()

    companion object {
        private const val DEFAULT_CATEGORY_ID = -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb = ActivityCategoriesBinding.inflate(layoutInflater)
        setContentView(vb.root)
        setupToolbar(vb.appbar.toolbar, getString(R.string.categories_label))
        // With no extra or no intent, -1 is passed, so no chip starts checked unless some
        // category's id is -1.
        viewModel.getCategories(intent?.getIntExtra("extra_category_id", DEFAULT_CATEGORY_ID) ?: DEFAULT_CATEGORY_ID)
        bindOutputs()
    }

    private fun bindOutputs() {
        // Both false and a null value hide the loader; only true shows it.
        observe(viewModel.isLoading) {
            when (it) {
                true -> showFullLoading()
                else -> hideFullLoading()
            }
        }
        observe(viewModel.categories) { showCategories(it) }
    }

    private fun showCategories(categories: List<CategoryViewData>) {
        // Existing chips are cleared first, so each emission shows a single full set.
        vb {
            chipGroupCategories.removeAllViews()
            categories.forEach { category ->
                val v = layoutInflater.inflate(R.layout.item_chip_choice, chipGroupCategories, false) as Chip
                v.apply {
                    text = category.shortname
                    isChecked = category.isChecked
                    setOnClickListener {
                        // The tapped chip is marked checked before the screen closes, even if it
                        // was unchecked.
                        isChecked = true
                        setResultAndFinish(category)
                    }
                    chipGroupCategories.addView(this)
                }
            }
        }
    }

    private fun setResultAndFinish(category: CategoryViewData) {
        Intent().apply {
            // This works because CategoryViewData is Serializable; the caller reads it back under
            // this same key.
            putExtra("extra_category_result", category)
        }.also {
            setResult(RESULT_OK, it)
        }
        // The result is set before finish() so the caller receives RESULT_OK with the category.
        finish()
    }

}
