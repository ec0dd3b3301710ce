package sharedfeature

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.fennotro.sharedfeature.ui.FundraiserNotFoundScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The fundraiser-not-found screen's close button leaves the screen. */
@RunWith(RobolectricTestRunner::class)
class FundraiserNotFoundScreenTest {
    @get:Rule val rule = createComposeRule()

    @Test
    fun closeButtonGoesBack() {
        var backs = 0
        rule.setContent { FundraiserNotFoundScreen(onBackClick = { backs++ }) }
        rule.onNodeWithContentDescription("back").performClick()
        assertEquals(1, backs)
    }
}
