package app.fundraiser2

import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel

class KycSubmitJob(
    private val viewModel: FundraiserKYCViewModel
) {

    /**
     * Fills the form in two steps: the KYC flow first, then the account flow. The second collect
     * starts only after the first flow completes.
     */
    suspend fun run() {
        val collector1 = KycResourceCollector(viewModel, 0)
        viewModel.kycRepository.flowForKind().collect(collector1)

        val mapFlow = viewModel.addressValidator.createActiveFundFlow()
        val collector2 = KycResourceCollector(viewModel, 1)
        mapFlow.collect(collector2)
    }
}
