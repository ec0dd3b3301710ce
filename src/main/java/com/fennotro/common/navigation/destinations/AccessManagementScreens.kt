/*
 * Defines the route strings for the access-management screens, one subclass of a sealed class per
 * screen. Most screens use a fixed name as their route. IntroScreen's name is a pattern with a
 * Boolean slot, and getRoute fills that slot. ZallenixFlowDoneScreen also carries two deep-link
 * patterns. The companion holds the auth-flow argument key and its two values.
 */
package com.fennotro.common.navigation.destinations

import androidx.navigation.navDeepLink

sealed class AccessManagementScreens(val name: String) {
    class AccessManagementNavigationRoot : AccessManagementScreens("AccessManagementNavigationRoot")

    /**
     * The name keeps the placeholder for the route pattern, and getRoute puts the value in its
     * place: getRoute(true) gives "IntroScreen/true".
     */
    class IntroScreen : AccessManagementScreens(name = "$BASE_ROUTE/{$ARGUMENT_SHOW_ACCOUNT_DELETED_DIALOG}") {
        fun getRoute(showAccountDeletedDialog: Boolean): String {
            return "$BASE_ROUTE/$showAccountDeletedDialog"
        }

        companion object {
            private const val BASE_ROUTE = "IntroScreen"
            const val ARGUMENT_SHOW_ACCOUNT_DELETED_DIALOG = "showAccountDeletedDialog"
        }
    }

    class SigninScreen : AccessManagementScreens("SigninScreen")

    class SignupScreen : AccessManagementScreens("SignupScreen")

    class ForgotPassword : AccessManagementScreens("ForgotPassword")

    class CheckPinScreen : AccessManagementScreens("CheckPinScreen")

    class PhoneVerificationScreen : AccessManagementScreens("PhoneVerificationScreen")

    object ZallenixFlowDoneScreen : AccessManagementScreens("ZallenixFlowDoneScreen") {
        /**
         * Either link, the https URL or the fennotro scheme URI, opens this same destination.
         */
        val deepLinks =
            listOf(
                navDeepLink {
                    uriPattern = "https://www.fennotro.com/authentication/done"
                },
                navDeepLink {
                    uriPattern = "fennotro://authentication/done"
                },
            )
    }

    /**
     * These constants spell the same names as the route strings, but no code ties the two
     * together, so renaming one leaves the other unchanged.
     */
    enum class Screens {
        AccessManagementNavigationRoot,
        IntroScreen,
        SigninScreen,
        SignupScreen,
        ForgotPassword,
        CheckPinScreen,
        PhoneVerificationScreen,
        ZallenixFlowDoneScreen,
    }

    companion object {
        /**
         * AUTH_FLOW_SIGN_IN and AUTH_FLOW_SIGN_UP are the values passed under the
         * ARGUMENT_AUTH_FLOW key.
         */
        const val AUTH_FLOW_SIGN_IN = "SignIn"

        const val AUTH_FLOW_SIGN_UP = "SignUp"

        const val ARGUMENT_AUTH_FLOW = "authFlow"
    }
}
