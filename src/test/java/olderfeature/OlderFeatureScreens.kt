package olderfeature

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.util.Properties
import javax.xml.parsers.DocumentBuilderFactory
import org.junit.Assert.assertTrue
import org.w3c.dom.Element
import com.FennoTro.FennoTro.feature.profile.account.login.signin.viewmodel.SignInViewModel
import org.koin.java.standalone.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Runs the main looper until [done] holds (the program's calls answer on other threads). */
fun idleUntil(what: String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < deadline) {
        // Frames (layout passes) wait for the looper's clock, so it is moved on too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out waiting for $what")
}

/** Signs the seed user in as the sign-in screen does: its view model's login, then its registration of the person. */
fun signInAsSeedUser() {
    // The person context is process-wide: drop one an earlier test left, so this sign-in is the one read.
    com.FennoTro.gfmapi.SingletonPersonContextManager.getInstance().setLoggedInUserContext(null)
    val signIn = KoinJavaComponent.get(SignInViewModel::class.java)
    signIn.loginToGFMWithEmail("alex@example.com", "river-park-1", "")
    idleUntil("the sign-in answer") { signIn.authUserModel.value != null }
    signIn.registerLoggedUser(signIn.authUserModel.value!!)
}

/**
 * Grants [permissions] and installs [apps] (each for its intent) as a phone does for the manifest the build made (the
 * one Robolectric loads, though Robolectric grants any permission and shows any app): a permission only if the manifest
 * requests it on this SDK, an app only if the manifest's <queries> names its package or an intent with its intent's
 * action, data scheme and type; fails otherwise.
 */
fun asPhone(vararg permissions: String, apps: Map<Intent, ResolveInfo> = emptyMap()) {
    val config = Properties().apply { load(ClassLoader.getSystemResourceAsStream("com/android/tools/test_config.properties")) }
    val manifest = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }.newDocumentBuilder()
        .parse(File(config.getProperty("android_merged_manifest"))).documentElement
    fun Element.all(tag: String) = getElementsByTagName(tag).let { l -> (0 until l.length).map { l.item(it) as Element } }
    fun Element.android(name: String) = getAttributeNS("http://schemas.android.com/apk/res/android", name)
    fun Element.lists(attr: String, value: String?) = all("data").map { it.android(attr) }.filter { it.isNotEmpty() }.let { it.isEmpty() || value in it }
    val phone = ApplicationProvider.getApplicationContext<Application>()
    for (p in permissions) {
        assertTrue("the manifest does not request $p", manifest.all("uses-permission")
            .any { it.android("name") == p && (it.android("maxSdkVersion").toIntOrNull() ?: Build.VERSION.SDK_INT) >= Build.VERSION.SDK_INT })
        shadowOf(phone).grantPermissions(p)
    }
    for ((intent, app) in apps) {
        assertTrue("the manifest's <queries> do not see ${app.activityInfo.packageName} for $intent",
            manifest.all("package").any { it.android("name") == app.activityInfo.packageName } || manifest.all("intent").any { q ->
                q.all("action").any { it.android("name") == intent.action } && q.lists("scheme", intent.scheme) && q.lists("mimeType", intent.type) })
        shadowOf(phone.packageManager).addResolveInfoForIntent(intent, app)
    }
}

/** Launches a screen with the intent the program opens it with. */
fun <A : Activity> launch(screen: Class<A>, intent: Intent = Intent()): ActivityController<A> {
    intent.setClass(ApplicationProvider.getApplicationContext(), screen)
    return Robolectric.buildActivity(screen, intent).setup()
}

fun texts(view: View?): List<String> {
    if (view == null || !view.isShown) return emptyList()
    val own = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
    val children = (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }
    return listOfNotNull(own) + children.orEmpty()
}

/** The texts of every toast shown so far (the program's toasts carry their own layout). */
fun toastTexts(): List<String> =
    shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).shownToasts.flatMap { allTexts(it.view) }

private fun allTexts(view: View?): List<String> {
    val own = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
    val children = (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allTexts(g.getChildAt(it)) } }
    return listOfNotNull(own) + children.orEmpty()
}

/** Scrolls [list] row by row until a row shows [text] (each row may fill the screen). */
fun rowWith(list: androidx.recyclerview.widget.RecyclerView, text: String): View {
    var row: View? = null
    idleUntil("a row showing \"$text\"") {
        (0 until (list.adapter?.itemCount ?: 0)).any { position ->
            list.scrollToPosition(position)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.contains(text) } }
            row != null
        }
    }
    return row!!
}
