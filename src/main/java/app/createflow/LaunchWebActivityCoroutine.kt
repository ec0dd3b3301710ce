package app.createflow

import android.content.Intent
import com.fennotro.fundexperience.ui.webcreateflow.CreateFlowWebActivity
import r3.Navigator

/**
 * Launches the CreateFlowWebActivity, then pops the navigator's back stack.
 */
suspend fun launchWebActivity(navigator: Navigator) {
    val context = navigator.context
    val intent = Intent(context, CreateFlowWebActivity::class.java)
    // The web activity is started before the pop, so the current route leaves the stack only after
    // launching.
    context.startActivity(intent)
    navigator.popBackStack()
}
