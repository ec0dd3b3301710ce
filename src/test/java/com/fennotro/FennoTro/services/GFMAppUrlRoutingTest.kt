package com.FennoTro.FennoTro.services

import android.content.Intent
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.feature.donations.page.view.DonationsPageActivity
import com.FennoTro.FennoTro.feature.profile.setting.view.HelpPageActivity
import com.FennoTro.FennoTro.ia_ui.webview.GFMWebActivity
import olderfeature.launch
import com.FennoTro.FennoTro.feature.campaign.comments.view.CampaignCommentsActivity
import com.FennoTro.FennoTro.feature.campaign.edit.view.EditCampaignActivity
import com.FennoTro.FennoTro.feature.campaign.updates.view.CampaignUpdatesActivity
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.FundraiserPageDonorActivity
import com.FennoTro.FennoTro.ia_ui.update.post.VideoUpdateActivity
import com.FennoTro.services.api.config.IRetrofitProvider
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.standalone.KoinJavaComponent
import org.koin.standalone.StandAloneContext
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

    /** Koin is process-wide and the application starts it once: the next test's application starts its own. */
    @After fun stopKoin() = StandAloneContext.stopKoin()

    @Test
    fun linksOpenTheirScreensAndAnUnknownOneOpensNone() {
        // Only this test signs in, so campaign 101 and its slug are in place before the screen is
        // launched.
        signInWithPersonContext()
        val screen = launch(HelpPageActivity::class.java).get()
        val routing = KoinJavaComponent.get(IGFMAppUrlRouting::class.java, parameters = { parametersOf(screen) })
        // nextStartedActivity pops one recorded start or returns null, so each call sees only what
        // its own link started.
        fun route(link: String): Intent? {
            routing.routeUrl(link)
            return shadowOf(screen).nextStartedActivity
        }

        val donations = route("fennotro://campaign/101/donations")!!
        assertEquals(DonationsPageActivity::class.java.name, donations.component!!.className)
        // The link carries only the id; the slug comes from the signed-in user's stored
        // fundraiser.
        assertEquals("help-the-river-park", donations.getStringExtra("campaign_url"))
        val team = route("fennotro://campaign/101/team")!!
        // The team link passes the id as a long extra; the 0 default would show up if it were
        // missing.
        assertEquals(101L, team.getLongExtra("push_notification_fund_id", 0))
        val withdraw = route("fennotro://campaign/101/withdraw")!!
        assertEquals(GFMWebActivity::class.java.name, withdraw.component!!.className)
        // Withdrawal opens the web screen, told which page to show by this extra.
        assertEquals("withdraw", withdraw.getStringExtra("extra_web_view_screen_type"))
        // The organiser's own fundraiser: its comments, updates, edit and post-an-update screens; any other action, its page.
        mapOf("comments" to CampaignCommentsActivity::class, "updates" to CampaignUpdatesActivity::class, "edit" to EditCampaignActivity::class,
            "make-update" to VideoUpdateActivity::class, "other" to FundraiserPageDonorActivity::class).forEach { (action, screen) ->
            assertEquals(action, screen.java.name, route("fennotro://campaign/101/$action")!!.component!!.className)
        }
        // An unknown host under the app's scheme, then a web link, both start nothing.
        assertNull(route("fennotro://nowhere/101"))
        assertNull(route("https://example.com/campaign/101"))
    }

    @Test
    fun aCampaignLinkWithoutAnIdOpensNothing() {
        val screen = launch(HelpPageActivity::class.java).get()
        val routing = KoinJavaComponent.get(IGFMAppUrlRouting::class.java, parameters = { parametersOf(screen) })
        routing.routeUrl("fennotro://campaign")
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun anAppStartLinkDoesNotChangeTheAddressLaterRequestsAreForwardedFor() {
        val screen = launch(HelpPageActivity::class.java).get()
        val routing = KoinJavaComponent.get(IGFMAppUrlRouting::class.java, parameters = { parametersOf(screen) })
        // The address comes from the link's query.
        routing.routeUrl("fennotro://app_start?ip_spoof=203.0.113.7")
        val retrofit = KoinJavaComponent.get(IRetrofitProvider::class.java).getPersonRetrofit()
        // callFactory is the client with the app's interceptors. The response's request is the one
        // those interceptors produced, and use closes the response.
        val sent = retrofit.callFactory().newCall(Request.Builder().url(retrofit.baseUrl()).build()).execute().use { it.request }
        // A missing header shows that the app_start link left later requests unchanged.
        assertNull(sent.header("X-Forwarded-For"))
    }
}
