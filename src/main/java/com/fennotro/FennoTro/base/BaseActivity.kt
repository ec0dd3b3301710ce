/*
 * Base class that Activities extend to get swipe-back-to-exit, ViewBinding inflation, state saving
 * and shared screen helpers. In onCreate, annotated fields are restored first, then the swipe-back
 * helper is created, then the binding is inflated and set as the content view; onPostCreate
 * finishes the helper's setup. findViewById falls back to the helper's layout. When state is
 * saved, the intent extras and annotated fields go into the Bundle, and subclasses call
 * restoreIntentExtras to merge the extras back. Touch dispatch hides the keyboard when a tap or
 * drag lands outside a focused TextInputEditText.
 */
package com.FennoTro.FennoTro.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.interfaces.SaveState
import com.FennoTro.FennoTro.base.interfaces.VBView
import com.FennoTro.FennoTro.components.CustomAlertDialog
import com.FennoTro.FennoTro.controls.CoordinatedSwipeRefreshLayout
import com.FennoTro.FennoTro.controls.KeyboardController
import com.FennoTro.logging.BaseLogger
import com.FennoTro.logging.firebase.CrashlyticsLogger
import com.FennoTro.utils.GFMToaster
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import me.imid.swipebacklayout.lib.SwipeBackLayout
import me.imid.swipebacklayout.lib.Utils
import me.imid.swipebacklayout.lib.app.SwipeBackActivityBase
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/** [BaseActivity] class purpose is to add abilities such as back slide for exit on all Activities */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(),
    SwipeBackActivityBase,
    SaveState,
    VBView<VB>{

    /** view which make any class in application such as Activities to be inflated view class uses view-binding */
    override lateinit var vb: VB

    /** val swipeRefreshLayout defines layout behavior on refresh */
    private var swipeRefreshLayout: CoordinatedSwipeRefreshLayout? = null

    /** val loading inject Loading class for loading handling */
    val loading: Loading by inject { parametersOf(this) }

    /** [mHelper] value SwipeBackActivityHelper defines activity behavior to swipe back */
    private var mHelper: SwipeBackActivityHelper? = null

    /**
     * Resolved from Koin as soon as the activity is constructed, unlike loading, which is injected
     * lazily with this activity as its parameter.
     */
    val logger: BaseLogger = get()

    /** inflates view by view_binding */
    private fun configureBinding() {
        // Type.typeName exists only from API 28, so older versions use the Class name, which is
        // null when the type is not a plain Class.
        val typeName = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){ getType()?.typeName } else{ (getType() as? Class<*>)?.name }
        // When the resolved type is the bare ViewBinding interface, nothing is inflated and vb
        // stays uninitialized, so reading it would throw UninitializedPropertyAccessException.
        if(typeName.orEmpty() == ViewBinding::class.java.name){
            return
        }
        vb = this.createBindingInstance(layoutInflater)
        setContentView(vb.root)
    }

    override fun onSaveInstanceState(outState: Bundle){
        super.onSaveInstanceState(outState)
        // Stores the launch extras so restoreIntentExtras can put them back on a recreated intent;
        // when there are no extras, a null bundle is stored.
        outState.putBundle(SAVED_INTENT_EXTRA, intent.extras)
        saveAnnotatedFields(outState)
    }

    override fun registerError(errorMessage: String, cause: Throwable?) {
        // The message is wrapped in a Throwable that carries the cause, so the logger receives a
        // stack trace taken here.
        val nonFatal = Throwable(errorMessage, cause)
        logger.error(errorMessage, nonFatal)
    }

    /**
     * Not called by onCreate here, so subclasses must call it themselves; it returns early when
     * the saved bundle has no extras entry.
     */
    fun restoreIntentExtras(savedInstanceState: Bundle?){
        if(savedInstanceState != null){
            intent?.putExtras(savedInstanceState.getBundle(SAVED_INTENT_EXTRA) ?: return)
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on recreation, after super.onCreate and before the binding is inflated.
        if(savedInstanceState != null){
            this.restoreAnnotatedFields(savedInstanceState)
        }
        // The helper must exist before configureBinding and onPostCreate, because findViewById and
        // the swipe-back methods read mHelper.
        mHelper = SwipeBackActivityHelper(this)
        mHelper!!.onActivityCreate()
        configureBinding()
    }

    @CallSuper
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        mHelper?.onPostCreate()
    }

    /**
     * Ids missing from the content view are looked up in the swipe-back helper's layout before
     * null is returned.
     */
    override fun <T : View> findViewById(id: Int): T? {
        var v: View? = super.findViewById<T>(id)
        if (v == null && mHelper != null)
            v = mHelper!!.findViewById(id)
        @Suppress("UNCHECKED_CAST")
        return v as T?
    }

    override fun getSwipeBackLayout(): SwipeBackLayout? { return mHelper?.swipeBackLayout }
    override fun setSwipeBackEnable(enable: Boolean){ swipeBackLayout?.setEnableGesture(enable) }
    /**
     * The activity is made translucent first so the screen underneath shows while this one slides
     * out.
     */
    override fun scrollToFinishActivity() { Utils.convertActivityToTranslucent(this); swipeBackLayout?.scrollToFinishActivity() }

    /** based on given id string shows toast. */
    fun showToast(strId: Int) = GFMToaster.create(this).showWithCustomLayout(strId, 0)

    /** Show generic network error toast */
    fun showGenericNetworkErrorToast() = showToast(R.string.generic_network_error)

    fun showToast(text: String) = GFMToaster.create(this).showWithCustomLayout(text, 0)

    fun showFullLoading() = loading.showLoading()

    fun hideFullLoading() = loading.hideLoading()

    /** setupToolbar configures toolbar such as visibility, ActionBarContent, DisplayHomeAsUp, back icon, title and subtitle */
    protected fun setupToolbar(toolbar: MaterialToolbar, title: String = "") {
        toolbar.visibility = View.VISIBLE
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.navigation_back_icon)
        setTitle(title)
    }

    /**
     * Delegates with an empty title, so only the indicator icon changes.
     */
    protected fun setupToolbar(toolbar: MaterialToolbar, @DrawableRes icon: Int) {
        setupToolbar(toolbar, "", icon)
    }

    protected fun setupToolbar(toolbar: MaterialToolbar, title: String, @DrawableRes icon: Int) {
        toolbar.visibility = View.VISIBLE
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeAsUpIndicator(icon)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(title)
    }

    /**
     * Leaves the up indicator at whatever icon the theme supplies.
     */
    protected fun setupToolbar(toolbar: MaterialToolbar, title: String, needDisplayHome: Boolean) {
        toolbar.visibility = View.VISIBLE
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(needDisplayHome)
        setTitle(title)
    }

    protected fun setupToolbar(toolbar: MaterialToolbar, title: String, subtitle: String, needDisplayHome: Boolean) {
        toolbar.visibility = View.VISIBLE
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(needDisplayHome)
        setTitle(title)
        supportActionBar?.subtitle = subtitle
    }

    /** show progress bar  */
    fun showProgress() = loading.showProgress()

    /** hide progress bar */
    fun hideProgress() = loading.hideProgress()

    // --
    // Screen refresh
    // --
    protected fun bindSwipeRefreshLayout(swipeRefreshLayout: CoordinatedSwipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout
        // Giving the same colour three times keeps the refresh spinner a single colour.
        this.swipeRefreshLayout?.setColorSchemeResources(R.color.gfm_brand_green, R.color.gfm_brand_green, R.color.gfm_brand_green)
    }

    protected fun setRefreshing(refreshing: Boolean) {
        // Does nothing until bindSwipeRefreshLayout has been called; isRefreshing likewise reports
        // false then.
        swipeRefreshLayout?.let{ it.isRefreshing = refreshing }
    }

    protected fun isRefreshing() = swipeRefreshLayout?.let { it.isRefreshing } ?: false

    protected fun getFennoTroApplication() = application as FennoTroApplication

    /**
     * Walks the view tree recursively and puts a keyboard-hiding touch listener on every view
     * except TextInputEditText, so touching an input keeps the keyboard open. The listener returns
     * false, so each view still gets its normal touch handling.
     */
    fun setupForFocusDismissOnClickOutside(view: View, activity: Activity) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (view !is TextInputEditText) {
            view.setOnTouchListener { _, _ ->
                KeyboardController.hideKeyboard(activity)
                view.requestFocus()
                false
            }
        }
        // If a layout container, iterate over children and setup dismissal on click
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupForFocusDismissOnClickOutside(innerView, activity)
            }
        }
    }

    /**
     * When true, dispatchTouchEvent skips its keyboard check and passes events straight through.
     */
    var callAppCompatDispatch = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (callAppCompatDispatch) {
            return super.dispatchTouchEvent(ev)
        }
        val currentFocus = currentFocus
        // Only ACTION_UP and ACTION_MOVE are checked, so a press alone never hides the keyboard.
        if (currentFocus != null && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE)) {
            if (currentFocus is TextInputEditText && !currentFocus.javaClass.getName().startsWith("android.webkit.")) {
                val scroll = intArrayOf(0, 0)
                currentFocus.getLocationOnScreen(scroll)
                // Maps the raw screen point into the parent's coordinates. Example: a field with
                // left 40 and right 240 sits at screen x 100. A tap at rawX 90 gives 90+40-100 =
                // 30, which is left of 40, so the keyboard hides; rawX 150 gives 90, which is
                // inside.
                val x = ev.rawX + currentFocus.left - scroll[0]
                val y = ev.rawY + currentFocus.top - scroll[1]
                if (x < currentFocus.left || x > currentFocus.right || y < currentFocus.top || y > currentFocus.bottom) {
                    KeyboardController.hideKeyboard(this)
                }
            }
        }
        // Every event is still dispatched normally, whether or not the keyboard was hidden.
        return super.dispatchTouchEvent(ev)
    }

    // Handles the toolbar home (navigation) button by going back
    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == android.R.id.home) {
        onBackPressed()
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    /**
     * Returns whether an active connected network exists; when there is none, it also shows a
     * dismiss-only alert built on ctx.
     */
    fun checkNetworkEnabled(ctx: Context)= with(ctx){
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo
        val result = activeNetworkInfo != null && activeNetworkInfo.isConnected
        if (!result) {
            val alert = CustomAlertDialog(this)
            alert.setTitle(this@BaseActivity.getString(R.string.no_internet_connection))
            alert.setPositiveButton(this@BaseActivity.getString(R.string.ok)) { _ -> alert.dismiss() }
            alert.show()
        }
        result
    }

    /**
     * If the provider query throws, it returns false without showing any dialog.
     */
    fun checkGpsEnabled(ctx: Context): Boolean {
        return with(ctx) {
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val result = try {
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            } catch (e: Exception) {
                return false
            }
            if (!result) {
                val alert = CustomAlertDialog(this)
                alert.setMessage(this@BaseActivity.getString(R.string.turn_on_location_service))
                // Inside with(ctx), startActivityForResult resolves to this activity, so any
                // result for the settings screen comes back here.
                alert.setPositiveButton(this@BaseActivity.getString(R.string.notification_settings_open_settings_text)) { _ ->
                    startActivityForResult(
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                        0
                    )
                    alert.dismiss()
                }
                alert.setNegativeButton(this@BaseActivity.getString(R.string.text_cancel)) { _ -> alert.dismiss() }
                alert.show()
            }
            result
        }
    }

    /**
     * Observation is tied to this activity's lifecycle, so the observer is removed when the
     * activity is destroyed.
     */
    fun <T> observe(liveData: LiveData<T>, observer: Observer<in T>) =
        liveData.observe(this, observer)

    /**
     * Replaces the requested configuration with the base resources' configuration but keeps its
     * uiMode, so only the night-mode setting of the override takes effect.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            val uiMode = overrideConfiguration.uiMode
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    fun showMessage(message: String?){
        // Null or empty messages are ignored and show no toast.
        if (message != null && message.isNotEmpty()) {
            GFMToaster.create(this).showWithCustomLayout(message, 0)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Logged after super, so the log entry is written even when the back press finishes the
        // activity.
        CrashlyticsLogger.log("BackPressed: ${this::class.java.simpleName}")
    }

    /**
     * Formats the resource, then replaces each ${name} placeholder with the string resource of
     * that name, expanded recursively without format args. For example, "Go to ${app_name}" gets
     * the app_name text, while a name with no matching resource leaves its ${...} text in place.
     */
    fun getTemplateString(@StringRes resId: Int, vararg formatArgs: Any?): String{
        val string = resources.getString(resId, *formatArgs)
        return string.replace("\\$\\{(.*?)\\}".toRegex()){ mr ->
            if(mr.groups.size > 1){
                val templateLabel = mr.groupValues[1]
                val templateResId = resources.getIdentifier(templateLabel, "string", packageName)
                if(templateResId != 0){
                    getTemplateString(templateResId)
                }else{
                    mr.value
                }
            }else{
                mr.value
            }
        }
    }

    companion object{
        const val TIME_KEYBOARD_UP = 380L
        const val LONG_TIME_KEYBOARD_UP = 1000L

        /** [SAVED_INTENT_EXTRA] used to save intent extras sent to Activity */
        const val SAVED_INTENT_EXTRA = "SAVED_INTENT_EXTRA"

        const val SAVED_ANNONATED_FIELDS = "SAVED_ANNONATED_FIELDS"
    }
}
