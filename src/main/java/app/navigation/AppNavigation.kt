/*
 * Hosts the app's navigation. It stores the status bar height in the bottom nav config and runs
 * the nav host setup. It then gets a Hilt donations view model and builds the graph, starting at
 * the access-management root. The updateRoute extension lets the route action classes write a
 * route into shared Compose state.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import bottomnav.BottomNavConfig
import com.fennotro.common.navigation.destinations.AccessManagementScreens
import com.fennotro.donations.ui.viewModels.DonationsViewModel
import navsetup.NavHostSetup

/**
 * Setting value makes any composable that reads this state recompose.
 */
fun MutableState<String>.updateRoute(route: String) {
    this.value = route
}

@Composable
fun AppNavigation(
    navController: NavHostController,
    showBottomBar: MutableState<Boolean>,
    selectedBottomNavItem: MutableState<String>,
    statusBarHeight: Float,
    isDeferredSusi: () -> Boolean,
    updateIsDeferredSusi: (Boolean) -> Unit
) {
    // Set statusBarHeight in BottomNavConfig
    BottomNavConfig.bottomNavHeight = statusBarHeight

    NavHostSetup.Setup(navController)

    LocalContext.current

    // Provides ViewModelStoreOwner
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

    // Create ViewModel
    val donationsViewModel: DonationsViewModel = hiltViewModel(viewModelStoreOwner)

    // The string is read here because stringResource is composable and the graph builder lambda is
    // not.
    val facebookAppId = stringResource(R.string.facebook_app_id)

    // Navigation Host
    NavHost(
        navController, AccessManagementScreens.AccessManagementNavigationRoot().name
    ) {
        AppNavGraph(
            showBottomBar = showBottomBar,
            navController = navController,
            facebookAppId = facebookAppId,
            donationsViewModel = donationsViewModel,
            accessState = selectedBottomNavItem,
            checkIsDeferredSusi = isDeferredSusi,
            setIsDeferredSusi = updateIsDeferredSusi
        )
    }
}
