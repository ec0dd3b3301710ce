package com.fennotro.mobile.navigation.bottomAppBar

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.fennotro.mobile.navigation.bottomAppBar.viewModels.BottomNavigationAppBarViewModel

private val bottomAppBarItems = listOf(
    BottomAppBarItems.Manage,
    BottomAppBarItems.Donations,
    BottomAppBarItems.Updates,
    BottomAppBarItems.Transfers,
    BottomAppBarItems.Account,
)

/**
 * The bottom bar of the feature graphs: a tap selects the item and opens its graph's root route.
 */
@Composable
fun BottomNavigationAppBar(
    navController: NavHostController,
    selectedBottomNavItem: MutableState<String>,
    isVisible: Boolean,
    viewModel: BottomNavigationAppBarViewModel = hiltViewModel(),
) {
    LaunchedEffect(isVisible) {
        if (isVisible) viewModel.loadUnreadNotifications()
    }
    val unread = viewModel.unreadNotifications.collectAsState().value
    NavigationBar {
        bottomAppBarItems.forEach { item ->
            val selected = selectedBottomNavItem.value == item.route
            NavigationBarItem(
                selected = selected,
                onClick = {
                    selectedBottomNavItem.value = item.route
                    navController.navigate(item.route) { launchSingleTop = true }
                },
                icon = {
                    BadgedBox(badge = {
                        if (item == BottomAppBarItems.Account && unread > 0) Badge { Text(unread.toString()) }
                    }) {
                        Icon(painterResource(if (selected) item.selectedIcon else item.icon), null)
                    }
                },
                label = { Text(stringResource(item.name)) },
            )
        }
    }
}
