/*
 * A builder lambda that calls a on the given J_2 with the goal selector route and
 * PopUpToNotInclusive.
 */
package app.createflow

import com.fennotro.common.navigation.destinations.CreateFundraiserDestination
import r3.J_2

object NavigateToGoalSelector2 : Function1<J_2, Unit> {
    override fun invoke(builder: J_2) {
        builder.a(CreateFundraiserDestination.GoalSelectorScreen.route, PopUpToNotInclusive)
    }
}
