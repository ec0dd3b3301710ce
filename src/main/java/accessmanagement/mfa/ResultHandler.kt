/*
 * Callback whose kind fixes how its argument is read: kinds 0 to 2 cast it to Errors and set an
 * ErrorState step, and any other kind casts it to the selected CountryModel. A mismatched type
 * fails the cast.
 */
package accessmanagement.mfa

import com.fennotro.accessmanagement.ui.mfaScreen.MFAViewModel
import com.fennotro.common.Errors
import com.fennotro.common.util.countryUtils.CountryModel

internal class ResultHandler(
    val viewModel: MFAViewModel,
    val kind: Int
) : Function1<Any?, Unit> {
    fun handleError(
        errors: Errors
    ) {
        viewModel.mutableStep.value = ErrorState(errors)
    }

    override fun invoke(arg: Any?) {
        when (kind) {
            0, 1, 2 -> handleError(arg as Errors)
            else -> {
                viewModel.mutableSelectedCountry.value = arg as CountryModel
            }
        }
    }
}
