/*
 * Zero-argument callback that only forwards to the use case's onDestroy.
 */
package com.fennotro.fundexperience

internal class LaunchDestroyCallback(
    private val useCase: LaunchFundraiserUseCase
) : Function0<Unit> {
    override fun invoke() {
        useCase.onDestroy()
    }
}
