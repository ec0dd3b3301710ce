package app.createflow

import android.content.Intent
import androidx.navigation.NavController
import com.fennotro.fundexperience.ui.webcreateflow.CreateFlowWebActivity

/**
 * Launches the CreateFlowWebActivity, then pops the navigator's back stack.
 */
suspend fun launchWebActivity(navigator: NavController) {
    val context = navigator.context
    val intent = Intent(context, CreateFlowWebActivity::class.java)
    // The web activity is started before the pop, so the current route leaves the stack only after
    // launching.
    context.startActivity(intent)
    navigator.popBackStack()
}
