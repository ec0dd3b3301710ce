package datalayer

import com.fennotro.common.navigation.destinations.ManageFeatureDestination
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import okhttp3.OkHttpClient
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import start.NewProgram

/**
 * The newer program's data layer as its Hilt component wires it, seen from the program's own start
 * (`MainActivity`): the app start data, a server that cannot be reached, and a call without a session.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerJobsTest {
    @get:Rule val app = NewProgram()

    @Test
    fun startUpLoadsTheAppDataAndWithTheServerDownOffersARetry() {
        val state = app.activity.viewModel.uiState
        assertTrue(app.settle { !state.value.isLoading })
        assertFalse(state.value.showError)
        StandInServer.stop()
        // The retry dialog's action runs the start-up again.
        app.runOnIdle { app.activity.viewModel.initialize() }
        assertTrue(app.settle { state.value.showError })
    }

    @Test
    fun withoutASessionTheFundraisersAreUnauthorizedAndTheProgramAsksToSignInAgain() {
        app.open(ManageFeatureDestination.ManageNavigationRoot.route)
        // The dashboard offers to start a fundraiser, and the 401 puts the program into its sign-in-again state.
        app.await("Manage no fundraiser subtitle")
        assertTrue(app.activity.viewModel.userStatesManager.isUnauthorizedFlow.value)
    }

    @Test
    fun aReleaseBuildWritesNoRequestOrAnswerOfItsCallsToTheLog() {
        // OkHttp's log on this host; a phone's is the device log.
        val logged = mutableListOf<String>()
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { synchronized(logged) { logged += record.message } }
            override fun flush() {}
            override fun close() {}
        }
        val okHttpLog = Logger.getLogger(OkHttpClient::class.java.name)
        okHttpLog.addHandler(handler)
        try {
            app.open(ManageFeatureDestination.ManageNavigationRoot.route)
            app.await("Manage no fundraiser subtitle")
        } finally {
            okHttpLog.removeHandler(handler)
        }
        synchronized(logged) { assertTrue(logged.joinToString("\n"), logged.none { "co/v1/funds" in it }) }
    }
}
