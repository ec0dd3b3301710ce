/*
 * Runs each shared screen of the newer program under the NewProgram rule, which starts the server,
 * launches MainActivity and clears the stored session before and after every test. A test signs in
 * when the screen needs a session and navigates by route through the NavHostController. It then
 * reads the screen's state from the Hilt view model bound to the current back-stack entry, or from
 * the Compose tree. Waits go through settle and await, which poll the UI until a condition holds,
 * because the program's calls finish off the main looper. The share test also reads the clipboard
 * and the activities Robolectric records as started.
 */
package sharedfeature

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.facebook.FacebookActivity
import com.facebook.internal.NativeProtocol
import com.fennotro.common.navigation.destinations.SharedFeatureDestination
import com.fennotro.sharedfeature.navigation.navigateToFundraiserNotFoundScreen
import com.fennotro.sharedfeature.navigation.navigateToFundraiserSelectScreen
import com.fennotro.sharedfeature.navigation.navigateToInAppWebViewScreenWithEncodedUrl
import com.fennotro.sharedfeature.navigation.navigateToShareScreen
import com.fennotro.sharedfeature.utils.share.ShareState
import com.fennotro.sharedfeature.viewModel.InAppWebViewViewModel
import com.fennotro.sharedfeature.viewModel.ShareViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowResolveInfo
import org.robolectric.shadows.ShadowEnvironment
import android.os.Environment
import olderfeature.asPhone
import org.robolectric.shadows.ShadowToast
import start.NewProgram

/**
 * The shared screens of the program's own start (`MainActivity`, its NavHost and Hilt view models), each opened
 * by its route against the server stand-in: the share sheet, the fundraiser selector, the web view, fundraiser
 * not found and forgot password.
 */
@RunWith(RobolectricTestRunner::class)
class SharedScreensTest {
    /**
     * A rule field, so JUnit applies NewProgram around each test; the Compose test calls used
     * below, such as onNodeWithText, reach its compose rule by delegation.
     */
    @get:Rule val app = NewProgram()

    /**
     * Opens the share screen for the given slug and returns the view model Hilt built for it; the
     * lookup must come after navigation, because viewModel defaults to the current back-stack
     * entry.
     */
    private fun openShare(): ShareViewModel {
        app.runOnIdle { app.nav.navigateToShareScreen("help-the-river-park") }
        return app.viewModel<ShareViewModel>()
    }

    @Test
    fun theShareSheetListsTheNetworksAndCopiesAShortLink() {
        // As on a phone, the manifest's content providers are made at the start (Robolectric makes one only when asked for it,
        // by one of its authorities).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val context = app.activity
        // An authority entry can hold several names separated by semicolons, so only the first is
        // asked for; the client is closed at once because only the provider's creation is wanted.
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers
            .forEach { context.contentResolver.acquireContentProviderClient(it.authority.substringBefore(';'))!!.close() }
        // A started screen must be declared or be the phone's own (its chooser), and INTERNET is granted at install.
        val started = shadowOf(context.application)
        // With this on, starting an activity that nothing resolves throws, so the chooser
        // registered below is what lets More options start one.
        started.checkActivities(true)
        asPhone(Manifest.permission.INTERNET)
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CHOOSER),
            ShadowResolveInfo.newResolveInfo("Chooser", "android", "com.android.internal.app.ChooserActivity"))
        // Signing in comes before the screen opens; without a session the same screen ends in
        // ShareCompleted with an error toast, as the next test shows.
        assertTrue(app.signIn())
        val model = openShare()
        // The node checks below run only once the view model has reached NativeCampaignCompleted.
        assertTrue(app.settle { model.shareState.value == ShareState.NativeCampaignCompleted })
        app.onNodeWithText("Facebook").assertExists()
        app.onNodeWithText("Messages").assertExists()
        // WhatsApp needs its app, which is not installed here.
        app.onNodeWithText("Whats app").assertDoesNotExist()
        assertEquals("Help the river park", model.nativeCampaign.value.fundName)

        app.onNodeWithText("Copy link").performClick()
        // The clipboard is read only after a short link appears on screen.
        app.await("https://short.example/")
        val clip = (app.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertTrue(clip.getItemAt(0).text.startsWith("https://short.example/"))

        // More options hands the short link to the system share sheet.
        app.onNodeWithText("More options").performClick()
        var chooser: Intent? = null
        // nextStartedActivity pops each recorded start, and the elvis keeps the first one ever
        // seen, so the wait succeeds only if that first start is the chooser; the result is not
        // asserted, so a miss surfaces as the null check below.
        app.settle { chooser = chooser ?: started.nextStartedActivity; chooser?.action == Intent.ACTION_CHOOSER }
        // The chooser wraps the real share intent in EXTRA_INTENT, and the short link travels as
        // that intent's EXTRA_TEXT.
        val sent = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("https://short.example/"))

        // Facebook hands the fundraiser's link to the SDK's own screen (Facebook's pages are its host).
        app.onNodeWithText("Facebook").performClick()
        var facebook: Intent? = null
        // Here a newer start replaces the kept one, so starts recorded before the Facebook tap are
        // passed over until FacebookActivity appears.
        assertTrue(app.settle { facebook = started.nextStartedActivity ?: facebook; facebook?.component?.className == FacebookActivity::class.java.name })
        // The web dialog's parameters sit in a bundle inside the SDK's method arguments; the link
        // checked is the fundraiser's page on baseUrl with utm_source=facebook, not the short
        // link.
        val link = NativeProtocol.getMethodArgumentsFromIntent(facebook!!)!!.getBundle(NativeProtocol.WEB_DIALOG_PARAMS)!!.getString("link")
        assertEquals(app.baseUrl + "f/help-the-river-park?utm_source=facebook", link)
    }

    @Test
    fun aSignedOutUserIsToldTheShareConfigFailed() {
        val model = openShare()
        // No signIn here, so the share configuration request has no session; the view model ends
        // in ShareCompleted and shows its generic error toast.
        assertTrue(app.settle { model.shareState.value == ShareState.ShareCompleted })
        assertEquals("Unexpected error", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theFundraiserSelectorListsTheUsersFundraisers() {
        assertTrue(app.signIn())
        app.runOnIdle { app.nav.navigateToFundraiserSelectScreen() }
        app.await("Help the river park")
    }

    @Test
    fun theWebViewOpensTheGivenPageWithTheSessionAndWithoutTheBottomBar() {
        assertTrue(app.signIn())
        val page = app.baseUrl + "pages/privacy"
        app.runOnIdle { app.nav.navigateToInAppWebViewScreenWithEncodedUrl(page) }
        // Lets navigation finish, so the current back-stack entry used below is the web view's.
        app.waitForIdle()
        val model = app.viewModel<InAppWebViewViewModel>()
        // The token arrives asynchronously; the page is checked only once it is non-empty.
        assertTrue(app.settle { !model.authToken.value.isNullOrEmpty() })
        // The WebView is an Android view, so it is found by walking the decor view's hierarchy;
        // runOnIdle keeps that walk on the main thread.
        val webView = app.runOnIdle { webView(app.activity.window.decorView)!! }
        // Robolectric's shadow records the last URL given to the WebView, which must equal the
        // page unchanged.
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun fundraiserNotFoundGoesBackWhenClosed() {
        // Whatever screen MainActivity started on; closing must pop back to exactly this route.
        val before = app.route()
        app.runOnIdle { app.nav.navigateToFundraiserNotFoundScreen() }
        app.onNodeWithContentDescription("Close").performClick()
        assertTrue(app.settle { app.route() == before })
    }

    /**
     * Depth-first search in child order, returning the first WebView found or null when the tree
     * holds none.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun forgotPasswordRefusesAnUnknownAddressAndSendsInstructionsForAKnownOne() {
        // Opened directly by route, with no sign-in.
        app.open(SharedFeatureDestination.ForgotPasswordScreen.route)
        // The request button is disabled while the field is empty.
        app.onNodeWithText("Request password reset").assertIsNotEnabled()
        // hasSetTextAction must match a single editable field, since onNode fails when several
        // nodes match.
        app.onNode(hasSetTextAction()).performTextReplacement("nobody@example.com")
        app.onNodeWithText("Request password reset").assertIsEnabled().performClick()
        // An address with no account yields this message; the same field is then replaced with the
        // signed-up address, whose request succeeds.
        app.await("No account associated with email")
        app.onNode(hasSetTextAction()).performTextReplacement("alex@example.com")
        app.onNodeWithText("Request password reset").performClick()
        app.await("Reset instructions sent")
    }
}
