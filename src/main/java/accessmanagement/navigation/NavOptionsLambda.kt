package accessmanagement.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder

/**
 * Shared builder lambdas: kind 0 types a navigation argument as a string,
 * any other kind makes a pop-up inclusive.
 */
class NavOptionsLambda(private val kind: Int) : Function1<Any, Unit> {

    /**
     * Each kind expects its own builder type. Passing the other builder throws ClassCastException.
     */
    override fun invoke(builder: Any) {
        when (kind) {
            0 -> {
                // navArgument: builder.type = NavType.StringType
                (builder as NavArgumentBuilder).type = NavType.StringType
            }
            else -> {
                // popUpTo: builder.inclusive = true
                (builder as PopUpToBuilder).inclusive = true
            }
        }
    }

    companion object {
        /**
         * These are shared, stateless instances, so callers reuse them instead of allocating a
         * lambda per call.
         */
        val navArgumentBuilder = NavOptionsLambda(0)
        val popUpToBuilder = NavOptionsLambda(1)
    }
}
