/*
 * Boots the newer program through Robolectric as the launcher would, then inspects it in two
 * tests. launchNewProgram picks the manifest's launcher activity whose class sits in the
 * application class's package, builds it with setup and drains the main looper. Each test starts
 * the server first, and the After method stops it. firstScreen gathers texts, editable texts and
 * content descriptions from every Compose root's unmerged semantics tree. The nav test navigates
 * to each nested graph's root route and checks that the destination reached has that route as its
 * parent graph's.
 */
package start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import com.fennotro.accessmanagement.navigation.accessManagement.AccessManagementScreens
import com.fennotro.common.navigation.destinations.DonationFeatureDestination
import com.fennotro.common.navigation.destinations.ManageFeatureDestination
import com.fennotro.common.navigation.destinations.SharedFeatureDestination
import com.fennotro.common.navigation.destinations.UpdateFeatureDestination
import com.fennotro.fundexperience.navigation.FundraiserCreateNavigationScreensRoot
import com.fennotro.transfers.ui.navigation.TransfersNavigationScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * Starts the newer program as Android would: the application and launcher activity named in the
 * manifest, against the server stand-in, and prints the texts of its first screen; the NavHost then
 * reaches each nested graph.
 * Run: mvn -B test -Dtest=StartNewProgram
 */
@RunWith(RobolectricTestRunner::class)
class StartNewProgram {

    @Test
    fun firstScreen() {
        println("server stand-in: " + StandInServer.start())
        val activity = launchNewProgram()
        val texts = mutableListOf<String>()
        // Each Compose root owns its own semantics tree, so all are read; the unmerged tree keeps
        // child texts apart instead of folding them into their parent.
        composeRoots(activity.window.decorView).forEach { collect(it.semanticsOwner.unmergedRootSemanticsNode, texts) }
        println("first screen of ${activity.javaClass.simpleName} (${activity.application.javaClass.simpleName}):")
        texts.forEach { println("  $it") }
        assertTrue("the first screen shows no text", texts.isNotEmpty())
    }

    /** The NavHost reaches the root route of each nested graph (the route is the graph's own). */
    @Test
    fun everyNestedGraphIsReachableFromTheNavHost() {
        StandInServer.start()
        val activity = launchNewProgram()
        // The controller is read through its public getNavController getter by reflection, because
        // launchNewProgram returns a plain Activity.
        val navController = activity.javaClass.getMethod("getNavController").invoke(activity) as NavHostController
        val roots = listOf(
            AccessManagementScreens.AccessManagementNavigationRoot().name,
            "AccountScreenNavigationRoute",
            UpdateFeatureDestination.UpdatesNavigationScreensRoot.route,
            DonationFeatureDestination.DonationsNavigationScreensRoot.route,
            FundraiserCreateNavigationScreensRoot.route,
            ManageFeatureDestination.ManageNavigationRoot.route,
            TransfersNavigationScreen.TransfersNavigationRoot.name,
            SharedFeatureDestination.CommonNavigationScreensRoot.route,
        )
        roots.forEach { root ->
            navController.navigate(root)
            // Navigation runs through the main looper, which is advanced before the back stack is
            // read.
            idle()
            // Navigating to a graph's route lands on that graph's start destination, so the route
            // is compared with the destination's parent: navigating to ManageNavigationRoot ends
            // on a screen whose parent graph is ManageNavigationRoot. Each navigate pushes onto
            // the same back stack.
            assertEquals(root, navController.currentBackStackEntry!!.destination.parent!!.route)
        }
    }

    /** Launches the manifest's launcher of the newer program and lets its start-up run. */
    private fun launchNewProgram(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // The manifest declares both programs' launchers; this program's is the one beside its application class.
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The filter keeps the activity whose class lies in the application class's package: for
        // an application class a.b.App, a.b.MainActivity matches and a.c.Splash does not. first
        // throws when nothing matches.
        val launcherInfo = app.packageManager.queryIntentActivities(launch, 0)
            .first { it.activityInfo.name.startsWith(app.javaClass.name.substringBeforeLast('.') + ".") }
        // The resolved class becomes the intent's explicit component, so buildActivity gets the
        // intent the launcher would send.
        launch.setClassName(app.packageName, launcherInfo.activityInfo.name)
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        // setup runs the activity's create, start, post-create, resume and visible steps in order.
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        idle()
        return activity
    }

    /**
     * Advances the main looper's clock by 100 ms twenty times, so tasks posted with delays of up
     * to about two seconds run without real waiting.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }

    @After
    fun stopServer() = StandInServer.stop()

    /**
     * Depth-first in child order; a ViewRootForTest is not searched further, because its content
     * is read through its own semantics tree.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Appends in pre-order: a node's texts, then its editable text, then its descriptions in
     * brackets, then its children's; a button with the text Next and no description adds just
     * Next.
     */
    private fun collect(node: SemanticsNode, into: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { into += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { into += it.text }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { into += "[$it]" }
        node.children.forEach { collect(it, into) }
    }
}
