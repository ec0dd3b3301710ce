/*
 * A no-argument callback that navigates the captured NavHostController to the account screen route
 * each time it is invoked.
 */
package account.profile

import androidx.navigation.NavHostController
import com.fennotro.common.navigation.destinations.AccountNavigationScreen
import kotlin.jvm.internal.Lambda

class AccountNavigateAction(val navController: NavHostController) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val route = AccountNavigationScreen.AccountScreen.route
        navController.navigate(route)
    }
}
