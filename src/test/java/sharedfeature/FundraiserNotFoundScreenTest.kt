package sharedfeature

import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.fennotro.sharedfeature.navigation.navigateToFundraiserNotFoundScreen
import com.fennotro.sharedfeature.navigation.sharedFeaturesNavigation
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shared graph opens the fundraiser-not-found screen without the bottom bar; its close button goes back. */
@RunWith(RobolectricTestRunner::class)
class FundraiserNotFoundScreenTest {
    @get:Rule val rule = createComposeRule()

    @Test
    fun closeButtonGoesBack() {
        val showBottomBar = mutableStateOf(true)
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "manage") {
                composable("manage") { Text("manage") }
                sharedFeaturesNavigation(nav, showBottomBar, navigateToCreateFlow = {}, facebookAppId = "app-id")
            }
        }
        rule.runOnIdle { nav.navigateToFundraiserNotFoundScreen() }
        rule.onNodeWithContentDescription("back").performClick()
        rule.onNodeWithText("manage").assertExists()
        assertFalse(showBottomBar.value)
    }
}
