package manage

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.test.platform.app.InstrumentationRegistry
import com.fennotro.common.navigation.destinations.DonationFeatureDestination
import com.fennotro.common.navigation.destinations.ManageFeatureDestination
import com.fennotro.common.navigation.destinations.SharedFeatureDestination
import com.fennotro.common.navigation.destinations.UpdateFeatureDestination
import com.fennotro.domain.notifications.HandlePushNotificationNavigationUseCase.Companion.ACTION_JSON_OBJECT
import com.fennotro.domain.notifications.HandlePushNotificationNavigationUseCase.Companion.FUND_ID_JSON_PROPERTY
import com.fennotro.fundexperience.ui.webcreateflow.CreateFlowWebActivity
import com.fennotro.transfers.ui.navigation.TransfersNavigationScreen
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.NewProgram
import java.time.Duration

/**
 * Tapped pushes as the program receives them: `MainActivity` (the program's start, a new person signed in) gets
 * each push's `action` JSON and `fund_id` through `onNewIntent`, and its own NavHost opens the push's screen.
 */
@RunWith(RobolectricTestRunner::class)
class PushNavigationTest {
    @get:Rule val app = NewProgram()

    private fun post(path: String, json: String, token: String?): Response =
        OkHttpClient().newCall(Request.Builder().url(app.baseUrl + path).post(json.toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("X-Auth-Token", it) } }.build()).execute()

    @Test
    fun eachPushOpensItsScreen() {
        // A new person (phone checked) with a new, launched fundraiser of their own, signed in through the program.
        val token = post("account/signup", """{"email":"ines.vale@example.org","password":"harbour-lamp-7",
            "first_name":"Ines","last_name":"Vale","phone_number":"+15550177"}""", null).header("X-Auth-Token")!!
        post("account/mfa/challenge", "{}", token).close()
        post("account/mfa/verify", """{"challenge":"123456"}""", token).close()
        val fund = JsonParser.parseString(post("funds/create", """{"fund_name":"Tidepool Library Roof","fund_description":"Slates for the reading shed."}""", token).body!!.string())
            .asJsonObject["references"].asJsonObject["funds"].asJsonArray[0].asJsonObject
        val fundId = fund["id"].asLong
        post("funds/$fundId/launch", "{}", token).close()
        assertTrue(app.signIn("ines.vale@example.org", "harbour-lamp-7"))
        val activity = app.activity
        val nav = app.nav

        fun push(appUrl: String, id: Long = fundId, opened: () -> Boolean) {
            // From a screen the push does not lead to, so that only the push can open its own.
            app.open("AccountScreenNavigationRoute")
            app.runOnIdle {
                InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity,
                    Intent().putExtra(ACTION_JSON_OBJECT, """{"app_url":"$appUrl"}""").putExtra(FUND_ID_JSON_PROPERTY, "$id"))
            }
            // The program's push steps wait on the main looper's clock (delay), which only idling moves on.
            app.settle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); opened() }
        }
        fun opens(appUrl: String, route: String, id: Long = fundId) {
            push(appUrl, id) { nav.currentDestination?.route == route }
            assertEquals(appUrl, route, nav.currentDestination?.route)
        }

        // Share: the dashboard opens the share sheet with the fund's link; back leaves the dashboard, which stays (twice).
        repeat(2) {
            push("fennotro://campaign/$fundId/share") { nav.currentDestination?.route == SharedFeatureDestination.ShareScreen.routeWithArguments }
            assertEquals(fund["url"].asString, nav.currentBackStackEntry!!.arguments!!.getString(SharedFeatureDestination.ShareScreen.argumentFundUrl))
            val dashboard = nav.previousBackStackEntry!!
            assertEquals(ManageFeatureDestination.ManageScreen.ROUTE_WITH_ARGUMENTS, dashboard.destination.route)
            app.runOnIdle { activity.onBackPressedDispatcher.onBackPressed() }
            repeat(5) { app.waitForIdle(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
            assertSame(dashboard, nav.currentBackStackEntry) // the top of the stack: no new sheet above it
        }
        // Make an update: the updates list, then the post screen for the fund's own page.
        opens("fennotro://campaign/$fundId/make-update", UpdateFeatureDestination.PostUpdateScreen.route)
        assertEquals(fund["url"].asString, nav.currentBackStackEntry!!.arguments!!.getString(UpdateFeatureDestination.PostUpdateScreen.argumentFundUrl))
        assertEquals(UpdateFeatureDestination.UpdatesScreen.route, nav.previousBackStackEntry!!.destination.route)
        opens("fennotro://donation/5150", DonationFeatureDestination.DonationsScreen.route)
        opens("fennotro://campaign/$fundId/donations", DonationFeatureDestination.DonationsScreen.route)
        opens("fennotro://campaign/$fundId/withdraw", TransfersNavigationScreen.TransfersScreen.name)
        // Another person's fundraiser (the seed's) is not among this person's.
        opens("fennotro://campaign/101/share", SharedFeatureDestination.FundraiserNotFoundScreen.route, id = 101)

        // Launch setup starts the web create flow and leaves its route; the flow's page is the program's web address.
        while (shadowOf(activity).nextStartedActivity != null) continue // the start's notification-permission prompt
        push("fennotro://campaign/$fundId/launch-setup") { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CreateFlowWebActivity::class.java.name, started.component!!.className)
        assertEquals("AccountScreenNavigationRoute", nav.currentDestination!!.parent!!.route)
        val web = Robolectric.buildActivity(CreateFlowWebActivity::class.java, started).setup().get()
        val page = web.supportFragmentManager.fragments.single().view as WebView
        assertEquals(app.baseUrl, shadowOf(page).lastLoadedUrl)
    }
}
