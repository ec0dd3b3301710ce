/*
 * Wires FennoTroApiService by hand and drives it against StandInServer. Each test gets a fresh
 * Realm file and default shared preferences. The singleton person context is reset, and every base
 * URL of the Retrofit provider points at the server. Every API call returns an Observable, and
 * await pumps the main looper until that Observable delivers one value or an error. The tests
 * cover sign-in and sign-out with the local store, reading a fundraiser with its donations and
 * updates, and posting, listing and deleting comments. They also cover a rejected password, a
 * server error shown as a toast, and the forgot-password request.
 */
package com.FennoTro.services.co

import android.app.Application
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.TextView
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.common.GFMSharedPreferences
import com.FennoTro.data.database.realms.AuthenticatedUserModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.gfmapi.model.common.NextPageParam
import com.FennoTro.logging.CloudLogger
import com.FennoTro.logging.CrittercismLogger
import com.FennoTro.services.WrappedLocTranslator
import com.FennoTro.services.api.config.FennoTroApiRetrofitProvider
import com.FennoTro.services.async.AsyncFactory
import com.FennoTro.services.error.ErrorHandlingService
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import java.util.UUID

/**
 * The older program's API service, wired as its Koin modules wire it, against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FennoTroApiServiceTest {

    /**
     * The server starts once for the class, and its URL is set before any test's wiring reads it.
     */
    companion object {
        private lateinit var serverUrl: String

        @JvmStatic
        @BeforeClass
        fun startServer() {
            serverUrl = StandInServer.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = StandInServer.stop()
    }

    private lateinit var api: FennoTroApiService
    private lateinit var realmRepository: RealmRepository
    /**
     * The fundraiser that every campaign call in these tests names.
     */
    private val fundUrl = "help-the-river-park"

    @Before
    fun wire() {
        val app = RuntimeEnvironment.getApplication()
        Realm.init(app)
        // A random file name keeps signed-in people and comments from one test out of the next.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("test-${UUID.randomUUID()}.realm").build())
        val realm = Realm.getDefaultInstance()
        realmRepository = RealmRepository(realm)
        val preferences = GFMSharedPreferences(app, PreferenceManager.getDefaultSharedPreferences(app))
        // As the application does at its start; the context is read again from the store.
        SingletonPersonContextManager.getInstance().setSharedPreferences(preferences)
        // The manager is a process-wide singleton, so a person left by an earlier test is cleared
        // first.
        SingletonPersonContextManager.getInstance().setLoggedInUserContext(null)
        // All four base URLs point at the same server, so whichever URL group an endpoint uses, it
        // reaches StandInServer.
        val retrofitProvider = FennoTroApiRetrofitProvider(app, preferences).apply {
            setBaseUrl(serverUrl)
            setForgotPasswordBaseUrl(serverUrl)
            setCustomBaseUrl(serverUrl)
            setBFFBaseUrl(serverUrl)
        }
        val logger = CloudLogger(app, CrittercismLogger(app))
        // The two lambdas do nothing here; errors are still logged and shown through the real
        // translator.
        val errorHandling = ErrorHandlingService(app, logger, {}, WrappedLocTranslator(app, logger), {})
        api = FennoTroApiService(app, retrofitProvider, AsyncFactory(), realm, errorHandling, logger, preferences)
    }

    /** Runs the main looper until the observable, which delivers on the main thread, ends. */
    private fun <T : Any> await(observable: Observable<T>): Result<T> {
        // Set by whichever callback fires first; it stays null while the call is still running.
        var result: Result<T>? = null
        observable.subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
        // A 10 s wall-clock limit, since the network work runs on other threads.
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            // Runs the main-thread tasks queued so far, including the delivery of the result, and
            // then sleeps briefly so background threads can progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A last idle runs tasks posted together with the result, such as the error toast read in
        // emptyCommentIsAnsweredWithTheServersMessage.
        shadowOf(Looper.getMainLooper()).idle()
        // A timeout becomes a failure, so getOrThrow reports "no answer" instead of returning
        // null.
        return result ?: Result.failure(AssertionError("no answer"))
    }

    @Test
    fun signInFetchesTheFundraiserItsFeedsPostsACommentAndSignsOut() {
        val signIn = await(api.loginAsync("alex@example.com", "river-park-1", "")).getOrThrow()
        val token = signIn.authenticatedUserModel.token
        assertNotNull(token)
        // The person context reads the signed-in person from the local store.
        assertEquals(token, SingletonPersonContextManager.getInstance().getAuthToken(realmRepository))

        // single() also checks that the answer references exactly one fund.
        val fund = await(api.getNativeCampaignsAsync(token, fundUrl, false)).getOrThrow()
        assertEquals("Help the river park", fund.references.funds.single().fund_name)
        assertTrue(await(api.getCampaignDonationsAsync(token, fundUrl)).getOrThrow().references.donations.isNotEmpty())
        assertTrue(await(api.getCampaignUpdatesAsync(token, fundUrl)).getOrThrow().references.updates.isNotEmpty())

        val posted = await(api.postCommentAsync(token, fundUrl, "Forty trees, well done", "Alex")).getOrThrow()
        assertEquals("Forty trees, well done", posted.references.comments.single().comment)
        val comments = await(api.getCampaignCommentsByPageAsync(token, fundUrl, NextPageParam.createEmptyParamsInstance())).getOrThrow()
        assertTrue(comments.references.comments.any { it.comment == "Forty trees, well done" })

        // Only completion matters here; an error would make getOrThrow fail the test.
        await(api.logoutAsync(token, "")).getOrThrow()
        // Signing out drops the cached person from the store.
        assertNull(realmRepository.getFirst(AuthenticatedUserModel::class.java))
    }

    @Test
    fun aCommentWithNoCopyOnThePhoneIsDeleted() {
        val token = await(api.loginAsync("alex@example.com", "river-park-1", "")).getOrThrow().authenticatedUserModel.token
        // Posting keeps no copy of the comment in the local store.
        val posted = await(api.postCommentAsync(token, fundUrl, "Benches painted green", "Alex")).getOrThrow().references.comments.single()
        // The id from the post is narrowed to Int for the delete call, and only success is checked
        // before the list is read again.
        assertTrue(await(api.deleteCommentAsync(token, fundUrl, posted.comment_id.toInt())).isSuccess)
        val comments = await(api.getCampaignCommentsByPageAsync(token, fundUrl, NextPageParam.createEmptyParamsInstance())).getOrThrow()
        assertTrue(comments.references.comments.none { it.comment == "Benches painted green" })
    }

    @Test
    fun wrongPasswordSignsNobodyIn() {
        // A wrong password still arrives as a successful emission: the failure is carried in
        // errorBody and not as an Observable error.
        val signIn = await(api.loginAsync("alex@example.com", "not-the-password", "")).getOrThrow()
        assertTrue(signIn.errorBody.hasError)
        assertEquals(401, signIn.errorBody.code)
    }

    @Test
    fun emptyCommentIsAnsweredWithTheServersMessage() {
        val token = await(api.loginAsync("alex@example.com", "river-park-1", "")).getOrThrow().authenticatedUserModel.token
        // An empty comment ends the Observable with an error.
        val posted = await(api.postCommentAsync(token, fundUrl, "", "Alex"))
        assertTrue(posted.isFailure)
        val toast = ShadowToast.getLatestToast()
        // The message is in the program's custom toast layout, so it is read from the
        // customToastText view.
        assertEquals("comment text is required", toast.view!!.findViewById<TextView>(R.id.customToastText)!!.text.toString())
    }

    @Test
    fun forgotPasswordForAKnownEmailIsReportedAsSent() {
        val reset = await(api.sendForgotPasswordEmailAsync("alex@example.com")).getOrThrow()
        // Success means the answer carries neither the generic error nor the bad-email rule.
        assertTrue(!reset.containsGenericError() && !reset.containsBadEmailRule())
    }
}
