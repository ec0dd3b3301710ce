package com.FennoTro.FennoTro.services

import android.content.SharedPreferences
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.feature.profile.setting.view.SettingPageActivity
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.SingletonPersonContextManager
import olderfeature.idleUntil
import olderfeature.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.standalone.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

/** Sign-in fills the person context from the server through the Koin-wired context service; sign-out from settings clears it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class LoggedInContextManageServiceTest {

    companion object {
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }
        @JvmStatic @AfterClass fun stopServer() = StandInServer.stop()
    }

    @Test
    fun signInLoadsThePersonContextAndSignOutClearsIt() {
        val people = SingletonPersonContextManager.getInstance()
        val realm = KoinJavaComponent.get(RealmRepository::class.java)
        signInWithPersonContext()
        val context = people.getLoggedInUserContext(realm)
        assertTrue("the person's active fundraiser is the primary one", context.primaryFundId > 0)
        val prefs = KoinJavaComponent.get(SharedPreferences::class.java)
        assertEquals(context.primaryFundId.toString(), prefs.getString("fund_id", null))

        // Settings' sign-out, confirmed in its dialog.
        val settings = launch(SettingPageActivity::class.java).get()
        settings.vb.itemSignOutButton.findViewById<android.view.View>(R.id.component_setting_item).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.layout_custom_dialog_button_positive).performClick()
        idleUntil("the signed-out context") { people.getLoggedInUserContext(realm) == null }
        assertEquals(null, prefs.getString("fund_id", null))
        assertTrue(prefs.getBoolean("logged_out", false))
    }
}
