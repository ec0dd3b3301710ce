/*
 * Selection callback that keeps only the chosen ProvinceModel's provinceInitials, storing them in
 * the view model's province value and dropping the rest.
 */
package com.fennotro.fundexperience.ui.kycScreen

import com.fennotro.common.util.provinceUtils.ProvinceModel
import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel

class OnProvinceChanged(
    private val viewModel: FundraiserKYCViewModel
): (ProvinceModel) -> Unit {
    override fun invoke(it: ProvinceModel) {
        viewModel.province.value = it.provinceInitials
    }
}
