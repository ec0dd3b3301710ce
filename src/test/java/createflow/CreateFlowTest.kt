package createflow

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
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
import androidx.core.content.FileProvider
import com.fennotro.accessmanagement.navigation.accessManagement.AccessManagementScreens
import com.fennotro.common.Resource
import com.fennotro.common.navigation.destinations.ManageFeatureDestination
import com.fennotro.common.navigation.destinations.SharedFeatureDestination
import com.fennotro.fundexperience.LaunchFundraiserUseCase
import com.fennotro.fundexperience.navigation.ConfirmNonProfitScreen
import com.fennotro.fundexperience.navigation.FundraiserCreateNavigationScreensRoot
import com.fennotro.fundexperience.navigation.FundraiserKYCScreen
import com.fennotro.fundexperience.navigation.FundraiserPhotoScreen
import com.fennotro.fundexperience.navigation.FundraiserSharedCreateScreens
import com.fennotro.fundexperience.navigation.GoalSelectorScreen
import com.fennotro.fundexperience.navigation.LaunchScreen
import com.fennotro.fundexperience.navigation.SearchNonProfitScreen
import com.fennotro.fundexperience.navigation.SelectedNonProfitScreen
import com.fennotro.fundexperience.ui.utils.BeneficiaryState
import com.fennotro.fundexperience.ui.viewModels.BeneficiaryScreenViewModel
import com.fennotro.fundexperience.ui.viewModels.ConfirmNonProfitViewModel
import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel
import com.fennotro.fundexperience.ui.viewModels.FundraiserLaunchViewModel
import com.fennotro.fundexperience.ui.viewModels.NonProfitSearchViewModel
import com.fennotro.network.model.FundModel
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.util.Random
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowResolveInfo
import org.robolectric.util.ReflectionHelpers
import server.StandInServer
import olderfeature.asPhone
import start.NewProgram

/**
 * Creating a fundraiser through the create graph of the program's own start (`MainActivity`, its NavHost and
 * Hilt view models) against the server stand-in: location (country and category pickers), beneficiary, goal,
 * photo, story, preview and launch; a failed launch, a signed-out person from the intro, a nonprofit and the KYC form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class CreateFlowTest {
    @get:Rule val app = NewProgram()

    private fun continueButton() = app.onAllNodesWithText("Continue label").onFirst()

    /** The location step: a country and a zip code, then the category picker's pick; Continue opens the beneficiary step. */
    private fun location(open: () -> Unit = { app.open(FundraiserCreateNavigationScreensRoot.route) }) {
        open()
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

    private fun storedDraftCountry(): String? =
        SQLiteDatabase.openDatabase(app.activity.getDatabasePath("gfm-database").path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            db.rawQuery("SELECT countryName FROM draftCampaign", null).use { if (it.moveToFirst()) it.getString(0) else null }
        }

    /** On to the goal step for the person themself. */
    private fun goal(open: () -> Unit = { app.open(FundraiserCreateNavigationScreensRoot.route) }) {
        location(open)
        app.onNodeWithText("Yourself").performClick()
        continueButton().performClick()
        goalStep("2500")
    }

    /** The goal step: an empty goal keeps Continue off. */
    private fun goalStep(amount: String) {
        assertTrue(app.settle { app.route() == GoalSelectorScreen.route && app.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() })
        continueButton().assertIsNotEnabled()
        app.onNode(hasSetTextAction()).performTextInput(amount)
        continueButton().assertIsEnabled().performClick()
    }

    /** Goal, then photo and story; the preview shows the draft. */
    private fun preview() {
        goal()
        photoAndStory("Help the shelter", "The roof of the shelter needs mending before winter.")
        assertTrue(app.settle { app.route() == FundraiserSharedCreateScreens.FundraiserPreviewScreen.name })
        app.await("The roof of the shelter needs mending before winter.")
        app.onNodeWithText("Help the shelter").assertExists()
    }

    /**
     * The photo (needed before the fund is created) from the sheet's [option] (the phone's picker or its camera), cropped
     * by the crop screen into a file of the app's provider; then the story (empty fields refused), written and sent on.
     */
    private fun photoAndStory(title: String, story: String, option: String = "Choose from library") {
        assertTrue(app.settle { app.route() == FundraiserPhotoScreen.route })
        app.await("Continue label")
        continueButton().assertIsNotEnabled()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // FileProvider keeps each authority's folders for the run; each Robolectric test has folders of its own.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        shadowOf(app.activity.application).checkActivities(true)
        // A photo app and a camera app on the phone, and the camera allowed.
        val apps = shadowOf(app.activity.packageManager)
        apps.addResolveInfoForIntent(Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*"),
            ShadowResolveInfo.newResolveInfo("Photos", "photos.app", "photos.app.Pick"))
        asPhone(Manifest.permission.CAMERA, apps = mapOf(Intent(MediaStore.ACTION_IMAGE_CAPTURE) to ShadowResolveInfo.newResolveInfo("Camera", "camera.app", "camera.app.Take")))
        val screen = shadowOf(app.activity)
        app.onNode(hasContentDescription("add photo")).performClick()
        app.onNodeWithText(option).performClick()
        app.waitForIdle()
        val asked = screen.nextStartedActivityForResult.intent
        val picked = if (option == "Take photo") {
            // The camera writes its picture into the file of the newer take photo's provider.
            val output = asked.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            assertEquals("com.gfmProvider.provider", output.authority)
            app.activity.contentResolver.openOutputStream(output)!!.use { photo().inputStream().copyTo(it) }
            screen.receiveResult(asked, Activity.RESULT_OK, null)
            output
        } else {
            assertEquals(Intent.ACTION_GET_CONTENT, asked.action)
            Uri.fromFile(photo()).also { screen.receiveResult(asked, Activity.RESULT_OK, Intent().setData(it)) }
        }
        app.waitForIdle()
        val crop = screen.nextStartedActivityForResult.intent
        assertEquals(picked, crop.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI))
        assertEquals("com.FennoTro.FennoTro.provider", crop.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!.authority)
        val cropped = shadowOf(Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get())
        screen.receiveResult(crop, cropped.resultCode, cropped.resultIntent)
        continueButton().assertIsEnabled().performClick()
        app.await("Continue to preview")
        app.onNodeWithText("Continue to preview").performClick()
        app.onNodeWithText("Please enter fund title").assertExists()
        app.onNodeWithText("Please enter some fund details").assertExists()
        app.onAllNodes(hasSetTextAction())[0].performTextInput(title)
        app.onAllNodes(hasSetTextAction())[1].performTextInput(story)
        app.onNodeWithText("Continue to preview").performClick()
    }

    /** The preview's launch: the launched fundraiser is the active one, which the dashboard shows. */
    private fun launch(title: String) {
        assertTrue(app.settle { app.route() == FundraiserSharedCreateScreens.FundraiserPreviewScreen.name })
        app.await("Launch fundraiser")
        app.onNodeWithText("Launch fundraiser").performClick()
        app.await("Share")
        app.onNodeWithText("Share").performClick()
        assertTrue(app.settle { app.route() == SharedFeatureDestination.ShareScreen.routeWithArguments })
        app.open(ManageFeatureDestination.ManageNavigationRoot.route)
        app.await(title)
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
        launch("Help the shelter")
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
    fun aSignedOutPersonStartingFromTheIntroSignsUpAtTheGoalAndLaunchesTheirDraft() {
        goal { app.await("Start a fennotro"); app.onNodeWithText("Start a fennotro").performClick() }
        // Signed out, the goal step asks to sign up (the short form: names, phone and password).
        assertTrue(app.settle { app.route() == AccessManagementScreens.SignupScreen().name })
        app.onNode(hasSetTextAction() and hasText("First name label")).performTextInput("Noor")
        app.onNode(hasSetTextAction() and hasText("Last name label")).performTextInput("Haddad")
        app.onNode(hasSetTextAction() and hasText("Password")).performTextInput("Quiet-Harbor-77")
        continueButton().assertIsEnabled().performClick()
        // The new account's phone gets the code, and the checked code brings the person back to the photo step.
        assertTrue(app.settle { app.route() == AccessManagementScreens.PhoneVerificationScreen().name })
        app.onNode(hasSetTextAction()).performTextInput("5550100193")
        app.onNodeWithText("Send code").performClick()
        assertTrue(app.settle { app.route() == AccessManagementScreens.CheckPinScreen().name })
        app.onNode(hasSetTextAction()).performTextInput("123456")
        photoAndStory("Noor's bakery rebuild", "The oven at the bakery burned out and needs replacing.", "Take photo")
        launch("Noor's bakery rebuild")
    }

    @Test
    fun aSignedInUserLaunchesAFundraiserForANonprofitFoundByTheirOwnSearch() {
        assertTrue(app.signIn())
        location()
        // The project's datafile turns the charity flow on: the beneficiary step offers the charity card.
        val beneficiary = app.viewModel<BeneficiaryScreenViewModel>()
        assertTrue(runBlocking { beneficiary.isCharityEnabled.first() })
        assertTrue(app.settle { beneficiary.beneficiaryState.value == BeneficiaryState.GetDraftCompleted })
        app.onNodeWithText("Charity").performClick()
        continueButton().performClick()
        assertTrue(app.settle { app.route() == SearchNonProfitScreen.route })
        app.onNode(hasSetTextAction()).performTextInput("friends")
        assertTrue(app.settle { app.shows("Library Friends") && !app.shows("River Trust") })
        app.onNodeWithText("Library Friends").performClick()
        // Back on the beneficiary step with it picked, Continue shows the picked nonprofit, then the goal step.
        assertTrue(app.settle { app.route() == FundraiserSharedCreateScreens.BeneficiaryScreen.name && beneficiary.selectedCharity.value?.name == "Library Friends" })
        continueButton().performClick()
        assertTrue(app.settle { app.route() == SelectedNonProfitScreen.route })
        app.await("Library Friends")
        continueButton().performClick()
        goalStep("4000")
        photoAndStory("Books for the reading room", "Every new shelf of books goes to the library's reading room.")
        // A nonprofit's fundraiser is confirmed with its country's disclaimer before the preview.
        assertTrue(app.settle { app.route() == ConfirmNonProfitScreen.route })
        app.await("Pp disclaimer us")
        continueButton().performClick()
        launch("Books for the reading room")
    }

    @Test
    fun kycKeepsContinueOffUntilEveryFieldIsValidThenStoresIt() {
        assertTrue(app.signIn())
        location()
        // The location step stores the draft in the background and the form reads its country once: wait for the stored draft.
        assertTrue(app.settle { storedDraftCountry() == "United States" })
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

    @Test
    fun aNonprofitSearchThatFailsShowsTheErrorDialog() {
        assertTrue(app.signIn())
        app.open(SearchNonProfitScreen.route)
        // Signed in with no draft, no nonprofits are suggested: the search is what is on screen.
        val search = app.viewModel<NonProfitSearchViewModel>()
        assertTrue(app.settle { !search.suggestedCharitiesUiState.value.isLoading })
        StandInServer.stop()
        app.onNode(hasSetTextAction()).performTextInput("garden")
        app.await("We encountered and error")
    }

    @Test
    fun theLaunchFlowCompletesAfterItsResult() {
        assertTrue(app.signIn())
        val launch = ReflectionHelpers.getField<LaunchFundraiserUseCase>(app.viewModel<FundraiserLaunchViewModel>(), "launchFundraiserUseCase")
        val fund = FundModel(countryCode = "US", currency = "USD", goalAmount = 1800, fundName = "Tools for the school garden",
            fundDescription = "The school garden needs new tools before the spring planting.")
        val results = runBlocking { withTimeout(10_000) { launch.launch(fund).toList() } }
        assertTrue(results.last() is Resource.Success)
    }
}
