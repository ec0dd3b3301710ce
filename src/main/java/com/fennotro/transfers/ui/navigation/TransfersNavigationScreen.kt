/*
 * The enum constant names are used as the transfers route strings.
 */
package com.fennotro.transfers.ui.navigation

enum class TransfersNavigationScreen {
    TransfersNavigationRoot,
    TransfersScreen
}
