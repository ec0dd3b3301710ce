package start

import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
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
import com.fennotro.common.navigation.destinations.ManageFeatureDestination
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.datastore.dataStore
import com.fennotro.mobile.MainActivity
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.ContinuationInterceptor
import org.junit.Assert.assertTrue
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import server.StandInServer

/**
 * The newer program as its job tests run it (a rule around each test): the server stand-in, then `MainActivity`
 * under `FennoTroApp` (its Hilt component and NavHost), both ended after the test. Screens are opened by their
 * routes; a screen's view model is the one the activity's Hilt factory made for its back-stack entry.
 */
class NewProgram(private val compose: ComposeTestRule = createEmptyComposeRule()) : ComposeTestRule by compose {
    lateinit var baseUrl: String
    lateinit var activity: MainActivity
    val nav: NavHostController get() = activity.navController

    override fun apply(base: Statement, description: Description): Statement = ComposeDispatcherReset().apply(compose.apply(object : Statement() {
        override fun evaluate() {
            baseUrl = StandInServer.start()
            forgetSession()
            val scenario = ActivityScenario.launch(MainActivity::class.java)
            scenario.onActivity { activity = it }
            try {
                waitForIdle()
                base.evaluate()
            } finally {
                scenario.close()
                StandInServer.stop()
                forgetSession()
            }
        }
    }, description), description)

    /** The program's DataStore outlives one test's application: no test starts with, or leaves, a stored session. */
    private fun forgetSession() = runBlocking {
        DataStoreManager(ApplicationProvider.getApplicationContext<android.content.Context>().dataStore).clean()
    }

    /** Lets the program run (its calls run off the main looper) until [done] holds, for up to fifteen seconds. */
    fun settle(done: () -> Boolean): Boolean {
        repeat(300) {
            waitForIdle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    fun shows(text: String) = onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    fun await(text: String) = assertTrue("not shown: $text", settle { shows(text) })

    fun route(): String? = nav.currentDestination?.route

    fun open(route: String) {
        runOnIdle { nav.navigate(route) }
        waitForIdle()
    }

    inline fun <reified T : ViewModel> viewModel(entry: NavBackStackEntry = nav.currentBackStackEntry!!): T =
        ViewModelProvider(entry, HiltViewModelFactory(activity, entry))[T::class.java]

    /** Signs in as the program does: its sign-in screen, then the code sent to the verified phone; true once the dashboard opens. */
    fun signIn(email: String = "alex@example.com", password: String = "river-park-1"): Boolean {
        runOnIdle { nav.navigateToSignInScreen() }
        waitForIdle()
        val model = viewModel<SignInViewModel>()
        runOnIdle { model.updateEmail(email); model.updatePassword(password); model.submit() }
        val pinCheck = AccessManagementScreens.CheckPinScreen().name
        settle { route() == pinCheck || model.navigation.value is SignInState.Error }
        if (route() != pinCheck) return false
        onNode(hasSetTextAction()).performTextInput("123456")
        return settle { route() == ManageFeatureDestination.ManageScreen.ROUTE_WITH_ARGUMENTS }
    }
}

/**
 * Put outside a Compose rule. Robolectric empties the main looper's queue between tests; a snapshot write that lands
 * just before that leaves Compose's main dispatcher marked as scheduled with its message gone, so the global snapshot
 * is never applied again and Compose's wait for idle spins for ever (its timeout reads Robolectric's stopped clock).
 * This first runs what the dropped message would have run.
 */
class ComposeDispatcherReset : TestRule {
    override fun apply(base: Statement, description: Description): Statement = object : Statement() {
        override fun evaluate() {
            val main = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
            (main.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(main) as Runnable).run()
            base.evaluate()
        }
    }
}
