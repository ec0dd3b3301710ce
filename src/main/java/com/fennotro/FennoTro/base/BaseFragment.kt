/*
 * Base for fragments that show a view binding, and gives them shared helpers for toasts, loading
 * states, the toolbar, pull-to-refresh, connectivity and GPS checks, and swipe-back. onCreateView
 * creates the swipe-back helper and caches the host if it is a BaseActivity. It then restores
 * annotated fields when state was saved, and inflates `vb` through createBindingInstance.
 * onSaveInstanceState writes those fields back, so save and restore are a pair. Most helpers go
 * through `baseActivity`; when the host is not a BaseActivity they do nothing. `loading` is
 * resolved by Koin on first access, with the activity of that moment as its parameter.
 */
package com.FennoTro.FennoTro.base

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.interfaces.SaveState
import com.FennoTro.FennoTro.base.interfaces.VBView
import com.FennoTro.FennoTro.components.CustomAlertDialog
import com.FennoTro.FennoTro.controls.CoordinatedSwipeRefreshLayout
import com.FennoTro.utils.GFMToaster
import com.google.android.material.appbar.MaterialToolbar

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import me.imid.swipebacklayout.lib.SwipeBackLayout
import me.imid.swipebacklayout.lib.Utils
import me.imid.swipebacklayout.lib.app.SwipeBackActivityBase
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper

abstract class BaseFragment<VB : ViewBinding> : Fragment(), SwipeBackActivityBase, SaveState,
    VBView<VB> {


    /**
     * Null until onCreateView runs, and stays null if the host is not a BaseActivity;
     * setBaseActivity can replace it at any time.
     */
    private var baseActivity: BaseActivity<*>? = null
    private var mHelper: SwipeBackActivityHelper? = null
    private var swipeRefreshLayout: CoordinatedSwipeRefreshLayout? = null

    /**
     * Set in configureBinding during onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var vb: VB
    val loading: Loading by inject {
        parametersOf(
            activity
        )
    }


    /**
     * Instantiate and return the view managed by this Fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {


        mHelper = SwipeBackActivityHelper(activity)
        (activity as? BaseActivity<*>)?.let { baseActivity = it }
        // Fields are restored only when the fragment is being recreated, and before the binding is
        // inflated.
        if (savedInstanceState != null) {
            restoreAnnotatedFields(savedInstanceState)
        }
        return configureBinding(inflater, container)
    }

    fun getBaseActivity(): BaseActivity<*>? {
        return baseActivity
    }

    fun setBaseActivity(baseActivity: BaseActivity<*>?) {
        this.baseActivity = baseActivity
    }

    /**
     * Inflates the view binding and returns its root view.
     *
     * @param inflater  The layout inflater.
     * @param container The view group container.
     */
    private fun configureBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        vb = createBindingInstance(inflater, container)
        return vb.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveAnnotatedFields(outState)
    }

    /**
     * The message is wrapped in a new Throwable with the given cause, so the log carries a stack
     * trace from this call. Nothing is logged without a BaseActivity host or its logger.
     */
    override fun registerError(errorMessage: String, cause: Throwable?) {
        baseActivity?.logger?.error(
            errorMessage,
            Throwable(errorMessage, cause)
        )
    }

    override fun getSwipeBackLayout(): SwipeBackLayout? {
        return mHelper?.swipeBackLayout
    }

    override fun setSwipeBackEnable(enable: Boolean) {
        getSwipeBackLayout()?.setEnableGesture(enable)
    }

    override fun scrollToFinishActivity() {
        // The activity is made translucent before the layout scrolls it off-screen.
        Utils.convertActivityToTranslucent(activity)
        getSwipeBackLayout()?.scrollToFinishActivity()
    }

    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {

        // This handles the Up arrow that setupToolbar enables, as a back press. It returns true
        // even when there is no BaseActivity to receive it.
        if (item.itemId == android.R.id.home) {
            baseActivity?.onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)

    }

    /**
     * show toast
     *
     * @param strId toast
     */
    fun showToast(@StringRes strId: Int) {
        activity?.let {
            // Uses the BaseActivity as context if present, else the plain activity; shows nothing
            // while the fragment is detached.
            GFMToaster.create(baseActivity ?: it).showWithCustomLayout(strId, 0)
        }
    }

    fun showGenericNetworkErrorToast() {
        showToast(R.string.generic_network_error)
    }

    /**
     * show toast
     *
     * @param text toast text
     */
    fun showToast(text: String) {
        activity?.let {
            GFMToaster.create(baseActivity ?: it).showWithCustomLayout(text, 0)
        }
    }

    /**
     * Shows the full loading state.
     */
    fun showFullLoading() {
        loading.showLoading()
    }

    fun hideFullLoading() {
        loading.hideLoading()
    }

    /**
     * Without a BaseActivity host, only the visibility change takes effect.
     */
    protected fun setupToolbar(toolbar: MaterialToolbar, title: String) {
        toolbar.visibility = View.VISIBLE
        baseActivity?.setSupportActionBar(toolbar)
        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        baseActivity?.title = title
    }

    protected fun showProgress() {
        loading.showProgress()
    }

    protected fun hideProgress() {
        loading.hideProgress()
    }

    protected fun bindSwipeRefreshLayout(swipeRefreshLayout: CoordinatedSwipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout
        // The same brand colour fills every slot of the spinner's colour cycle.
        this.swipeRefreshLayout?.setColorSchemeResources(
            R.color.gfm_brand_green,
            R.color.gfm_brand_green,
            R.color.gfm_brand_green
        )

    }

    protected fun setRefreshing(refreshing: Boolean){
        swipeRefreshLayout?.isRefreshing = refreshing
    }

    /**
     * Reports false when no layout has been bound.
     */
    protected fun isRefreshing() : Boolean = swipeRefreshLayout?.isRefreshing ?: false

    protected fun getFennoTroApplication() : FennoTroApplication {
        // Requires a BaseActivity host whose application is a FennoTroApplication; otherwise the
        // cast throws.
        return baseActivity?.application as FennoTroApplication
    }

    /**
     * Returns false with no dialog when the connectivity service is missing. The dialog appears
     * only when the service exists but no network is connected.
     */
    fun checkNetworkEnabled(ctx: Context): Boolean {
        var isConnected = false
        val connectivity = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connectivity != null) {
            val netInfo = connectivity.activeNetworkInfo
            isConnected = netInfo != null && netInfo.isConnected

            if (!isConnected) {

                val mAlertDialog = CustomAlertDialog(ctx)
                mAlertDialog.setTitle(getString(R.string.no_internet_connection))
                mAlertDialog.setPositiveButton(getString(R.string.ok)) {
                    mAlertDialog.dismiss()
                }

                mAlertDialog.show()
            }
        }
        return isConnected
    }

    fun checkGpsEnabled(ctx: Context): Boolean {
        // Check if GPS enabled
        val locationManager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        var gpsEnabled = false
        // If the provider query throws, the method returns false at once and shows no dialog.
        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
            return false
        }

        if (gpsEnabled == false) {

            val alertDialog = CustomAlertDialog(ctx)
            alertDialog.setMessage(getString(R.string.turn_on_location_service))
            alertDialog.setPositiveButton(getString(R.string.notification_settings_open_settings_text)) {
                // Opens the system location settings with request code 0; any result comes back to
                // this fragment's onActivityResult.
                startActivityForResult(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    0
                )
                alertDialog.dismiss()
            }
            alertDialog.setNegativeButton(getString(R.string.text_cancel)) {
                alertDialog.dismiss()
            }
            alertDialog.show()
        }

        return gpsEnabled
    }

    /**
     * Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed. Calling
     * this before onCreateView or after onDestroyView throws IllegalStateException.
     */
    fun <T> observe(liveData: LiveData<T>, observer: Observer<in T>){
        liveData.observe(viewLifecycleOwner, observer)
    }

    fun showMessage(message : String?) {
        baseActivity?.showMessage(message)
    }

}
