/*
 * Maps incoming donations to display rows, formatting each amount in the current fund's currency.
 * It exposes the rows as LiveData that the activity observes.
 */
package com.FennoTro.FennoTro.feature.donations.thanks.recipients

import androidx.lifecycle.MutableLiveData
import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.feature.donations.page.DonationViewData
import com.FennoTro.FennoTro.feature.donations.thanks.ThankDonationViewData
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.data.service.StringFormatting

class ThankDonationRecipientsViewModel(
    realmRepository: RealmRepository
) : BaseViewModel(realmRepository) {

    val donations = MutableLiveData<List<ThankDonationViewData>>()

    fun setDonations(donationsList: List<DonationViewData>) {
        // postValue may be called from any thread, but the new list reaches observers later on the
        // main thread. An empty input posts an empty list.
        donations.postValue(donationsList.map {
            ThankDonationViewData(
                it.name,
                it.createdAt,
                formatAmount(it.amount).orEmpty(),
                it.profilePicUrl
            )
        })
    }

    /**
     * With no current fund, a null currency is passed. A null result becomes an empty amount
     * string through orEmpty.
     */
    private fun formatAmount(amount: Int): String? {
        val fund = getCurrentFund()
        return StringFormatting.getFormattedNumberByLocale(amount, fund?.currency)
    }
}
