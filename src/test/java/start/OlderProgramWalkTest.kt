package start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.feature.main.manage.view.ManageFundraiserListFragment
import com.FennoTro.FennoTro.feature.profile.view.ProfileFragment
import com.FennoTro.FennoTro.ia_ui.main.home.HomeFragment
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import olderfeature.idleUntil
import olderfeature.rowWith
import org.junit.After
import org.junit.AfterClass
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
import org.robolectric.annotation.GraphicsMode
import server.StandInServer

/**
 * Walks the older program on a 360 x 740 dp phone from a fresh install by touch, as a finger would, along the ways in
 * within three touches (sign-up, sign-in, the MFA page, the main screen's four tabs and what a home row, a manage row and
 * the account's settings open), and fails on a shown control that is 0 px, off the window or not reached by a touch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OlderProgramWalkTest {

    companion object {
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }
        @JvmStatic @AfterClass fun stopServer() = StandInServer.stop()
    }

    @Before
    fun freshInstall() {
        SingletonPersonContextManager.getInstance().setLoggedInUserContext(null)
    }

    @After
    fun stopKoin() = StandAloneContext.stopKoin()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val faults = ArrayList<String>()
    private val noted = HashSet<Pair<View, String>>()

    @Test
    @Suppress("UNCHECKED_CAST")
    fun everyScreenWithinThreeTouchesIsUsableByTouch() {
        shadowOf(app).checkActivities(true)
        // A fresh install: no session and no device remembered by an earlier phone-code check.
        KoinJavaComponent.get(RealmRepository::class.java).clearAllCache()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val splash = app.packageManager.queryIntentActivities(launcher, 0).map { it.activityInfo }.first { it.name.startsWith("com.FennoTro.") }
        Robolectric.buildActivity(Class.forName(splash.name) as Class<Activity>, Intent(launcher).setClassName(app, splash.name)).setup()
        val introIntent = started("the splash screen")

        val signUpIntro = open(introIntent, "intro")
        follow(signUpIntro.findViewById(R.id.sign_up_button), "intro: sign up", "the intro's sign up")

        val intro = open(introIntent, "intro")
        val signIn = follow(intro.findViewById(R.id.sign_in_button), "intro: sign in", "sign in", "SignInActivity") ?: failWalk()
        type(signIn.findViewById(R.id.email_edit_text_sign_in), "alex@example.com")
        type(signIn.findViewById(R.id.password_edit_text_sign_in), "river-park-1")
        val mfa = follow(signIn.findViewById(R.id.sign_in_button), "sign in: sign in", "MFA page", "MFAPageActivity") ?: failWalk()
        idleUntil("the code to be sent") { mfa.findViewById<View>(R.id.mfa_page_phone_verification_verify_section).isShown }
        check(mfa, "MFA page with the code sent")
        type(mfa.findViewById(R.id.mfa_page_phone_verification_code), "123456")
        val main = follow(mfa.findViewById(R.id.mfa_page_phone_verification_verify), "MFA page: verify", "main screen", "MainActivity") as? FragmentActivity ?: failWalk()

        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        idleUntil("the main screen's tabs") { tabs.menu.size() == 4 }
        for ((tab, name) in listOf("home", "notifications", "manage", "account").withIndex()) {
            if (!touched((tabs.getChildAt(0) as ViewGroup).getChildAt(tab), "main screen: $name tab")) continue
            if (tabs.selectedItemId != tab) faults += "main screen: touching the $name tab did not select it"
            settle(main.findViewById(R.id.pager))
            check(main, "main screen, $name tab")
            val fragments = main.supportFragmentManager.fragments
            when (tab) {
                0 -> rowWith(fragments.first { it is HomeFragment }.requireView().findViewById(R.id.feed_recycler_view), "Help the river park")
                2 -> rowWith(fragments.first { it is ManageFundraiserListFragment }.requireView().findViewById(R.id.feed_recycler_view), "Help the river park")
                3 -> fragments.first { it is ProfileFragment }.requireView().findViewById(R.id.app_bar_action_text)
                else -> null
            }?.let { follow(it, "$name tab: ${name(it)}", "what the $name tab opens") }
        }
        if (faults.isNotEmpty()) failWalk()
    }

    private fun failWalk(): Nothing = throw AssertionError("faults on the walk:\n" + faults.joinToString("\n"))

    /** Builds the screen the program started with [intent], as a phone would, and checks it. */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent, screen: String): Activity {
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        check(activity, screen)
        return activity
    }

    /** Touches [view] and opens the screen the touch started, as the program started it; null (noted) if none or another. */
    private fun follow(view: View, what: String, screen: String, expected: String? = null): Activity? {
        while (shadowOf(app).nextStartedActivity != null) Unit
        if (!touched(view, what)) return null
        var next: Intent? = null
        runCatching { idleUntil("a screen") { shadowOf(app).nextStartedActivity?.also { next = it } != null } }
        val opened = next?.component?.className
        if (opened == null || expected != null && !opened.endsWith(".$expected")) return null.also { faults += "$what: the touch opened ${opened ?: "no screen"}" }
        return open(next!!, screen)
    }

    private fun touched(view: View, what: String): Boolean =
        runCatching { touch(view) }.onFailure { faults += "$what: the touch failed: $it" }.isSuccess

    private fun started(what: String): Intent {
        var next: Intent? = null
        idleUntil("a screen started by $what") { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** Touches the field of an input component, as a finger does before typing, and types [text]. */
    private fun type(component: View, text: String) {
        val field = component.findViewById<EditText>(R.id.input_edit_text_component)
        touch(field)
        field.setText(text)
    }

    /** A finger's tap at the centre of the view's visible part, through its window's root (a covering view takes it). */
    private fun touch(view: View) {
        val r = Rect()
        assertTrue("${name(view)} is not visible to touch", view.isShown && view.getGlobalVisibleRect(r))
        val t = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Notes each shown control (clickable, or with an id and a text) that is 0 px, off the window or not reached by a touch. */
    private fun check(activity: Activity, screen: String) {
        idleUntil("$screen to be laid out") { true }
        val root = activity.window.decorView
        fun walk(v: View) {
            if (!v.isShown) return
            if (v.isClickable || v.id != View.NO_ID && !(v as? TextView)?.text.isNullOrBlank()) {
                val at = IntArray(2).also { v.getLocationInWindow(it) }
                val seen = Rect()
                val visible = v.getGlobalVisibleRect(seen)
                val fault = when {
                    v.width == 0 || v.height == 0 -> "is 0 px (${v.width}x${v.height})"
                    !scrolls(v) && (at[0] < 0 || at[1] < 0 || at[0] + v.width > root.width || at[1] + v.height > root.height) ->
                        "lies outside the window (${at[0]},${at[1]} ${v.width}x${v.height} in ${root.width}x${root.height})"
                    !visible && !scrolls(v) -> "is clipped away by its parents"
                    // An icon that draws nothing (a text field's emptied password toggle, under its "Show" word) is not aimed at.
                    !visible || v is ImageView && v.drawable == null -> null
                    else -> viewAt(root, seen.centerX(), seen.centerY(), v.isClickable)?.takeIf { !related(v, it) }?.let { "is covered: a touch at its centre lands on ${name(it)}" }
                }
                // A view seen again (the main screen after each tab) is noted once.
                fault?.takeIf { noted.add(v to it) }?.let { faults += "$screen: ${name(v)} $it" }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }

    private fun scrolls(v: View): Boolean = generateSequence(v.parent) { it.parent }.any {
        it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is AbsListView || it is RecyclerView || it is ViewPager
    }

    private fun related(a: View, b: View) = generateSequence<Any>(b) { (it as? View)?.parent }.any { it === a } ||
        generateSequence<Any>(a) { (it as? View)?.parent }.any { it === b }

    /**
     * The deepest shown view at window point (x, y), the one drawn last first; with [taking], the one a touch there is
     * delivered to (a view that takes no touches, such as a button's word laid over it, passes it on to the one below).
     */
    private fun viewAt(v: View, x: Int, y: Int, taking: Boolean): View? {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        // A view scaled to nothing (a list's spent refresh spinner) takes no touch and hides nothing.
        if (v.visibility != View.VISIBLE || v.scaleX == 0f || v.scaleY == 0f || x < at[0] || y < at[1] || x >= at[0] + v.width || y >= at[1] + v.height) return null
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) viewAt(v.getChildAt(i), x, y, taking)?.let { return it }
        return v.takeIf { !taking || it.isClickable || it.isLongClickable }
    }

    /** Lets the pager slide to the tab's page, drawing frames as a phone does (a pager moves on as it is drawn). */
    private fun settle(pager: ViewPager) {
        val frame = Canvas(Bitmap.createBitmap(pager.rootView.width, pager.rootView.height, Bitmap.Config.ARGB_8888))
        idleUntil("the pager to reach its page") { pager.rootView.draw(frame); pager.scrollX == pager.currentItem * pager.width }
    }

    private fun name(v: View): String {
        val id = if (v.id == View.NO_ID) "" else runCatching { " " + v.resources.getResourceEntryName(v.id) }.getOrDefault("")
        val text = (v as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"${it.take(30)}\"" } ?: ""
        return v.javaClass.simpleName + id + text
    }
}
