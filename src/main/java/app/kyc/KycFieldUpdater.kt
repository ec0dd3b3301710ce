/*
 * Writes one input value into a view model field chosen by kind. Kind 1 expects a ProvinceModel
 * and stores its initials, and every other kind expects a String.
 */
package app.kyc

import com.fennotro.common.util.provinceUtils.ProvinceModel
import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel

class KycFieldUpdater(
    private val viewModel: FundraiserKYCViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        if (kind == 1) {
            viewModel.province.value = (value as ProvinceModel).provinceInitials
            return
        }
        // Any value that is not a String throws ClassCastException here.
        val strValue = value as String
        val vm = viewModel
        when (kind) {
            0 -> vm.firstName.value = strValue
            2 -> vm.birthDate.value = strValue
            // For example, "12-34-5678x9" keeps the digits "123456789", take(8) gives "12345678",
            // and the result is "12/34/5678".
            3 -> {
                // Keeps at most 8 digits and inserts '/' before the 3rd and 5th digit
                vm.birthDate.value =
                    strValue
                        .filter { it.isDigit() }
                        .take(8)
                        .mapIndexed { index, c ->
                            if (index == 2 || index == 4) "/${c}" else "$c"
                        }
                        .joinToString("")
            }
            4 -> vm.phoneNumber.value = strValue
            // Unlike kind 4, this removes leading and trailing whitespace before storing.
            5 -> vm.phoneNumber.value = strValue.trim()
            6 -> vm.address.value = strValue
            7 -> vm.city.value = strValue
            // Kinds 8 and 9 both store the text unchanged.
            8, 9 -> vm.postalCode.value = strValue
            else -> vm.firstName.value = strValue
        }
    }
}
