/*
 * Resolves a category into selectedCity: a missing id does nothing, a non-blank name is used
 * directly, and otherwise dispatcher's flow is scanned for the entry with the same id.
 */
package campaign.locationselector

import com.fennotro.common.util.categorySelector.CategoryData
import com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel

suspend fun LocationSelectorViewModel.setCategoryCoroutine(
        categoryId: Int?,
        categoryName: String?
    ) {
        val id = categoryId ?: return
        // A name made only of spaces counts as missing and falls through to the flow lookup.
        if (categoryName?.trim().isNullOrEmpty().not()) {
            selectedCity.value = CategoryData(
                categoryId = id,
                categoryName = categoryName.orEmpty()
            )
        } else {
            dispatcher.createFlow()
                .collect {
                    if (it.categoryId == id) {
                        selectedCity.value = it
                    }
                }
        }

}
