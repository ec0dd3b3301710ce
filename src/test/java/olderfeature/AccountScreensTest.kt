package olderfeature

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.components.InputTextComponent
import com.FennoTro.FennoTro.components.CustomTextInputLayoutComponent
import com.FennoTro.FennoTro.feature.profile.mfa.view.SelectCountryActivity
import com.FennoTro.FennoTro.feature.profile.notification.view.EmailNotificationActivity
import com.FennoTro.FennoTro.feature.profile.password.view.ChangePasswordActivity
import com.fennotro.model.Country
import com.FennoTro.data.database.realms.AuthenticatedUserModel
import com.FennoTro.data.database.realms.LoggedInUserContext
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.services.co.IFennoTroApiService
import org.koin.java.standalone.KoinJavaComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

/** The account screens of the older program's settings, opened as its launchers open them, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class AccountScreensTest {

    companion object {
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }
        @JvmStatic @AfterClass fun stopServer() = StandInServer.stop()
    }

    /** The application reads the server's address as it is created, so the next test gets a fresh server before. */
    @After fun freshServer() { StandInServer.start() }

    /** Signs the seed user in through the program's API service and keeps the person context as the sign-in screen's view model does. */
    private fun signIn() {
        val api = KoinJavaComponent.get(IFennoTroApiService::class.java)
        var auth: AuthenticatedUserModel? = null
        api.loginAsync("alex@example.com", "river-park-1", "").subscribe { auth = it.authenticatedUserModel }
        idleUntil("the sign-in answer") { auth != null }
        SingletonPersonContextManager.getInstance().setLoggedInUserContext(LoggedInUserContext(-1L, auth, -1L))
    }

    private fun type(field: InputTextComponent, text: String) =
        field.findViewById<EditText>(R.id.input_edit_text_component).setText(text)

    private fun error(field: InputTextComponent) =
        field.findViewById<CustomTextInputLayoutComponent>(R.id.input_hint_component).error?.toString()

    @Test
    fun changePasswordRefusesAWrongCurrentPasswordThenSavesAndCloses() {
        signIn()
        val screen = launch(ChangePasswordActivity::class.java).get()
        val vb = screen.vb
        type(vb.currentPasswordEditText, "not-my-password1")
        type(vb.newPasswordEditText, "meadow-lane-22")
        type(vb.confirmPasswordEditText, "meadow-lane-22")
        assertTrue(vb.appbar.appBarActionText.isEnabled)
        vb.appbar.appBarActionText.performClick()
        val wrong = screen.getString(R.string.password_component_error_incorrect_password)
        idleUntil("the wrong-password error") { error(vb.currentPasswordEditText)?.contains(wrong) == true }

        type(vb.currentPasswordEditText, "river-park-1")
        vb.appbar.appBarActionText.performClick()
        idleUntil("the screen to close") { screen.isFinishing }
    }

    @Test
    fun emailNotificationsListTheSignedInUsersFundraisers() {
        signIn()
        val screen = launch(EmailNotificationActivity::class.java).get()
        val list = screen.findViewById<RecyclerView>(R.id.feed_recycler_view)!!
        idleUntil("the fundraisers") { texts(list).contains("Help the river park") }
        assertTrue(!texts(list).contains("Kim's marathon for books"))
    }

    @Test
    fun selectCountryPinsTheCurrentOneAndHandsBackTheTappedOne() {
        val current = Country("US", "1", "United States")
        val screen = launch(SelectCountryActivity::class.java, Intent().putExtra("selected_country", current)).get()
        val list = screen.findViewById<RecyclerView>(R.id.country_list)!!
        idleUntil("the countries") { list.childCount > 0 }
        assertTrue(texts(screen.vb.selectedCountry).isNotEmpty())
        list.getChildAt(0).performClick()
        val result = shadowOf(screen)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val picked = result.resultIntent.getSerializableExtra("selected_country") as Country
        assertTrue(picked != current && picked.phoneCode.isNotEmpty())
    }
}
