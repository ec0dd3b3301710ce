/*
 * Hosts the app's Compose UI in one activity and hands start-up and notification work to
 * MainActivityViewModel. onCreate sets the content, launches the reCAPTCHA set-up coroutine and
 * starts the view model's loading. Notification intents that arrive later through onNewIntent are
 * read in handleIntent and resolved by the view model. MainScreen feeds the view model's uiState
 * into MainContent, which renders and navigates from it.
 */
package com.fennotro.mobile

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.main.MainActivityResultCallback
import app.main.MainContent
import app.main.RecaptchaInitCoroutine
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.fennotro.domain.notifications.HandlePushNotificationNavigationUseCase
import com.fennotro.domain.notifications.HandlePushNotificationNavigationUseCase.Companion.ACTION_JSON_OBJECT
import com.fennotro.domain.notifications.HandlePushNotificationNavigationUseCase.Companion.FUND_ID_JSON_PROPERTY
import com.fennotro.dsm.theme.FennoTroTheme
import com.fennotro.mobile.navigation.bottomAppBar.BottomAppBarItems
import com.fennotro.network.recaptcha.RecaptchaManager
import com.google.gson.Gson
import javax.inject.Inject

/**
 * The newer program's only activity: it hosts the Compose NavHost and runs the start-up work of
 * [MainActivityViewModel].
 */
class MainActivity : Hilt_MainActivity() {

    /**
     * Filled by Hilt_MainActivity's inject, which runs when the context becomes available, before
     * onCreate.
     */
    @Inject
    lateinit var recaptchaManager: RecaptchaManager

    val viewModel: MainActivityViewModel by viewModels()

    lateinit var navController: NavHostController

    /**
     * Registered while the activity is being constructed, because the Activity Result API only
     * accepts registrations made before the activity is started.
     */
    val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            MainActivityResultCallback(this, 1).onActivityResult(granted)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { FennoTroTheme { MainScreen() } }
        lifecycleScope.launch(block = RecaptchaInitCoroutine(this, ""))
        // Starts loading the app start data; the result reaches MainScreen through uiState.
        viewModel.initialize()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /** A tapped push notification carries its action as JSON; the view model resolves where it leads. */
    fun handleIntent(intent: Intent?) {
        // Intents without the action extra are ignored. A fund id that is missing or not a number,
        // such as 12a, becomes null.
        val action = intent?.getStringExtra(ACTION_JSON_OBJECT) ?: return
        val fundId = intent.getStringExtra(FUND_ID_JSON_PROPERTY)?.toLongOrNull()
        // The extra is removed, so calling handleIntent again with the same intent does nothing.
        intent.removeExtra(ACTION_JSON_OBJECT)
        viewModel.handlePushNotification(
            Gson().fromJson(action, HandlePushNotificationNavigationUseCase.PushActionModel::class.java),
            fundId
        )
    }

    @Composable
    fun MainScreen() {
        // rememberNavController returns the same controller across recompositions, so the field
        // keeps pointing at one instance.
        navController = rememberNavController()
        val showBottomBar = remember { mutableStateOf(false) }
        // The bottom bar starts hidden, with the Manage tab selected.
        val selectedBottomNavItem = remember { mutableStateOf(BottomAppBarItems.Manage.route) }
        // uiState is collected as Compose state, so MainContent recomposes on each update the view
        // model makes.
        MainContent(showBottomBar, this, selectedBottomNavItem, viewModel.uiState.collectAsState(), 1).MainContent()
    }
}
