/*
 * Gson-parsed categories response carrying error, meta, references and view models. unwrap goes
 * through each view model's data entries in order and builds the output in that same order.
 */
package com.fennotro.network.model

import com.google.gson.annotations.SerializedName


import com.fennotro.model.Category

class CategoriesResponse(
    @field:SerializedName("error")
    val error: Error,

    @field:SerializedName("meta")
    val meta: Meta,

    @field:SerializedName("references")
    val references: References,

    @field:SerializedName("view_models")
    val viewModels: List<ViewModel>
) {
    /** Flattens the view models into categories, skipping entries with any missing field. */
    fun unwrap(): List<Category> {
        val list = mutableListOf<Category>()
        viewModels.forEach { viewModel ->
            viewModel.data.forEach { data ->
                val id = data.id
                val name = data.name
                val shortname = data.shortname
                val order = data.order
                // Copying the fields into locals first lets Kotlin smart-cast them to non-null for
                // the Category constructor. For example, an entry with an order but no shortname
                // adds nothing, so the result may be empty.
                if (id != null && name != null && shortname != null && order != null) {
                    list.add(Category(id, name, shortname, order))
                }
            }
        }
        return list
    }

}
