package app.createflow

import r3.Navigator

/**
 * Navigation callback that passes a `Navigator` into a provided action.
 */
class DispatchLambda(
    private val navigator: Navigator,
    private val callback: (Any?, Any?) -> Unit,
    private val caseIndex: Int,
) : () -> Unit {
    /**
     * Each call hands the stored action and navigator to TextFieldScopeUpdate.dispatch.
     */
    override fun invoke() {
        TextFieldScopeUpdate.dispatch(callback, navigator)
    }
}
