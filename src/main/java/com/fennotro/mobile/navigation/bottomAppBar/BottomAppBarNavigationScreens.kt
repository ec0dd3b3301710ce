/*
 * Holds a single constant naming the bottom app bar navigation root.
 */
package com.fennotro.mobile.navigation.bottomAppBar

enum class BottomAppBarNavigationScreens {
    BottomAppNavigationRoot
}
