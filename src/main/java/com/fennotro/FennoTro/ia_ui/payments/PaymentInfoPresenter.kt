/*
 * Sends a fund's payment address and pricing choice to the API, then moves the view on to sharing.
 * The setters keep the fund URL, country and acknowledgement in fields. updatePricingBeforeSave
 * writes a pricing model into the shared request object. updateFundRequestParams fills in the
 * address and posts at once, so the setters and the pricing step must run before it.
 */
package com.FennoTro.FennoTro.ia_ui.payments

import com.FennoTro.FennoTro.ia_ui.campaign_creation.complete.IPricingSupportHandler
import com.FennoTro.FennoTro.ia_ui.mvp.MVPBasePresenter
import com.FennoTro.FennoTro.services.CountryCodeMapping
import com.FennoTro.FennoTro.services.pricing.IPricingService
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.UserPermissionsModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.data.service.StringFormatting
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.WrappedGFMAPIResponse
import com.FennoTro.services.api.request.LaunchFundRequestParameter
import com.FennoTro.services.api.request.PaymentInfoModel
import com.FennoTro.services.api.response.GFMApiResponse
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService
import io.reactivex.functions.Consumer

class PaymentInfoPresenter(
        private val fennoTroApiService: IFennoTroApiService,
        logger: BaseLogger,
        realmRepository: RealmRepository,
        private val errorHandlingService: IErrorHandlingService,
        private val pricingService: IPricingService
) : MVPBasePresenter<IPaymentInfoView>(
        realmRepository,
        logger
),
        IPaymentInfoPresenter,
        IPricingSupportHandler {


    private var fundUrl: String? = null
    private var isAcknowledged: Boolean = false
    private var fundCountry: String? = null
    private var currencySelected: String? = null
    /**
     * This is read once, when the presenter is built, so every later request carries the token of
     * whoever was logged in at construction.
     */
    internal val auth_token = SingletonPersonContextManager.getInstance().getAuthToken(realmRepository)
    /**
     * One request object is reused across calls, so the pricing model and the address build up in
     * it until it is posted.
     */
    private val launchFundRequestParameter: LaunchFundRequestParameter = LaunchFundRequestParameter()
    internal var paymentInfoModel: PaymentInfoModel = PaymentInfoModel()


    override fun setFundUrl(fundUrl: String) {
        this.fundUrl = fundUrl
    }

    override fun setFundCountry(country: String) {
        fundCountry = country
    }

    override fun setIsAcknowledged(isAcknowledged: Boolean) {
        this.isAcknowledged = isAcknowledged
    }

    override fun setCurrencySelected(currencySelected: String?) {
        // Null or empty input is stored as an empty string, so the field stays null only until the
        // first call.
        if (!StringFormatting.isEmpty(currencySelected)) {
            this.currencySelected = currencySelected
        } else {
            this.currencySelected = ""
        }
    }

    fun getFundCountry(): String? {
        return fundCountry
    }

    override val fundModel: FundModel
        get() {
            // The current person's primary fund is preferred. Only when there is none is the fund
            // looked up by its url column, with an empty string if setFundUrl was never called.
            var fundModel = SingletonPersonContextManager.getInstance().getPrimaryFund(realmRepository)
            if (fundModel == null) {
                fundModel = realmRepository.getFirstById(
                        FundModel::class.java, "url", fundUrl ?: ""
                )
            }
            return fundModel
        }

    private fun postPaymentInfo(registerCallback: Consumer<WrappedGFMAPIResponse<GFMApiResponse>>) {
        // A missing fund URL is sent as an empty string. A success goes to registerCallback, and a
        // failed stream only hides the progress indicator.
        fennoTroApiService.launchFundOnlyAsync(auth_token, fundUrl ?: "", launchFundRequestParameter)
        .subscribe(
                registerCallback,
                errorHandlingService.createErrorHandlingCallback {
                    view.hideProgress()
                })
    }

    override fun updateFundRequestParams(
            city: String,
            zip: String,
            address: String,
            phone_number: String,
            state: String,
            country: String) {

        val mapping = CountryCodeMapping()
        paymentInfoModel.city = city
        paymentInfoModel.phone_number = phone_number
        paymentInfoModel.street_address = address
        paymentInfoModel.zip = zip
        paymentInfoModel.state = state
        // The country argument is turned into its ISO code by CountryCodeMapping before it is
        // stored.
        paymentInfoModel.country = mapping.getISOCodeOfCountry(country)
        launchFundRequestParameter.paymentInfoModel = paymentInfoModel
        // The acknowledgement is copied at this point, so calling setIsAcknowledged later does not
        // change this request.
        launchFundRequestParameter.setAcknowledge_country_currency_mismatch(isAcknowledged)
        postPaymentInfo(Consumer<WrappedGFMAPIResponse<GFMApiResponse>> { response ->
            if (response.hasError()) {
                view.hideProgress()
            } else {
                view.hideProgress()
                view.launchShareFlow()
            }
        })
    }

    override fun updatePricingBeforeSave(fundCountry: String?) {


        // For example, if the pricing service's set holds the argument and the user's permission
        // flag is true, pricing_model becomes 2. If either check fails, it becomes 0.
        if (getSupportedPricingCountriesList().contains(fundCountry) && hasAlternativePricing()) {
            updateLaunchFundRequestParameter(2)
        } else {
            updateLaunchFundRequestParameter(0)
        }

    }

    override fun getSupportedPricingCountriesList(): Set<String> {
        return pricingService.getSetOfCurrenciesForAlternativePricing()
    }

    override fun updateLaunchFundRequestParameter(priceModel: Int) {
        launchFundRequestParameter.pricing_model = priceModel
    }

    override fun hasAlternativePricing(): Boolean {
        // Only a logged-in context with isCo true is checked, against the primary user's
        // permission record. A missing context or record gives false.
        val ctx = SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository)

        if (ctx != null && ctx.isCo) {
            val permissions = realmRepository.getFirstById(
                    UserPermissionsModel::class.java, SingletonPersonContextManager.getInstance().getPrimaryUser(
                    realmRepository
            ).id
            )

            if (permissions != null) {
                return permissions.isAlternative_pricing
            }
        }
        return false
    }
}
