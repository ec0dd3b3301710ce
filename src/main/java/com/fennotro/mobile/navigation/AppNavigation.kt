/*
 * Builds the app's single navigation host and wires each feature graph (access management,
 * account, updates, donations, fundraiser creation, manage, transfers, shared features) to one
 * NavHostController. Graphs get lambdas instead of reaching into each other, so every
 * cross-feature jump is written here as a call on that same controller. The caller hoists the
 * MutableState values for bottom-bar visibility and the selected bottom-nav item and hands them to
 * the graphs, which write them. UserStatesManager flags steer where sign-up completion lands and
 * what the fundraiser graph is given.
 */
package com.fennotro.mobile.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import com.fennotro.accessmanagement.navigation.accessManagement.AccessManagementScreens
import com.fennotro.accessmanagement.navigation.accessManagement.accessManagementNavigation
import com.fennotro.accessmanagement.navigation.accessManagement.navigateToIntroScreen
import com.fennotro.accessmanagement.navigation.accessManagement.navigateToSignUpScreen
import com.fennotro.account.navigation.accountNavigation
import com.fennotro.account.ui.navigation.AccountNavigationScreens
import com.fennotro.analytics.widgets.AnalyticsComposables
import com.fennotro.data.userStates.UserStatesManager
import com.fennotro.common.navigation.destinations.DonationFeatureDestination
import com.fennotro.donations.ui.navigation.donationsNavigation
import com.fennotro.donations.ui.navigation.navigateToDonationsScreen
import com.fennotro.donations.ui.viewModels.DonationsViewModel
import com.fennotro.dsm.padding.bottomNavPadding
import com.fennotro.fundexperience.navigation.FundraiserCreateNavigationScreensRoot
import com.fennotro.fundexperience.navigation.fundraiserNavigation
import com.fennotro.fundexperience.navigation.navigateToCreateAfterDeferredSusi
import com.fennotro.fundexperience.navigation.navigateToCreateFlow
import com.fennotro.common.navigation.destinations.ManageFeatureDestination
import com.fennotro.manage.navigation.manageNavigation
import com.fennotro.manage.navigation.navigateToEditFundSettingsScreen
import com.fennotro.manage.navigation.navigateToManageScreen
import com.fennotro.mobile.R
import com.fennotro.sharedfeature.navigation.clearCategoryStateBackStack
import com.fennotro.sharedfeature.navigation.navigateToCategorySelectionScreen
import com.fennotro.sharedfeature.navigation.navigateToFundraiserSelectScreen
import com.fennotro.sharedfeature.navigation.navigateToInAppWebViewScreenWithEncodedUrl
import com.fennotro.sharedfeature.navigation.navigateToShareScreen
import com.fennotro.sharedfeature.navigation.sharedFeaturesNavigation
import com.fennotro.transfers.ui.navigation.TransfersNavigationScreen
import com.fennotro.transfers.ui.navigation.navigateToTransfersScreen
import com.fennotro.transfers.ui.navigation.transfersNavigation
import com.fennotro.common.navigation.destinations.UpdateFeatureDestination
import com.fennotro.updates.navigation.navigateToUpdatesScreen
import com.fennotro.updates.navigation.updatesNavigation

/**
 * Every graph's setBottomNavBarClickStatus lambda funnels through this helper with its own root
 * route. For example, after the manage graph invokes its callback, the state holds
 * ManageFeatureDestination.ManageNavigationRoot.route. Some graphs pass a destination's name and
 * others its route, so the stored string is whichever form that graph uses.
 */
fun MutableState<String>.setBottomNavBarClickedStatus(route: String) {
    // Writing value goes through Compose snapshot state, so composables that read
    // selectedBottomNavItem are scheduled to recompose with the new route.
    value = route
}

/**
 * [AppNavigation] is the main composable that represents the GFM Navigation architecture - Both BottomNav sections and
 * Features.
 */
@Composable
fun AppNavigation(
    navController: NavHostController,
    showBottomBar: MutableState<Boolean>,
    resetPassword: MutableState<Boolean>,
    selectedBottomNavItem: MutableState<String>,
    bottomPadding: Dp,
    userStatesManager: UserStatesManager
) {
    // Update Bottom Nav padding in design system object to consume it in diff composable.
    bottomNavPadding = bottomPadding

    // Gets the same controller that drives the NavHost below, so the logging it sets up follows
    // this host's destination changes.
    AnalyticsComposables.SetUpLoggingOnNavigation(
        navController = navController
    )

    /**
     * The DonationsViewModel is created here and handed to the donations navigation graph.
     */
    val viewModel: DonationsViewModel = hiltViewModel()

    // stringResource can only be called in composable scope, and the NavHost builder lambda is a
    // plain NavGraphBuilder block. The id is therefore resolved here and handed to
    // sharedFeaturesNavigation as an ordinary String.
    val fbAppID = stringResource(id = R.string.facebook_app_id)
    // The access management root's name is the start destination, so the order of the graph
    // registrations below doesn't pick the first screen. Lambdas passed into the graphs run later,
    // at click time, so values they read, such as isDeferredSusi, are current when invoked. Plain
    // arguments, by contrast, are read when the builder runs.
    NavHost(
        navController = navController,
        startDestination = AccessManagementScreens.AccessManagementNavigationRoot().name,
    ) {
        // The account graph receives the resetPassword parameter of this function.
        accountNavigation(
            showBottomBar = showBottomBar,
            resetPassword = resetPassword,
            navController = navController,
            navigateToCreateFlow = { navController.navigateToCreateFlow() },
            navigateToDonationsScreens = { navController.navigateToDonationsScreen() },
            navigateToManageScreen = { navController.navigateToManageScreen() },
            navigateToTransfersScreen = { navController.navigateToTransfersScreen() },
            navigateToIntroScreen = { isSwitchProfileIntro, isEditProfileIntro ->
                navController.navigateToIntroScreen(isSwitchProfileIntro, isEditProfileIntro)
            },
            setBottomNavBarClickStatus = {
                selectedBottomNavItem.setBottomNavBarClickedStatus(
                    AccountNavigationScreens.AccountScreenNavigationRoute.name
                )
            },
            navigateToUpdateScreen = { navController.navigateToUpdatesScreen() },
            navigateToWebView = { encodedUrl ->
                navController.navigateToInAppWebViewScreenWithEncodedUrl(
                    encodedUrl,
                )
            },
            navigateToFundraiserSelectScreen = {
                navController.navigateToFundraiserSelectScreen()
            },
            navigateToShare = {
                navController.navigateToShareScreen(it)
            },
            navigateToEditFundSettingsScreen = { isDetailsTabSelected ->
                navController.navigateToEditFundSettingsScreen(isDetailsTabSelected)
            },
        )

        // Updates reports its root as UpdateFeatureDestination.UpdatesNavigationScreensRoot.route.
        // Its navigateToManageFLow callback opens the same manage screen the other graphs reach
        // through navigateToManageScreen.
        updatesNavigation(
            navController = navController,
            showBottomBar = showBottomBar,
            navigateToCreateFlow = { navController.navigateToCreateFlow() },
            navigateToManageFLow = {
                navController.navigateToManageScreen()
            },
            setBottomNavBarClickStatus = {
                selectedBottomNavItem.setBottomNavBarClickedStatus(
                    UpdateFeatureDestination.UpdatesNavigationScreensRoot.route
                )
            },
        )

        // The goal step raises isDeferredSusi when a signed-out person goes on to sign up, and the
        // sign-up/sign-in completion path reads it to decide where to land.
        accessManagementNavigation(
            navController = navController,
            showBottomNavBar = showBottomBar,
            startFlow = {
                navController.navigateToCreateFlow()
            },
            navigateToManageScreen = { navController.navigateToManageScreen() },
            navigateToCreateFlowFromSUSI = {
                if (userStatesManager.isDeferredSusi) {
                    // The flag is cleared before navigating, so it is consumed once. Any later
                    // completion that did not start from the goal step falls through to the manage
                    // screen.
                    userStatesManager.isDeferredSusi = false
                    // Taken only while the flag was set, so it leads into the create flow's
                    // post-sign-up entry rather than the plain navigateToCreateFlow that other
                    // graphs use.
                    navController.navigateToCreateAfterDeferredSusi()
                } else {
                    // Example: a person who signs in from the intro screen without passing through
                    // the goal step has isDeferredSusi false and lands here on manage. The same
                    // happens on a second completion after the flag was consumed.
                    navController.navigateToManageScreen()
                }
            },
        )

        // hiltViewModel() is called outside the NavHost, so it is scoped to the
        // ViewModelStoreOwner in effect for AppNavigation, not to a donations back-stack entry.
        // The donations screens therefore share this one instance, and it is not cleared when the
        // user navigates away from donations.
        donationsNavigation(
            navController = navController,
            showBottomBar = showBottomBar,
            donationsViewModel = viewModel,
            navigateToCreateFlow = { navController.navigateToCreateFlow() },
            setBottomNavBarClickStatus = {
                selectedBottomNavItem.setBottomNavBarClickedStatus(
                    DonationFeatureDestination.DonationsNavigationScreensRoot.route,
                )
            },
            navigateToManageScreen = { navController.navigateToManageScreen() },
            navigateToShareScreen = { navController.navigateToShareScreen(it) },
        )

        // After creation, the share screen gets the create root route along with the fund URL.
        // isUserAuthorized is the user-states flag of the unauthorized flow, read when this graph is built.
        fundraiserNavigation(
            navController = navController,
            showBottomBar = showBottomBar,
            navigateToShareScreen = { fundUrl ->
                navController.navigateToShareScreen(
                    fundUrl,
                    FundraiserCreateNavigationScreensRoot.route,
                )
            },
            navigateToSignUpScreen = { navController.navigateToSignUpScreen() },
            navigateToManage = { navController.navigateToManageScreen() },
            navigateToCategorySelectorScreen = { navController.navigateToCategorySelectionScreen() },
            isUserAuthorized = userStatesManager.isUnauthorizedFlow,
        )

        // Manage calls navigateToCategorySelectionScreen with true, while the fundraiser graph
        // calls it with no argument. Manage also calls navigateToIntroScreen with no flags, where
        // the account graph passes two booleans. clearCategoryBackStack lets manage drop the
        // category-selection entries it pushed, through the controller's
        // clearCategoryStateBackStack.
        manageNavigation(
            navController = navController,
            showBottomBar = showBottomBar,
            navigateToCreateFlow = { navController.navigateToCreateFlow() },
            navigateToCategoryScreenSelection = {
                navController.navigateToCategorySelectionScreen(true)
            },
            navigateToShareSheet = {
                navController.navigateToShareScreen(it)
            },
            navigateToInAppWebView = { encodedUrl ->
                navController.navigateToInAppWebViewScreenWithEncodedUrl(
                    encodedUrl,
                )
            },
            navigateToIntroScreen = {
                navController.navigateToIntroScreen()
            },
            setBottomNavBarClickStatus = {
                selectedBottomNavItem.setBottomNavBarClickedStatus(
                    ManageFeatureDestination.ManageNavigationRoot.route
                )
            },
            clearCategoryBackStack = {
                navController.clearCategoryStateBackStack()
            },
            navigateToFundraiserSelectScreen = {
                navController.navigateToFundraiserSelectScreen()
            },
        )

        // This graph's visibility parameter is named showBottomNav but receives the same
        // showBottomBar state as the others. It reports its root with
        // TransfersNavigationScreen.TransfersNavigationRoot.name.
        transfersNavigation(
            navController = navController,
            showBottomNav = showBottomBar,
            navigateToCreateFlow = { navController.navigateToCreateFlow() },
            setBottomNavBarClickStatus = {
                selectedBottomNavItem.setBottomNavBarClickedStatus(
                    TransfersNavigationScreen.TransfersNavigationRoot.name
                )
            },
        )

        // Gets the app id string resolved above and, like the other graphs, a lambda for the
        // create flow. It is built from the same sharedfeature navigation package whose navigate
        // helpers (share, in-app web view, category and fundraiser selection) the other graphs'
        // callbacks call.
        sharedFeaturesNavigation(
            navController = navController,
            showBottomBar = showBottomBar,
            navigateToCreateFlow = { navController.navigateToCreateFlow() },
            facebookAppId = fbAppID,
        )
    }
}
