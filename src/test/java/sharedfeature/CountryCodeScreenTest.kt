package sharedfeature

import androidx.compose.material3.Text
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.fennotro.common.navigation.destinations.SharedFeatureDestination
import com.fennotro.sharedfeature.ui.CountryCodeScreen
import com.fennotro.sharedfeature.viewModel.CountryCodeViewModel
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The country-code picker lists the countries, filters them by the search text and hands the pick back. */
@RunWith(RobolectricTestRunner::class)
class CountryCodeScreenTest {
    @get:Rule val rule = createComposeRule()

    @Test
    fun searchFiltersAndPickReturnsToPreviousScreen() {
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "caller") {
                composable("caller") { Text("caller") }
                composable(SharedFeatureDestination.CountryCodeScreen.route) {
                    CountryCodeScreen(nav, CountryCodeViewModel(Dispatchers.IO))
                }
            }
        }
        rule.runOnIdle { nav.navigate(SharedFeatureDestination.CountryCodeScreen.route) }
        rule.onNodeWithText("Select a country code").assertExists()
        rule.onNodeWithText("United States").assertExists()

        rule.onNode(hasSetTextAction()).performTextInput("cana")
        rule.onAllNodesWithText("United States").assertCountEquals(0)
        rule.onNodeWithText("Canada").performClick()

        rule.onNodeWithText("caller").assertExists()
        val handle = nav.currentBackStackEntry!!.savedStateHandle
        assertEquals("CA", handle.get<String>("COUNTRY_CODE"))
        assertEquals("Canada", handle.get<String>("COUNTRY_NAME"))
    }
}
