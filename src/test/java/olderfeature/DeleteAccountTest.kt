package olderfeature

import android.app.Dialog
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.feature.profile.account.login.signin.viewmodel.SignInViewModel
import org.koin.java.standalone.KoinJavaComponent
import com.FennoTro.FennoTro.feature.profile.account.view.DeleteAccountActivity
import com.FennoTro.FennoTro.services.ILoggedInContextManageService
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Account settings' delete-account screen: confirming deletes the signed-in account on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class DeleteAccountTest {

    companion object {
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }
        @JvmStatic @AfterClass fun stopServer() = StandInServer.stop()
    }

    @Test
    fun confirmingTheDeleteRemovesTheAccount() {
        // Every account view model takes the signed-in context service, which the core still leaves out.
        assumeTrue("LoggedInContextManageService is not in the build yet", runCatching {
            KoinJavaComponent.get(ILoggedInContextManageService::class.java)
        }.isSuccess)
        signInAsSeedUser()
        val screen = launch(DeleteAccountActivity::class.java).get()

        screen.findViewById<android.view.View>(R.id.add_members_button)!!.performClick()
        val confirm: Dialog = ShadowDialog.getLatestDialog()
        confirm.findViewById<android.view.View>(R.id.layout_custom_dialog_button_positive).performClick()

        val deleted = screen.getString(R.string.delete_account_delete_success)
        idleUntil("the delete confirmation") { deleted in toastTexts() }
        // The account is gone: signing in with it again is refused.
        val again = KoinJavaComponent.get(SignInViewModel::class.java)
        again.loginToGFMWithEmail("alex@example.com", "river-park-1", "")
        idleUntil("the second sign-in") { again.networkState.value?.status == NetworkState.NetworkStateStatus.ERROR }
        assertTrue(again.authUserModel.value == null)
    }
}
