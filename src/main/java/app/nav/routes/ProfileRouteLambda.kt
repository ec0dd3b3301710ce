/*
 * Composes one of two profile destinations chosen by variant: 0 shows the profile screen, and any
 * other value shows the edit screen. Both first run onDismiss and set visibilityState true, on
 * every composition.
 */
package app.nav.routes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.navigation.ProfileRouteAction
import com.fennotro.network.model.profiles.ProfileModel
import kotlin.jvm.internal.Lambda
import profile.ProfileScreenKt
import profileedit.EditProfileScreenKt
import app.ui.compose6.J_2

class ProfileRouteLambda : Lambda<Unit>, Function4<J_2, NavBackStackEntry, Composer, Int, Unit> {
    val variant: Int
    val onDismiss: Function0<Unit>
    val visibilityState: MutableState<Boolean>
    val navController: NavHostController

    constructor(onDismiss: ProfileRouteAction, visibilityState: MutableState<Boolean>, navController: NavHostController, variant: Int) : super(4) {
        this.variant = variant
        this.onDismiss = onDismiss
        this.visibilityState = visibilityState
        this.navController = navController
    }

    fun content(scope: J_2, entry: NavBackStackEntry, composer: Composer) {
        when (variant) {
            0 -> {
                onDismiss.invoke()
                visibilityState.value = true
                ProfileScreenKt.ProfileScreen(navController, null, composer, 8, 2)
            }
            else -> {
                onDismiss.invoke()
                visibilityState.value = true
                // Null when arguments are absent or lack profileId; it is passed on unchanged.
                val profileId = entry.arguments?.getString("profileId")
                // The profile is handed over through the current entry's saved state.
                val model = navController.currentBackStackEntry?.savedStateHandle?.get<ProfileModel>("ProfileModel")
                EditProfileScreenKt.EditProfileScreen(profileId, model, navController, null, composer, 576, 8)
            }
        }
    }

    /**
     * changed is unused; content runs on each call.
     */
    override fun invoke(scope: J_2, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        content(scope, entry, composer)
    }
}
