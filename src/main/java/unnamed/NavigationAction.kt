/*
 * Acts as a no-argument callback whose effect is fixed by the integer closure chosen at
 * construction; invoke always forwards to perform, which switches on that code and acts on the
 * navigator. Codes 4 and 5 log different analytics events and then both call r with the sign-in
 * screen name and a NavigationCallback; code 6 chooses between w and x by whether i returns null;
 * codes 23, 25 and 27 pass named routes; most remaining codes, and any unlisted code, call x.
 */
package unnamed

import accessmanagement.navigation.NavigationCallback
import accessmanagement.navigation.navigateToIntro
import app.analytics2.AnalyticsLogger
import com.fennotro.common.navigation.destinations.AccessManagementScreens
import com.fennotro.common.navigation.destinations.CreateFundraiserDestination
import kotlin.jvm.internal.Lambda
import r3.F_2
import r3.r_2

class NavigationAction(private val navigator: F_2, private val closure: Int) : Lambda<Unit>(0), Function0<Unit> {
    public override operator fun invoke() {
        // The when has only an else branch, so every closure value reaches perform.
        when(this.closure) {
        else -> {
            perform()
        }
        }
    }
    
    private fun perform() {
        when(this.closure) {
        0 -> {
            r_2.v(this.navigator, "CantCreateFundraiserAtThisTimeScreen", null, 6)
        }
        1 -> {
            this.navigator.x()
        }
        2 -> {
            navigateToIntro(this.navigator, true, 2)
        }
        3 -> {
            this.navigator.x()
        }
        4 -> {
            // Codes 4 and 5 differ only in the logged event name; logging happens before the
            // navigation call.
            AnalyticsLogger.logEvent("ExpiredCredentialsDialogButtonClicked")
            this.navigator.r(AccessManagementScreens.SigninScreen().name, NavigationCallback(1, this.navigator, true))
        }
        5 -> {
            AnalyticsLogger.logEvent("ExpiredCredentialsDialogDismissed")
            this.navigator.r(AccessManagementScreens.SigninScreen().name, NavigationCallback(1, this.navigator, true))
        }
        6 -> {
            val backStackEntry = this.navigator.i()
            // A null result from i sends code 6 to w, the call code 19 makes unconditionally;
            // otherwise it calls x.
            if (backStackEntry == null) {
                this.navigator.w()
            }
            else {
                this.navigator.x()
            }
        }
        7 -> {
            this.navigator.x()
        }
        8 -> {
            this.navigator.x()
        }
        9 -> {
            this.navigator.x()
        }
        10 -> {
            this.navigator.x()
        }
        11 -> {
            this.navigator.x()
        }
        12 -> {
            this.navigator.x()
        }
        13 -> {
            this.navigator.x()
        }
        14 -> {
            this.navigator.x()
        }
        15 -> {
            this.navigator.x()
        }
        16 -> {
            this.navigator.x()
        }
        17 -> {
            this.navigator.x()
        }
        18 -> {
            this.navigator.x()
        }
        19 -> {
            this.navigator.w()
        }
        20 -> {
            this.navigator.x()
        }
        21 -> {
            this.navigator.x()
        }
        22 -> {
            this.navigator.x()
        }
        23 -> {
            // Code 23 takes its route from the CreateFundraiserDestination constant, while code 25
            // passes a literal; both pass false twice.
            this.navigator.z(CreateFundraiserDestination.LocationSelectorScreen.route, false, false)
        }
        24 -> {
            this.navigator.x()
        }
        25 -> {
            this.navigator.z("BeneficiaryScreen", false, false)
        }
        26 -> {
            this.navigator.x()
        }
        27 -> {
            this.navigator.s("FundraiserPreviewScreen", null)
        }
        28 -> {
            this.navigator.x()
        }
        else -> {
            // Negative codes and codes above 28 land here and call x like most numbered codes.
            this.navigator.x()
        }
        }
    }
}
