/*
 * A single callback class whose index selects what it does to the view model when invoked: set a
 * step, refresh through MFAViewModel.refreshState, toggle mutableError, or choose the delivery
 * method.
 */
package accessmanagement.mfa

import com.fennotro.accessmanagement.ui.mfaScreen.MFAViewModel

internal class MfaActionHandler(val viewModel: MFAViewModel, val index: Int) : Function0<Unit> {
    override fun invoke() {
        val vm = viewModel
        // Indices 0 and 6 both set FailureState, and indices 2, 5 and 8 all refresh.
        when (index) {
            0 -> {
                vm.mutableStep.value = FailureState
            }

            1 -> {
                vm.mutableStep.value = ResendState
            }

            2 -> {
                MFAViewModel.refreshState(vm)
            }

            3 -> {
                vm.mutableStep.value = LoadingState
                vm.mutableError.value = true
            }

            4 -> {
                vm.mutableStep.value = PhoneNotVerifiedState
                vm.mutableError.value = false
            }

            5 -> {
                MFAViewModel.refreshState(vm)
            }

            6 -> {
                vm.mutableStep.value = FailureState
            }

            7 -> {
                vm.mutableStep.value = PendingState
            }

            8 -> {
                MFAViewModel.refreshState(vm)
            }

            9 -> {
                // Index 9 replaces only an ErrorState; any other current step is kept.
                if (vm.mutableStep.value is ErrorState) {
                    vm.mutableStep.value = PhoneNotVerifiedState
                }
            }

            10 -> {
                vm.deliveryMethod.value = "sms"
            }

            else -> {
                vm.deliveryMethod.value = "voice"
            }
        }
    }
}
