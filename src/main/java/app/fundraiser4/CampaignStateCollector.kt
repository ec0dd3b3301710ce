/*
 * Turns each emission of a campaign Resource into a ShareViewModel state update. A Success with
 * campaign data and a non-blank image URL loads the campaign image and builds both the share-card
 * data (ShareAssetData) and the fundraiser summary (Fundraiser2). It publishes both together, with
 * loading and error cleared. Any other Success, and every Error, publishes only the error flag.
 * Loading raises both the loading and refreshed flags, and every other branch lowers them again.
 */
package app.fundraiser4

import android.content.Context
import app.share.Fundraiser2
import app.share.ShareAssetData
import com.fennotro.common.Resource
import com.fennotro.common.util.currencyutil.CurrencyUtil
import com.fennotro.common.util.file.FileUtil
import com.fennotro.model.NativeCampaign
import com.fennotro.sharedfeature.viewModel.ShareViewModel
import kotlinx.coroutines.flow.FlowCollector

class CampaignStateCollector(
    private val updateCampaignState: ShareViewModel,
    private val context: Context
) : FlowCollector<Resource<NativeCampaign>> {
    override suspend fun emit(value: Resource<NativeCampaign>) {
        when (value) {
            is Resource.Success -> {
                val data = value.data
                val imageUrl = data?.campaignImageUrl
                // Null data and a null or blank image URL both count as failure, because the image
                // load below needs a usable URL; the early return keeps a partial share card from
                // being published.
                if (data == null || imageUrl.isNullOrBlank()) {
                    updateCampaignState.updateState(
                        isLoading = false,
                        isRefreshed = false,
                        hasError = true
                    )
                    return
                }

                val imageBitmap = FileUtil.loadImageIntoImageBitmap(context, imageUrl)
                // The progress value is the plain ratio currentAmount / goalAmount, with no
                // scaling to a 0–100 range.
                val shareAssetData = ShareAssetData(
                    title = data.fundName,
                    progressPercentage = (data.currentAmount / data.goalAmount).toFloat(),
                    currentAmount = data.currentAmount.toInt(),
                    goalAmount = data.goalAmount.toInt(),
                    symbol = CurrencyUtil.getSymbol(data.currencyCode),
                    imageBitmap = imageBitmap
                )
                val fundraiser = Fundraiser2(
                    title = data.fundName,
                    owner = data.owner.fullName,
                    imageUrl = data.campaignImageUrl ?: "",
                    description = data.fundDescription,
                    fundId = data.id
                )
                updateCampaignState.updateState(
                    isLoading = false,
                    isRefreshed = false,
                    hasError = false,
                    shareAssetData = shareAssetData,
                    fundraiser = fundraiser
                )
            }
            is Resource.Error -> {
                updateCampaignState.updateState(
                    isLoading = false,
                    isRefreshed = false,
                    hasError = true
                )
            }
            is Resource.Loading -> {
                updateCampaignState.updateState(
                    isLoading = true,
                    isRefreshed = true,
                    hasError = false
                )
            }
        }
    }
}
