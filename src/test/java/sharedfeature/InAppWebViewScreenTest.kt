package sharedfeature

import android.webkit.WebView
import androidx.compose.runtime.mutableStateOf
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.sharedfeature.ui.InAppWebViewScreen
import com.fennotro.sharedfeature.viewModel.InAppWebViewViewModel
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.view.ViewGroup
import android.view.View

/** The in-app web view opens the given page, hides the bottom bar and reads the stored session token for its cookies. */
@RunWith(RobolectricTestRunner::class)
class InAppWebViewScreenTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun opensUrlWithStoredToken() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val store = DataStoreManager(PreferenceDataStoreFactory.create { File(context.filesDir, "dsm-test.preferences_pb") })
        runBlocking { store.saveUserToken("token-1") }
        val bottomBar = mutableStateOf(true)
        val url = "http://127.0.0.1:8080/fundraiser"
        val model = InAppWebViewViewModel(store)
        rule.setContent { InAppWebViewScreen(rememberNavController(), url, bottomBar, false, model) }
        rule.waitForIdle()
        assertFalse(bottomBar.value)
        val webView = rule.runOnIdle { findWebView(rule.activity.window.decorView)!! }
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        rule.waitUntil { model.authToken.value != null }
        assertEquals("token-1", model.authToken.value)
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
