package sharedfeature

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import com.fennotro.domain.account.fundraiserSelect.ActiveFundSaveUseCase
import com.fennotro.domain.account.fundraiserSelect.FundraiserSelectUseCase
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase
import com.fennotro.domain.fundExperience.campaign.SaveDraftCampaignUseCase
import com.fennotro.sharedfeature.ui.FundraiserSelectScreen
import com.fennotro.sharedfeature.viewModel.FundraiserSelectViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The fundraiser selector lists the signed-in user's fundraisers from the server. */
@RunWith(RobolectricTestRunner::class)
class FundraiserSelectScreenTest {
    @get:Rule val rule = createComposeRule()
    private val data = SharedDataWiring()

    @After fun stop() = data.close()

    @Test
    fun listsTheUsersFundraisers() {
        runBlocking {
            assertTrue(data.person.signInAccount("alex@example.com", "river-park-1").isSuccessful)
            repeat(50) { if (data.store.getUserToken() == null) delay(100) }
        }
        val model = FundraiserSelectViewModel(
            FundraiserSelectUseCase(data.api), ActiveFundSaveUseCase(data.person), data.store,
            GetDraftCampaignUseCase(data.person), SaveDraftCampaignUseCase(data.person),
        )
        rule.setContent { FundraiserSelectScreen(model, navigateToCreateFlow = {}, onBack = {}, navigateToPreviousScreen = {}) }
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("Help the river park")).fetchSemanticsNodes().isNotEmpty() }
    }
}
