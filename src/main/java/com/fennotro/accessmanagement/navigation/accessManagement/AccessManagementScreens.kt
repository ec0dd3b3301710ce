/*
 * Defines the navigation routes of the access management flow as subclasses of a sealed class,
 * each passing its route string as `name`.
 */
package com.fennotro.accessmanagement.navigation.accessManagement

sealed class AccessManagementScreens(val name: String) {

    private enum class Screens {
        AccessManagementNavigationRoot,
        IntroScreen,
        SigninScreen,
        SignupScreen,
        ForgotPassword,
        CheckPinScreen,
        PhoneVerificationScreen
    }

    class AccessManagementNavigationRoot : AccessManagementScreens("AccessManagementNavigationRoot")

    /**
     * The route is a template with a placeholder that `getRoute` fills in; for example,
     * `getRoute(true)` gives "IntroScreen/true".
     */
    class IntroScreen : AccessManagementScreens("$BASE_ROUTE/{showAccountDeletedDialog}") {

        fun getRoute(showAccountDeletedDialog: Boolean): String {
            return "$BASE_ROUTE/$showAccountDeletedDialog"
        }

        companion object {
            private val BASE_ROUTE = "IntroScreen"
            /**
             * This key must stay equal to the placeholder in the route template, or the argument
             * will not be found.
             */
            const val ARGUMENT_SHOW_ACCOUNT_DELETED_DIALOG = "showAccountDeletedDialog"
        }
    }

    class SigninScreen : AccessManagementScreens("SigninScreen")

    class SignupScreen : AccessManagementScreens("SignupScreen")

    class ForgotPassword : AccessManagementScreens("ForgotPassword")

    class CheckPinScreen : AccessManagementScreens("CheckPinScreen")

    class PhoneVerificationScreen : AccessManagementScreens("PhoneVerificationScreen")
}
