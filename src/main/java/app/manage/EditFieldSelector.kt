/*
 * Ignores its input and returns the currency for mode 0, otherwise the country name, or empty when
 * screen data is null.
 */
package app.manage

import com.fennotro.data.model.ManageEditScreenData

private class EditFieldSelector(
    val screenData: ManageEditScreenData?,
    val mode: Int
) : Function1<String, String> {
    override fun invoke(value: String): String {
        return when (mode) {
            0 -> screenData?.currency ?: ""
            else -> screenData?.countryName ?: ""
        }
    }
}
