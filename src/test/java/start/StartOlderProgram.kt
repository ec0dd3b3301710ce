package start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.FennoTro.feature.profile.mfa.viewmodel.MFAPageViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import olderfeature.idleUntil
import olderfeature.signInAsSeedUser
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.standalone.KoinJavaComponent
import org.koin.standalone.StandAloneContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

private const val INTRO = "com.FennoTro.FennoTro.feature.intro.view.IntroActivity"
private const val MAIN = "com.FennoTro.FennoTro.ia_ui.main.MainActivity"

/**
 * Starts the older program: its application class, then the launcher activity that the manifest
 * names, and follows the splash screen to the screen it opens, printing what that screen shows.
 * Run it with `mvn -B test -Dtest=StartOlderProgram`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class StartOlderProgram {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            println("server stand-in: " + StandInServer.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            StandInServer.stop()
        }
    }

    @Before
    fun freshInstall() {
        // The person context is process-wide in the test JVM; each start begins with none.
        SingletonPersonContextManager.getInstance().setLoggedInUserContext(null)
    }

    /** Koin is process-wide and the application starts it once; each test's application starts its own. */
    @After
    fun stopKoin() = StandAloneContext.stopKoin()

    @Test
    fun splashLeadsToTheFirstScreen() {
        val next = followSplash()
        // A fresh install has no signed-in person, so the splash screen sends it to the intro.
        assertEquals(INTRO, next.component!!.className)

        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        printAndCheck(screen)
    }

    @Test
    fun signedInPersonReachesTheMainScreenWithItsTabs() {
        signInWithCheckedPhone()
        val next = followSplash()
        assertEquals(MAIN, next.component!!.className)

        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(MAIN) as Class<Activity>, next).setup().get()
        val tabs = screen.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        idleUntil("the main screen's tabs") { tabs.menu.size() == 4 }
        val titles = (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() }
        println("main screen tabs: $titles")
        assertEquals(listOf("Fundraisers", "Notifications", "Manage", "Account"), titles)
        printAndCheck(screen)
    }

    @Test
    fun linkOpenedAtStartReachesItsScreenThroughTheMainScreen() {
        signInWithCheckedPhone()
        val next = followSplash(Uri.parse("fennotro://campaign/101/donations"))
        assertEquals(MAIN, next.component!!.className)

        @Suppress("UNCHECKED_CAST")
        val main = Robolectric.buildActivity(Class.forName(MAIN) as Class<Activity>, next).setup().get()
        var opened: Intent? = null
        idleUntil("the linked screen") { shadowOf(main).nextStartedActivity?.also { opened = it } != null }
        assertEquals("com.FennoTro.FennoTro.feature.donations.page.view.DonationsPageActivity", opened!!.component!!.className)
    }

    /** Signed in, with the phone code checked as the MFA page does (the main screen asks for both). */
    private fun signInWithCheckedPhone() {
        signInAsSeedUser()
        val mfa = KoinJavaComponent.get(MFAPageViewModel::class.java)
        mfa.setMfaChallenge("", true, false)
        idleUntil("the code to be sent") { mfa.networkState.value?.detail == MFAPageViewModel.MFA_CODE_SENT }
        mfa.verify("123456", false, "")
        idleUntil("the code check") { mfa.networkState.value?.detail == MFAPageViewModel.MFA_CODE_VERIFIED }
    }

    /** Launches the manifest's launcher (the splash screen), with a link if given, and returns the screen it opens. */
    private fun followSplash(link: Uri? = null): Intent {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val splashInfo = app.packageManager.queryIntentActivities(launcher, 0)
            .map { it.activityInfo }
            .first { it.name.startsWith("com.FennoTro.") }
        println("launcher: ${splashInfo.name}")

        @Suppress("UNCHECKED_CAST")
        val splashClass = Class.forName(splashInfo.name) as Class<Activity>
        Robolectric.buildActivity(splashClass, Intent(launcher).setClassName(app, splashInfo.name).setData(link)).setup()

        val next = nextStartedActivity(app)
        assertNotNull("the splash screen opened no screen", next)
        println("splash opened: ${next!!.component!!.className}")
        return next
    }

    private fun printAndCheck(screen: Activity) {
        val texts = visibleTexts(screen.window.decorView)
        println("${screen.javaClass.simpleName} shows:")
        texts.forEach { println("  $it") }
        assertTrue("the screen shows no text", texts.isNotEmpty())
    }

    /** Runs the main looper until the program starts an activity (its login check is asynchronous). */
    private fun nextStartedActivity(app: Application): Intent? {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun visibleTexts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val own = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { visibleTexts(group.getChildAt(it)) } }
        return listOfNotNull(own) + children.orEmpty()
    }
}
