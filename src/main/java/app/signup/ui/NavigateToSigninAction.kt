/*
 * When invoked, passes the wrapped navigator and the sign-in screen's name to r3.r_2.v.
 */
package app.signup.ui

import com.fennotro.common.navigation.destinations.AccessManagementScreens
import r3.F_2

class NavigateToSigninAction(private val navigator: F_2)
    : Function0<Unit> {
    override fun invoke() {
        r3.r_2.v(navigator, AccessManagementScreens.SigninScreen().name, null, 6)
    }
}
