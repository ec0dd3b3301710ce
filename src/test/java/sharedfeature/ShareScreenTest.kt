package sharedfeature

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.compose.material3.Text
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.fennotro.common.navigation.destinations.SharedFeatureDestination
import com.fennotro.common.util.build.BuildVersionProvider
import com.fennotro.data.optimizely.LocaleProvider
import com.fennotro.data.optimizely.OptimizelyIdProviderImpl
import com.fennotro.data.optimizely.OptimizelyRepository
import com.fennotro.data.repository.FennoTroGatewayRepositoryImpl
import com.fennotro.data.repository.ShortUrlRepositoryImpl
import com.fennotro.domain.GetNativeCampaignUseCase
import com.fennotro.domain.optimizely.GetFeatureFlagValueUseCase
import com.fennotro.domain.share.GetShareConfigUseCase
import com.fennotro.domain.share.GetShortUrlUseCase
import com.fennotro.domain.share.IsAppInstalledUseCase
import com.fennotro.network.di.NetworkModule
import com.fennotro.network.remote.FennoTroGatewayDataSource
import com.fennotro.network.remote.ShortUrlDataSource
import com.fennotro.sharedfeature.navigation.navigateToShareScreen
import com.fennotro.sharedfeature.ui.ShareScreen
import com.fennotro.sharedfeature.utils.share.ShareState
import com.fennotro.sharedfeature.viewModel.ShareViewModel
import com.fennotro.sharedfeature.viewModel.ShareViewModelState
import com.optimizely.ab.android.sdk.OptimizelyManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The share sheet opened by its route lists the configured networks and copies a short link. */
@RunWith(RobolectricTestRunner::class)
class ShareScreenTest {
    @get:Rule val rule = createComposeRule()
    private val data = SharedDataWiring()

    @After fun stop() = data.close()

    private fun model(): ShareViewModel {
        val client = OkHttpClient()
        val optimizely = Class.forName("com.fennotro.data.optimizely.OptimizelyRepositoryImpl").declaredConstructors.single().newInstance(
            OptimizelyManager.builder().build(data.context).initialize(data.context, null),
            OptimizelyIdProviderImpl(data.store, data.db), LocaleProvider(data.context), data.db,
        ) as OptimizelyRepository
        return ShareViewModel(
            data.store,
            GetShareConfigUseCase(data.api),
            GetShortUrlUseCase(ShortUrlRepositoryImpl(ShortUrlDataSource(NetworkModule.provideShortUrlService(client)))),
            GetNativeCampaignUseCase(FennoTroGatewayRepositoryImpl(FennoTroGatewayDataSource(NetworkModule.provideFennoTroGatewayService(client)))),
            IsAppInstalledUseCase(BuildVersionProvider()),
            ShareViewModelState(),
            GetFeatureFlagValueUseCase(optimizely),
        )
    }

    /** Network calls run off the main looper; their results come back through it. */
    private fun settle(done: () -> Boolean) = repeat(250) {
        if (!done()) { shadowOf(Looper.getMainLooper()).idle(); rule.waitForIdle(); Thread.sleep(20) }
    }

    private fun open(model: ShareViewModel) {
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "manage") {
                composable("manage") { Text("manage") }
                composable(SharedFeatureDestination.ShareScreen.routeWithArguments, SharedFeatureDestination.ShareScreen.arguments) {
                    ShareScreen(nav, it.arguments?.getString("fundUrl"), {}, model, "app-id")
                }
            }
        }
        rule.runOnIdle { nav.navigateToShareScreen("help-the-river-park") }
    }

    @Test
    fun listsTheNetworksAndCopiesAShortLink() {
        runBlocking {
            assertTrue(data.person.signInAccount("alex@example.com", "river-park-1").isSuccessful)
            repeat(50) { if (data.store.getUserToken() == null) delay(100) }
        }
        val model = model()
        open(model)
        settle { model.shareState.value == ShareState.NativeCampaignCompleted }
        rule.onNodeWithText("Facebook").assertExists()
        rule.onNodeWithText("Messages").assertExists()
        // WhatsApp needs its app, which is not installed here.
        rule.onNodeWithText("Whats app").assertDoesNotExist()
        assertEquals("Help the river park", model.nativeCampaign.value.fundName)

        rule.onNodeWithText("Copy link").performClick()
        settle { rule.onAllNodes(hasText("https://short.example/", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("https://short.example/", substring = true)).assertExists()
        val clip = (data.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertTrue(clip.getItemAt(0).text.startsWith("https://short.example/"))

        // More options hands the short link to the system share sheet.
        rule.onNodeWithText("More options").performClick()
        val app = shadowOf(data.context as android.app.Application)
        var chooser: android.content.Intent? = null
        settle { chooser = chooser ?: app.nextStartedActivity; chooser != null }
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser!!.action)
        val sent = chooser!!.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.startsWith("https://short.example/"))
    }

    @Test
    fun aSignedOutUserIsToldTheShareConfigFailed() {
        val model = model()
        open(model)
        settle { model.shareState.value is ShareState.Error }
        assertEquals("Unexpected error", ShadowToast.getTextOfLatestToast())
    }
}
