/*
 * Plain category row for display, Serializable so it fits in an Intent extra.
 */
package com.FennoTro.FennoTro.feature.campaign.categories

import java.io.Serializable

data class CategoryViewData(val id: Int, val name: String, val shortname: String, val isChecked: Boolean) : Serializable
