/*
 * Records the skip-button click event and then calls navigateToManage, always logging first.
 */
package com.fennotro.fundexperience.navigation

import com.fennotro.analytics.LoggerKit

private class LogSkipAndManage(private val navigateToManage: () -> Unit) : () -> Unit {
    override fun invoke() {
        LoggerKit.log("FundraiserLaunchScreenSkipButtonClicked")
        navigateToManage()
    }
}
