package app.fundraiser4

import com.fennotro.common.util.countryUtils.CountryModel
import com.fennotro.sharedfeature.viewModel.CountryCodeViewModel
import java.util.Locale

/**
 * Publishes the countries with the priority codes first, in their listed order,
 * followed by all remaining countries.
 */
fun sortCountries(countries: List<CountryModel>, viewModel: CountryCodeViewModel) {
    val sorted = ArrayList<CountryModel>()
    for (code in CountryCodeViewModel.priorityCountryCodes) {
        // first throws NoSuchElementException if any priority code has no matching country.
        sorted.add(countries.first { it.countryCode.uppercase(Locale.ROOT) == code })
    }
    // Drops priority countries so none appears twice in the result.
    val others = countries.filter {
        !CountryCodeViewModel.priorityCountryCodes.contains(it.countryCode.uppercase(Locale.ROOT))
    }
    sorted.addAll(others)
    viewModel.countryList.value = sorted
}
