package manage

import android.net.Uri
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import com.fennotro.common.Errors
import com.fennotro.common.navigation.destinations.DonationFeatureDestination
import com.fennotro.common.navigation.destinations.UpdateFeatureDestination
import com.fennotro.common.util.categorySelector.CategoryData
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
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

    @Test
    fun updatesOfTheActiveFundAreListedAndOneIsDeleted() {
        openDashboard()
        val model = openUpdates()
        app.await("We planted the first ten trees today.")
        app.runOnIdle { model.selectedPost.value = model.updatesScreenData.first(); model.deleteUpdate() }
        assertTrue(app.settle { model.updatesState.value == UpdatesState.UpdateDeleted })
        assertEquals(UpdatesState.NoUpdates, openUpdates().updatesState.value)
    }

    @Test
    fun anUpdateIsPostedOnceItsTextIsLongEnoughAndThenEdited() {
        openDashboard()
        openUpdates()
        app.open(UpdateFeatureDestination.PostUpdateScreen.route)
        app.onNode(hasSetTextAction()).performTextReplacement("Hi")
        app.onNodeWithText("Post update").performClick()
        assertEquals(UpdateFeatureDestination.PostUpdateScreen.route, app.route())
        app.onNode(hasSetTextAction()).performTextReplacement("Ten more trees went in.")
        app.onNodeWithText("Post update").performClick()
        assertTrue(app.settle { app.route() == UpdateFeatureDestination.UpdatesScreen.route })
        val posted = openUpdates().updatesScreenData.first { it.updateDescription == "Ten more trees went in." }
        // The list's edit option opens the edit screen by its route; the view model reads its arguments.
        app.open(UpdateFeatureDestination.EditUpdateScreen.setArguments(posted.id?.toString(), posted.updateDescription, posted.updatePhotos))
        app.onNode(hasSetTextAction()).performTextReplacement("Twenty trees went in.")
        app.onAllNodesWithText("Save changes").onFirst().performClick()
        assertTrue(app.settle { app.route() == UpdateFeatureDestination.UpdatesScreen.route })
        assertTrue(openUpdates().updatesScreenData.any { it.updateDescription == "Twenty trees went in." })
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
    fun fromTheDashboardTheGoalStoryAndCategoryAreEditedAndDonationsTurnedOff() {
        openDashboard()
        app.onNodeWithText("Edit").performClick()
        app.await("\$5,000")
        val model = app.viewModel<ManageEditViewModel>()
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
}
