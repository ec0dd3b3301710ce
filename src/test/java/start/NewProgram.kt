package start

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.fennotro.accessmanagement.navigation.accessManagement.AccessManagementScreens
import com.fennotro.accessmanagement.navigation.accessManagement.navigateToSignInScreen
import com.fennotro.accessmanagement.ui.signinScreen.SignInState
import com.fennotro.accessmanagement.ui.signinScreen.SignInViewModel
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.datastore.dataStore
import com.fennotro.mobile.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import server.StandInServer

/**
 * The newer program as its job tests run it: the server stand-in, then `MainActivity` under `FennoTroApp`
 * (its Hilt component and NavHost). Screens are opened by their routes; a screen's view model is the one
 * the activity's Hilt factory made for its back-stack entry. [close] ends both.
 */
class NewProgram(private val rule: ComposeTestRule) : AutoCloseable {
    val baseUrl: String = StandInServer.start()
    private val scenario: ActivityScenario<MainActivity>
    lateinit var activity: MainActivity
    val nav: NavHostController get() = activity.navController

    init {
        // The program's DataStore outlives one test's application: start without a stored session.
        runBlocking { DataStoreManager(ApplicationProvider.getApplicationContext<android.content.Context>().dataStore).clean() }
        scenario = ActivityScenario.launch(MainActivity::class.java)
        scenario.onActivity { activity = it }
        rule.waitForIdle()
    }

    /** Lets the program run (its calls run off the main looper) until [done] holds, for up to ten seconds. */
    fun settle(done: () -> Boolean): Boolean {
        repeat(200) {
            rule.waitForIdle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    fun shows(text: String) = rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    fun await(text: String) = assertTrue("not shown: $text", settle { shows(text) })

    fun route(): String? = nav.currentDestination?.route

    fun open(route: String) {
        rule.runOnIdle { nav.navigate(route) }
        rule.waitForIdle()
    }

    inline fun <reified T : ViewModel> viewModel(entry: NavBackStackEntry = nav.currentBackStackEntry!!): T =
        ViewModelProvider(entry, HiltViewModelFactory(activity, entry))[T::class.java]

    /** Signs in on the program's sign-in screen; true once it moves on to the phone check. */
    fun signIn(email: String = "alex@example.com", password: String = "river-park-1"): Boolean {
        rule.runOnIdle { nav.navigateToSignInScreen() }
        rule.waitForIdle()
        val model = viewModel<SignInViewModel>()
        rule.runOnIdle { model.updateEmail(email); model.updatePassword(password); model.submit() }
        val phoneCheck = AccessManagementScreens.PhoneVerificationScreen().name
        settle { route() == phoneCheck || model.navigation.value is SignInState.Error }
        return route() == phoneCheck
    }

    override fun close() {
        scenario.close()
        StandInServer.stop()
    }
}
