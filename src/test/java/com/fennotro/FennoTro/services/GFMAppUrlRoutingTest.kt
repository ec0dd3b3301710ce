package com.FennoTro.FennoTro.services

import android.content.Intent
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.feature.donations.page.view.DonationsPageActivity
import com.FennoTro.FennoTro.feature.profile.setting.view.HelpPageActivity
import com.FennoTro.FennoTro.ia_ui.webview.GFMWebActivity
import olderfeature.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.standalone.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

/** The fennotro:// links, routed by the routing service that Koin builds for a screen (as the splash screen gets it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class GFMAppUrlRoutingTest {

    companion object {
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }
        @JvmStatic @AfterClass fun stopServer() = StandInServer.stop()
    }

    @Test
    fun linksOpenTheirScreensAndAnUnknownOneOpensNone() {
        signInWithPersonContext()
        val screen = launch(HelpPageActivity::class.java).get()
        val routing = KoinJavaComponent.get(IGFMAppUrlRouting::class.java, parameters = { parametersOf(screen) })
        fun route(link: String): Intent? {
            routing.routeUrl(link)
            return shadowOf(screen).nextStartedActivity
        }

        val donations = route("fennotro://campaign/101/donations")!!
        assertEquals(DonationsPageActivity::class.java.name, donations.component!!.className)
        assertEquals("help-the-river-park", donations.getStringExtra("campaign_url"))
        val team = route("fennotro://campaign/101/team")!!
        assertEquals(101L, team.getLongExtra("push_notification_fund_id", 0))
        val withdraw = route("fennotro://campaign/101/withdraw")!!
        assertEquals(GFMWebActivity::class.java.name, withdraw.component!!.className)
        assertEquals("withdraw", withdraw.getStringExtra("extra_web_view_screen_type"))
        assertNull(route("fennotro://nowhere/101"))
        assertNull(route("https://example.com/campaign/101"))
    }
}
