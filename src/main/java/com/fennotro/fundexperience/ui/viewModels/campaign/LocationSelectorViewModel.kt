/*
 * Holds the first create-flow step as Compose states: the country, zip code and category. When it
 * is created, it fills them from the stored draft. validateZipCode checks the current zip against
 * the current country. updateLocation can fill both from the device's position and then validates
 * the zip itself. isContinueButtonEnabled needs all three filled and the zip valid. saveChanges
 * writes the values back into the draft.
 */
package com.fennotro.fundexperience.ui.viewModels.campaign

import android.location.Geocoder
import android.location.Location
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fennotro.common.Resource
import com.fennotro.common.util.categorySelector.CategoryData
import com.fennotro.common.util.countryUtils.CountryModel
import com.fennotro.common.util.locationutil.UseCurrentLocationState
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.repository.AppDataRepository
import com.fennotro.data.userStates.UserStatesManager
import com.fennotro.database.model.DraftCampaignEntity
import com.fennotro.domain.GetSearchCategoriesUseCase
import com.fennotro.domain.common.GetActiveFundInfoUseCase
import com.fennotro.domain.common.ValidateZipCodeUseCase
import com.fennotro.domain.fundExperience.campaign.utils.DraftCampaignState
import com.fennotro.domain.fundExperience.campaign.utils.FundExperienceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The create flow's first step: the country, zip code and category of the draft fundraiser. */
class LocationSelectorViewModel(
    private val appDataRepository: AppDataRepository,
    private val dataStoreManager: DataStoreManager,
    private val userStatesManager: UserStatesManager,
    private val fundExperienceUtils: FundExperienceUtils,
    private val validateZipCodeUseCase: ValidateZipCodeUseCase,
    private val getCategoriesUseCase: GetSearchCategoriesUseCase,
    private val getActiveFundInfoUseCase: GetActiveFundInfoUseCase,
) : ViewModel() {

    /**
     * Exposes the utility's own draft state directly; this class never writes to it.
     */
    val draftCampaignState: StateFlow<DraftCampaignState> = fundExperienceUtils.draftCampaignState
    /**
     * Stays Initial until updateLocation ends, which sets either Completed or UnsupportedCountry.
     */
    private val mutableCurrentLocationState = MutableStateFlow<UseCurrentLocationState>(UseCurrentLocationState.Initial)
    val currentLocationState: StateFlow<UseCurrentLocationState> = mutableCurrentLocationState

    val checkPermissionState: MutableState<Boolean> = mutableStateOf(false)
    val finePermissionState: MutableState<Boolean> = mutableStateOf(false)
    val canChangeCountry: MutableState<Boolean> = mutableStateOf(true)
    /**
     * Set only by updateLocation: true when the found country is not in the active list.
     */
    val unsupportedCountry: MutableState<Boolean> = mutableStateOf(false)
    val countryModel: MutableState<CountryModel> = mutableStateOf(CountryModel())
    val zipCode: MutableState<String> = mutableStateOf("")
    /**
     * Starts true so an untouched, empty field is not shown in red before any check has run.
     */
    val isZipCodeValid: MutableState<Boolean> = mutableStateOf(true)
    val categoryData: MutableState<CategoryData?> = mutableStateOf(null)
    private var countries: List<CountryModel> = emptyList()

    init {
        viewModelScope.launch {
            val draft = fundExperienceUtils.getDraftCampaign()
            // The draft is read in a suspending call. A country the user has already picked by
            // then has a non-blank code and is kept instead of being overwritten by the draft's.
            if (countryModel.value.countryCode.isBlank() && draft?.countryCode != null) {
                countryModel.value = CountryModel(draft.countryCode.orEmpty(), draft.countryName.orEmpty())
            }
            // Unlike the country, the zip code is always replaced by the draft's, or by "" when
            // there is no draft.
            zipCode.value = draft?.zipCode.orEmpty()
            // With no draft, or a draft without a category id, this does nothing.
            setCategory(draft?.categoryId, draft?.categoryName)
        }
    }

    fun isDeferredSusi() = userStatesManager.isDeferredSusi

    fun setCountryList(list: List<CountryModel>) {
        countries = list
    }

    /** A blank name is looked up among the categories by id; no id keeps the current category. */
    fun setCategory(categoryId: Int?, categoryName: String?) {
        // A null id returns at once and leaves the current category untouched.
        val id = categoryId ?: return
        // A usable name avoids a lookup. For example, id 7 with name "Medical" is set directly,
        // while id 7 with a blank name falls through to the lookup below.
        if (!categoryName.isNullOrBlank()) {
            categoryData.value = CategoryData(id, categoryName)
            return
        }
        // Every emission is checked. The category is set only when a list containing the id
        // arrives, so an unknown id leaves the previous category.
        viewModelScope.launch {
            getCategoriesUseCase().collect { result ->
                result.data?.firstOrNull { it.id == id }?.let { categoryData.value = CategoryData(it.id, it.name) }
            }
        }
    }

    fun validateZipCode() {
        // The zip is captured before launching, so the result is judged against the value that was
        // sent even if the field changes while the request runs.
        val zip = zipCode.value
        viewModelScope.launch {
            validateZipCodeUseCase(dataStoreManager.getUserToken().orEmpty(), "", zip, countryModel.value.countryCode).collect {
                // Loading leaves the flag as it was. An Error marks the zip invalid, and a Success
                // counts only when the zip is not blank and the response holds a non-empty list,
                // so "" never becomes valid.
                when (it) {
                    is Resource.Success -> isZipCodeValid.value = zip.isNotBlank() && it.data?.data.orEmpty().isNotEmpty()
                    is Resource.Error -> isZipCodeValid.value = false
                    is Resource.Loading -> Unit
                }
            }
        }
    }

    /**
     * Light gray while the zip is valid or not yet checked, red after a failed check.
     */
    fun zipCodeTextFieldBorderColor(): Color = if (isZipCodeValid.value) Color.LightGray else Color.Red

    fun isContinueButtonEnabled() =
        countryModel.value.countryCode.isNotBlank() && zipCode.value.isNotBlank() && isZipCodeValid.value && categoryData.value?.categoryId != null

    /** Sends a signed-in user's position, then takes the country and zip code of the address found there. */
    fun updateLocation(location: Location, activeCountries: List<CountryModel>, geocoder: Geocoder) {
        viewModelScope.launch {
            // The position is sent only when a non-empty token is stored, so a signed-out user's
            // location is not sent.
            if (!dataStoreManager.getUserToken().isNullOrEmpty()) {
                appDataRepository.updateLocationAsync(location.latitude, location.longitude)
            }
            // The geocoder lookup runs on the IO dispatcher and asks for at most one address. Any
            // exception it throws becomes a null address.
            val address = withContext(Dispatchers.IO) {
                runCatching { geocoder.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull() }.getOrNull()
            }
            // Codes are compared ignoring case, so "us" matches "US". A null address or a country
            // outside the active list gives no match.
            val match = activeCountries.firstOrNull { it.countryCode.equals(address?.countryCode, ignoreCase = true) }
            if (match != null) {
                countryModel.value = match
                // An address without a postal code leaves the zip empty, and the check started
                // just below then marks it invalid.
                zipCode.value = address?.postalCode.orEmpty()
                unsupportedCountry.value = false
                mutableCurrentLocationState.value = UseCurrentLocationState.Completed
                validateZipCode()
            } else {
                // The country and zip already entered stay as they were; only the unsupported
                // flags are raised.
                unsupportedCountry.value = true
                mutableCurrentLocationState.value = UseCurrentLocationState.UnsupportedCountry
            }
        }
    }

    /** Blank fields are stored as null, so they never overwrite what the draft holds. */
    fun saveChanges() {
        viewModelScope.launch {
            // With no stored user id, 0 is written as the user id. A missing category stays null
            // in both category fields.
            fundExperienceUtils.saveOrUpdateDraftCampaign(
                DraftCampaignEntity(
                    userId = dataStoreManager.getUserId() ?: 0,
                    countryCode = countryModel.value.countryCode.ifEmpty { null },
                    countryName = countryModel.value.countryName.ifEmpty { null },
                    zipCode = zipCode.value.ifEmpty { null },
                    categoryId = categoryData.value?.categoryId,
                    categoryName = categoryData.value?.categoryName?.ifEmpty { null },
                )
            )
        }
    }
}
