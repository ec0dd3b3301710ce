/*
 * Constant names serve as route strings in DiscoverNavigation.
 */
package com.fennotro.discover.navigation

enum class DiscoverNavigationScreens {
    DiscoverScreen,
    SearchScreen,
    ShareScreen
}
