package sharedfeature

import android.os.Looper
import androidx.compose.material3.Text
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.fennotro.common.navigation.destinations.SharedFeatureDestination
import com.fennotro.domain.GetSearchCategoriesUseCase
import com.fennotro.domain.fundExperience.campaign.GetDraftCampaignUseCase
import com.fennotro.sharedfeature.navigation.navigateToCategorySelectionScreen
import com.fennotro.sharedfeature.ui.CategorySelectorScreen
import com.fennotro.sharedfeature.viewModel.CategorySelectorViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The category selector lists the server's categories and hands the pick back to the screen that opened it. */
@RunWith(RobolectricTestRunner::class)
class CategorySelectorScreenTest {
    @get:Rule val rule = createComposeRule()
    private val data = SharedDataWiring()

    @After fun stop() = data.close()

    @Test
    fun pickedCategoryGoesBackToTheCaller() {
        val model = CategorySelectorViewModel(GetSearchCategoriesUseCase(data.api), GetDraftCampaignUseCase(data.person))
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "location step") {
                composable("location step") { Text("location step") }
                composable(SharedFeatureDestination.CategorySelectorScreen.route) { CategorySelectorScreen(nav, model) }
            }
        }
        rule.runOnIdle { nav.navigateToCategorySelectionScreen() }
        repeat(250) {
            if (rule.onAllNodes(hasText("Medical")).fetchSemanticsNodes().isEmpty()) {
                shadowOf(Looper.getMainLooper()).idle(); rule.waitForIdle(); Thread.sleep(20)
            }
        }
        rule.onNodeWithText("Environment").assertExists()
        rule.onNodeWithText("Medical").performClick()

        rule.onNodeWithText("location step").assertExists()
        val handle = nav.currentBackStackEntry!!.savedStateHandle
        assertEquals(9, handle.get<Int>("SELECTED_CATEGORY_ID"))
        assertEquals("Medical", handle.get<String>("SELECTED_CATEGORY_NAME"))
    }
}
