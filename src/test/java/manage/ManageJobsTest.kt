package manage

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextInputSelection
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.TextRange
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.fennotro.common.Errors
import com.fennotro.common.navigation.destinations.DonationFeatureDestination
import com.fennotro.common.navigation.destinations.UpdateFeatureDestination
import com.fennotro.common.util.categorySelector.CategoryData
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.datastore.dataStore
import com.fennotro.donations.ui.viewModels.DonationsViewModel
import com.fennotro.donations.ui.viewModels.OfflineDonationViewModel
import com.fennotro.manage.ui.utils.EditSettingsState
import com.fennotro.manage.ui.viewModels.ManageEditSettingsViewModel
import com.fennotro.manage.ui.viewModels.ManageEditViewModel
import com.fennotro.manage.ui.viewModels.ManageViewModel
import com.fennotro.transfers.ui.navigation.TransfersNavigationScreen
import com.fennotro.transfers.ui.utils.TransfersState
import com.fennotro.transfers.ui.viewmodels.TransfersViewModel
import com.fennotro.updates.ui.utils.UpdatesState
import com.fennotro.updates.ui.viewModels.UpdatesViewModel
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Random
import kotlinx.coroutines.runBlocking
import olderfeature.asPhone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import start.NewProgram

/**
 * The manage, updates, donations and transfers graphs of the program's own start (`MainActivity`, its NavHost
 * and Hilt view models) against the server stand-in, on the fundraiser the manage dashboard makes the active one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class ManageJobsTest {
    @get:Rule val app = NewProgram()

    /** Signs the seed organiser in: the dashboard opens and makes the live fundraiser the active one. */
    private fun openDashboard() {
        assertTrue(app.signIn())
        app.await("Help the river park")
    }

    /** The dashboard's Edit opens the fundraiser's edit screen. */
    private fun openEditor(): ManageEditViewModel {
        openDashboard()
        app.onNodeWithText("Edit").performClick()
        app.await("\$5,000")
        return app.viewModel<ManageEditViewModel>()
    }

    private fun openUpdates(): UpdatesViewModel {
        app.open(UpdateFeatureDestination.UpdatesScreen.route)
        return app.viewModel<UpdatesViewModel>().also { model ->
            app.settle { model.updatesState.value.let { it != UpdatesState.Initial && it != UpdatesState.Loading } }
        }
    }

    @Test
    fun theDashboardShowsTheSignedInUsersLiveFundraiser() {
        openDashboard()
        assertEquals("Alex", app.viewModel<ManageViewModel>().manageScreenData.value.firstName)
        // The dashboard's alert comes from the fundraiser's state: both donations still wait for a thank-you.
        app.await("2 donors to thank")
    }

    @Test
    fun transfersOpenOnTheActiveFund() {
        openDashboard()
        app.open(TransfersNavigationScreen.TransfersNavigationRoot.name)
        val model = app.viewModel<TransfersViewModel>()
        assertTrue(app.settle { model.getTransfersScreenInfoState.value == TransfersState.Complete })
        assertEquals("help-the-river-park", model.fundUrl.value)
    }

    @Test
    fun withoutAnActiveFundTransfersShowNoFundraiser() {
        app.open(TransfersNavigationScreen.TransfersNavigationRoot.name)
        app.await("No active fundraiser transfers subtitle")
    }

    /** Opens the updates list from its tab, as the organiser does. */
    private fun openUpdatesTab() {
        app.onNodeWithText("Updates label").performClick()
        app.await("We planted the first ten trees today.")
    }

    /** Once the list shows [text] and its posted/saved popup has closed (after two seconds), taps that update's "more options", then [option]. */
    private fun pick(text: String, option: String) {
        val options = hasContentDescription("menu with more options") and hasAnySibling(hasText(text))
        assertTrue(app.settle { app.onAllNodes(options).fetchSemanticsNodes().isNotEmpty() })
        app.mainClock.advanceTimeBy(2_000)
        app.onNode(options).performClick()
        app.await(option)
        app.onNodeWithText(option).performClick()
    }

    @Test
    fun fromTheUpdatesTabAnUpdateIsPostedEditedAndDeleted() {
        openDashboard()
        openUpdatesTab()
        app.onNodeWithText("Create an update").performClick()
        app.onNode(hasSetTextAction()).performTextReplacement("Hi")
        app.onNodeWithText("Post update").performClick()
        assertEquals(UpdateFeatureDestination.PostUpdateScreen.route, app.route())
        app.onNode(hasSetTextAction()).performTextReplacement("Forty saplings are in the ground.")
        app.onNodeWithText("Post update").performClick()
        // The new update shows how long ago it went up; the month-old seed update shows its date.
        app.await("0 Mins ago")
        app.await("Nov 10, 2026")
        pick("Forty saplings are in the ground.", "Edit post")
        app.onNode(hasSetTextAction()).performTextReplacement("Fifty saplings are in the ground.")
        app.onAllNodesWithText("Save changes").onFirst().performClick()
        pick("Fifty saplings are in the ground.", "Delete update")
        app.onNodeWithText("Delete").performClick()
        assertTrue(app.settle { !app.shows("Fifty saplings") && app.shows("We planted the first ten trees today.") })
        // Loaded again from the server, the list no longer holds it.
        assertEquals(listOf("We planted the first ten trees today."), openUpdates().updatesScreenData.map { it.updateDescription })
    }

    @Test
    fun theNoUpdatesCardShowsOnlyOnceTheLastUpdateIsDeleted() {
        openDashboard()
        openUpdatesTab()
        assertFalse(app.shows("No updates yet"))
        pick("We planted the first ten trees today.", "Delete update")
        app.onNodeWithText("Delete").performClick()
        app.await("No updates yet")
    }

    @Test
    fun updatesWithTheServerDownAreAServerError() {
        openDashboard()
        StandInServer.stop()
        assertEquals(UpdatesState.Error(Errors.ServerError), openUpdates().updatesState.value)
    }

    @Test
    fun anOfflineDonationIsRecordedOnceItHasAnAmountAndAName() {
        openDashboard()
        app.open(DonationFeatureDestination.OfflineDonationsScreen.route)
        app.await("Donors full name")
        val model = app.viewModel<OfflineDonationViewModel>()
        app.runOnIdle { model.updateCurrencyTextField.value = 40 }
        assertFalse(model.isAddDonationButtonEnable)
        app.runOnIdle { model.updateDonorsFullName.value = "Pat Lee" }
        assertTrue(model.isAddDonationButtonEnable)
        app.runOnIdle { model.addOfflineDonation() }
        assertTrue(app.settle { app.route() != DonationFeatureDestination.OfflineDonationsScreen.route })
        app.open(DonationFeatureDestination.DonationsNavigationScreensRoot.route)
        app.await("Pat Lee")
    }

    @Test
    fun aDonationsLinkOpensItsThankYouThenAllDonorsAreThanked() {
        openDashboard()
        app.open(DonationFeatureDestination.DonationsNavigationScreensRoot.route)
        app.await("Kim Lee")
        // The donations graph's view model is the activity's (AppNavigation takes it outside the NavHost).
        val model = ViewModelProvider(app.activity)[DonationsViewModel::class.java]
        assertEquals(setOf("Kim Lee", "Anonymous"), model.donations.map { it.donorName }.toSet())
        assertEquals(2, model.amountOfThanks.value)
        // A donation's link (as its notification carries it) opens the thank-you for its donor.
        app.runOnIdle { app.nav.navigate(Uri.parse("exampleapp://donation/9001/help-the-river-park")) }
        assertTrue(app.settle { model.selectedDonation.value?.donorName == "Kim Lee" })
        app.onNode(hasSetTextAction()).performTextReplacement("Thank you, Kim!")
        app.onNodeWithText("Send").performClick()
        assertTrue(app.settle { model.amountOfThanks.value == 1 })
        app.runOnIdle { model.sendThankAll("Thanks to all of you!", null) }
        assertTrue(app.settle { model.amountOfThanks.value == 0 })
    }

    @Test
    fun aStoryLinkGivenOnlyItsUrlShowsTheUrl() {
        val model = openEditor()
        // The story row's Edit (after title, goal and cover media) opens its editor.
        app.onAllNodesWithText("Edit")[3].performClick()
        // The toolbar's link (after "B" and the italic icon) opens the link sheet; its display text is left empty.
        app.onAllNodes(hasContentDescription("") and hasClickAction())[1].performClick()
        app.await("Add a link")
        app.onAllNodes(hasSetTextAction()).let { it[it.fetchSemanticsNodes().size - 2] }.performTextReplacement("https://river.example/plan")
        app.onNodeWithText("Add link").performClick()
        assertTrue(model.storyItems.first().state.toHtml().contains("<a href=\"https://river.example/plan\">https://river.example/plan</a>"))
    }

    @Test
    fun fromTheDashboardTheGoalStoryAndCategoryAreEditedAndDonationsTurnedOff() {
        val model = openEditor()
        val saved = { model.manageEditScreenData.value!! }
        // The goal row's Edit (under the title's) opens its sheet: a zero goal is refused, a new one saved.
        app.onAllNodesWithText("Edit")[1].performClick()
        app.onNode(hasSetTextAction()).performTextReplacement("0")
        app.onNodeWithText("Save").performClick()
        assertTrue(model.hasErrors.value)
        app.onNode(hasSetTextAction()).performTextReplacement("7250")
        app.onNodeWithText("Save").performClick()
        assertTrue(app.settle { saved().userDefinedGoalAmount == 7250 })
        // The story is edited in the rich-text editor and saved as HTML once the server accepts it.
        app.runOnIdle {
            model.onTextClick(5)
            model.storyItems.first().state.setHtml("<b>Forty</b> trees went in along the river this week.")
            model.validateValues()
        }
        assertFalse(model.hasErrors.value)
        app.runOnIdle { model.save() }
        assertTrue(app.settle { saved().fundDescription.orEmpty().contains("Forty") })
        // The category screen's pick comes back through selectedCategory and is saved.
        app.runOnIdle { model.selectedCategory.value = CategoryData(7, "Education") }
        assertTrue(app.settle { saved().categoryId == 7 })
        // Once "Changes saved" has gone (after its three seconds), on the settings tab one tap of the first switch turns donations off.
        app.mainClock.advanceTimeBy(3000)
        assertFalse(app.shows("Changes saved"))
        app.onNodeWithText("Settings").performClick()
        app.onAllNodes(isToggleable()).onFirst().performClick()
        val settings = app.viewModel<ManageEditSettingsViewModel>()
        assertTrue(app.settle { settings.editSettingsState.value == EditSettingsState.Complete })
        // Back on the dashboard (once the popup has gone), and in the edit screen opened again from it, all is as the server saved it.
        app.mainClock.advanceTimeBy(3000)
        app.onNodeWithContentDescription("back").performClick()
        app.await("raised of \$7250")
        app.onNodeWithText("Edit").performClick()
        app.await("\$7,250")
        val reopened = app.viewModel<ManageEditViewModel>().manageEditScreenData.value!!
        assertEquals("<p><b>Forty</b> trees went in along the river this week.</p>", reopened.fundDescription)
        assertEquals(7, reopened.categoryId)
        app.onNodeWithText("Settings").performClick()
        app.onAllNodes(isToggleable()).onFirst().assertIsOff()
    }

    @Test
    fun fromTheEditScreenANewCoverPhotoIsPickedCroppedAndSaved() = changeCover("Upload new photo")

    @Test
    fun fromTheEditScreenANewCoverPhotoIsTakenCroppedAndSaved() = changeCover("Take new photo")

    /** The cover's Edit (after the title's and the goal's) opens the media sheet; the option's photo is cropped, uploaded and saved as the cover. */
    private fun changeCover(option: String) {
        val model = openEditor()
        val before = model.manageEditScreenData.value!!.campaignImageUrl
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        shadowOf(app.activity.application).checkActivities(true)
        shadowOf(app.activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*"),
            ShadowResolveInfo.newResolveInfo("Photos", "photos.app", "photos.app.Pick"))
        asPhone(Manifest.permission.CAMERA, apps = mapOf(Intent(MediaStore.ACTION_IMAGE_CAPTURE) to ShadowResolveInfo.newResolveInfo("Camera", "camera.app", "camera.app.Take")))
        app.onAllNodesWithText("Edit")[2].performClick()
        app.onNodeWithText(option).performClick()
        app.waitForIdle()
        val screen = shadowOf(app.activity)
        val asked = screen.nextStartedActivityForResult.intent
        val photo = File(app.activity.cacheDir, "park.png").also { file ->
            val noise = Random(3).let { r -> IntArray(320 * 180) { r.nextInt() } }
            file.outputStream().use { Bitmap.createBitmap(noise, 320, 180, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        if (option == "Take new photo") {
            // The camera writes its picture into the file it is handed.
            app.activity.contentResolver.openOutputStream(asked.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use { photo.inputStream().copyTo(it) }
            screen.receiveResult(asked, Activity.RESULT_OK, null)
        } else {
            assertEquals(Intent.ACTION_GET_CONTENT, asked.action)
            screen.receiveResult(asked, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        }
        app.waitForIdle()
        // The crop screen crops the photo, which is then uploaded and saved as the cover.
        val crop = screen.nextStartedActivityForResult.intent
        val cropped = shadowOf(Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get())
        screen.receiveResult(crop, cropped.resultCode, cropped.resultIntent)
        assertTrue(app.settle { model.manageEditScreenData.value!!.campaignImageUrl.let { it != null && it != before } })
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun aTitleIsEditedWhereTheCaretIsPlaced() {
        val model = openEditor()
        app.onAllNodesWithText("Edit")[0].performClick()
        // The caret put after "Help the" stays there, so the typed word goes in the middle.
        app.onNode(hasSetTextAction()).performTextInputSelection(TextRange(8))
        app.onNode(hasSetTextAction()).performTextInput(" big")
        app.onNodeWithText("Save").performClick()
        assertTrue(app.settle { model.manageEditScreenData.value!!.fundName == "Help the big river park" })
    }

    @Test
    fun aVideoUpdatesPhotoOpensThatVideo() {
        openDashboard()
        // A video update posted from the web: its one photo is the video's thumbnail.
        val token = runBlocking { DataStoreManager(app.activity.dataStore).getUserToken() }!!
        (URL(app.baseUrl + "co/v1/funds/help-the-river-park/post_update").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("X-Auth-Token", token)
            outputStream.use { it.write("""{"text": "Watch the planting day.", "photos": [{"url": "${app.baseUrl}uploads/video-rv7Planting.jpg",
                "media_type": 0, "media_id": "rv7Planting", "video_url": "https://youtu.be/rv7Planting"}]}""".toByteArray()) }
            assertEquals(200, responseCode)
        }
        openUpdatesTab()
        app.await("Watch the planting day.")
        app.onAllNodes(hasClickAction() and hasAnySibling(hasText("Watch the planting day."))).onLast().performClick()
        app.waitForIdle()
        fun webView(view: View): WebView? = when (view) {
            is WebView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
            else -> null
        }
        val page = app.runOnIdle { shadowOf(webView(app.activity.window.decorView)!!).lastLoadedUrl }
        assertTrue(page, page.endsWith("rv7Planting"))
    }
}
