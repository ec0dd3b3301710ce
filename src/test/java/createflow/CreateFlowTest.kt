package createflow

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.fennotro.accessmanagement.navigation.accessManagement.AccessManagementScreens
import com.fennotro.common.navigation.destinations.ManageFeatureDestination
import com.fennotro.common.navigation.destinations.SharedFeatureDestination
import com.fennotro.fundexperience.navigation.ConfirmNonProfitScreen
import com.fennotro.fundexperience.navigation.FundraiserCreateNavigationScreensRoot
import com.fennotro.fundexperience.navigation.FundraiserKYCScreen
import com.fennotro.fundexperience.navigation.FundraiserPhotoScreen
import com.fennotro.fundexperience.navigation.FundraiserSharedCreateScreens
import com.fennotro.fundexperience.navigation.GoalSelectorScreen
import com.fennotro.fundexperience.navigation.LaunchScreen
import com.fennotro.fundexperience.navigation.SearchNonProfitScreen
import com.fennotro.fundexperience.ui.utils.BeneficiarySelection
import com.fennotro.fundexperience.ui.viewModels.BeneficiaryScreenViewModel
import com.fennotro.fundexperience.ui.viewModels.ConfirmNonProfitViewModel
import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel
import com.fennotro.fundexperience.ui.viewModels.FundraiserPhotoViewModel
import java.io.File
import java.util.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer
import start.NewProgram

/**
 * Creating a fundraiser through the create graph of the program's own start (`MainActivity`, its NavHost and
 * Hilt view models) against the server stand-in: location (country and category pickers), beneficiary, goal,
 * photo, story, preview and launch; a failed launch, a signed-out user, a charity and the KYC form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class CreateFlowTest {
    @get:Rule val app = NewProgram()

    private fun continueButton() = app.onAllNodesWithText("Continue label").onFirst()

    /** The location step: a country and a zip code, then the category picker's pick; Continue opens the beneficiary step. */
    private fun location() {
        app.open(FundraiserCreateNavigationScreensRoot.route)
        app.await("Select a country code")
        app.onNodeWithText("Select a country code").performClick()
        app.onNode(hasSetTextAction()).performTextInput("United")
        app.onNodeWithText("United States").performClick()
        app.await("Zip code payment info hint")
        app.onNode(hasSetTextAction() and hasText("Zip code payment info hint")).performTextInput("10001")
        // No category yet: the step cannot go on.
        continueButton().assertIsNotEnabled()
        app.onNodeWithText("Category component title").performClick()
        app.await("Medical")
        app.onNodeWithText("Medical").performClick()
        app.await("Medical")
        continueButton().assertIsEnabled().performScrollTo().performClick()
        app.await("Yourself")
    }

    /** On to the goal step for the person themself; an empty goal keeps Continue off. */
    private fun goal() {
        location()
        app.onNodeWithText("Yourself").performClick()
        continueButton().performClick()
        assertTrue(app.settle { app.route() == GoalSelectorScreen.route && app.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() })
        continueButton().assertIsNotEnabled()
        app.onNode(hasSetTextAction()).performTextInput("2500")
        continueButton().assertIsEnabled().performClick()
    }

    /** Goal, then the photo (needed before the fund is created) and the story (empty fields refused); the preview shows the draft. */
    private fun preview() {
        goal()
        assertTrue(app.settle { app.route() == FundraiserPhotoScreen.route })
        continueButton().assertIsNotEnabled()
        // The photo picker hands its pick to the screen's view model.
        app.runOnIdle { app.viewModel<FundraiserPhotoViewModel>().saveImage(Uri.fromFile(photo())) }
        continueButton().assertIsEnabled().performClick()
        app.await("Continue to preview")
        app.onNodeWithText("Continue to preview").performClick()
        app.onNodeWithText("Please enter fund title").assertExists()
        app.onNodeWithText("Please enter some fund details").assertExists()
        app.onAllNodes(hasSetTextAction())[0].performTextInput("Help the shelter")
        app.onAllNodes(hasSetTextAction())[1].performTextInput("The roof of the shelter needs mending before winter.")
        app.onNodeWithText("Continue to preview").performClick()
        assertTrue(app.settle { app.route() == FundraiserSharedCreateScreens.FundraiserPreviewScreen.name })
        app.await("The roof of the shelter needs mending before winter.")
        app.onNodeWithText("Help the shelter").assertExists()
    }

    /** A noisy picture: the upload scales a picture up until it passes 100 kB. */
    private fun photo() = File(app.activity.cacheDir, "cover.png").also { file ->
        val noise = Random(7).let { r -> IntArray(200 * 200) { r.nextInt() } }
        file.outputStream().use { Bitmap.createBitmap(noise, 200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun aSignedInUserCreatesAndLaunchesAFundraiser() {
        assertTrue(app.signIn())
        preview()
        app.onNodeWithText("Launch fundraiser").performClick()
        app.await("Share")
        app.onNodeWithText("Share").performClick()
        assertTrue(app.settle { app.route() == SharedFeatureDestination.ShareScreen.routeWithArguments })
        // The launched fundraiser is the active one: the dashboard shows it.
        app.open(ManageFeatureDestination.ManageNavigationRoot.route)
        app.await("Help the shelter")
    }

    @Test
    fun aFailedLaunchEndsInTheErrorThatLeadsToManage() {
        assertTrue(app.signIn())
        preview()
        StandInServer.stop()
        app.onNodeWithText("Launch fundraiser").performClick()
        assertTrue(app.settle { app.onAllNodes(hasContentDescription("Close")).fetchSemanticsNodes().isNotEmpty() })
        app.onNode(hasContentDescription("Close")).performClick()
        assertTrue(app.settle { app.route() == ManageFeatureDestination.ManageScreen.ROUTE_WITH_ARGUMENTS })
    }

    @Test
    fun aSignedOutUserSignsUpBeforeThePhoto() {
        goal()
        assertTrue(app.settle { app.route() == AccessManagementScreens.SignupScreen().name })
    }

    @Test
    fun aCharityFoundBySearchIsConfirmedWithItsCountrysDisclaimer() {
        assertTrue(app.signIn())
        location()
        // The beneficiary step shows the charity card only under its feature flag (off here): its pick is handed to the step's view model.
        app.runOnIdle { app.viewModel<BeneficiaryScreenViewModel>().updateSelectedBeneficiaryType(BeneficiarySelection.Charity) }
        continueButton().performClick()
        assertTrue(app.settle { app.route() == SearchNonProfitScreen.route })
        app.await("River Trust")
        app.onNodeWithText("River Trust").performClick()
        assertTrue(app.settle { app.route() == FundraiserSharedCreateScreens.BeneficiaryScreen.name })
        app.open(ConfirmNonProfitScreen.route)
        val model = app.viewModel<ConfirmNonProfitViewModel>()
        assertTrue(app.settle { !model.uiState.value.isLoading })
        app.await("River Trust")
        app.await("Pp disclaimer us")
    }

    @Test
    fun kycKeepsContinueOffUntilEveryFieldIsValidThenStoresIt() {
        assertTrue(app.signIn())
        location()
        app.open(FundraiserKYCScreen.route)
        val model = app.viewModel<FundraiserKYCViewModel>()
        // The country comes from the draft.
        assertTrue(app.settle { model.country.value == "United States" })
        continueButton().assertIsNotEnabled()
        app.runOnIdle {
            model.mailingAddress.value = "12 Main St"; model.postCode.value = "K1A 0B1"
            model.city.value = "Ottawa"; model.province.value = "ON"; model.dob.value = "07/04/1990"
        }
        continueButton().assertIsNotEnabled()
        app.runOnIdle { model.phoneNumber.value = "+16135550123" }
        continueButton().assertIsEnabled().performClick()
        assertTrue(app.settle { app.route() == LaunchScreen.route })
        // Opened again, the form holds what was stored.
        app.open(FundraiserKYCScreen.route)
        val again = app.viewModel<FundraiserKYCViewModel>()
        assertTrue(app.settle { again.postCode.value == "K1A 0B1" })
    }

    @Test
    fun confirmTextLinksOnlyTheFirstUnlinkedName() {
        val once = ConfirmNonProfitViewModel.linkFirstOccurrence("Give to Fund A and Fund A", "Fund A", "u")
        assertEquals("Give to <a href=\"u\">Fund A</a> and Fund A", once)
    }
}
