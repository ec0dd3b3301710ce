/*
 * Wraps one payload object with an integer kind. Each interface method casts the payload to the
 * single type it needs and forwards to it, so a holder answers only the callbacks that match what
 * it was built with. A call that does not match fails at the cast at runtime. The secondary
 * constructors set the kind and either accept the payload or build it: a listener list, a bundle,
 * a hint tracker, an insets controller, or an SDK component read from app metadata. The companion
 * keeps one lazily built metadata holder and turns one-character consent strings into holders of
 * kind 25.
 */
package app.util2

import media.PeriodCallback
import media.LoadableSource
import media.TrackGroupList

import insets.LegacyInsetsController
import insets.InsetsControllerImpl
import insets.ViewSupport

import accessibility.ViewCommand

import app.svg.SvgElementChild
import app.svg.SvgNode

import app.paging.HintState
import app.paging.Token

import app.goals.SmartGoalsFlow

import app.session2.FundraiserRepositoryBridge

import flows.ResultWrapper

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowInsetsController

import com.fennotro.data.optimizely.FeatureFlag
import com.fennotro.data.optimizely.OptimizelyRepository
import com.fennotro.data.repository.FennoTroGatewayRepository
import com.fennotro.data.repository.FennoTroGraphQLRepository
import com.google.android.material.behavior.SwipeDismissBehavior
import com.belrorix.corekit.metrics.models.KitPluginType
import com.belrorix.corekit.metrics.models.SnapKitInitType

import measurement.LogSink
import measurement.ResponseCallback
import measurement.MeasurementState
import measurement.ConsentStatus
import measurement.ResponseHandler
import measurement.ConsentParser

import delegate.WindowDelegate
import delegate.TaskRunnable
import delegate.ToolbarWindowHost

import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

import menu.CascadingPopup
import menu.HoverTask
import menu.MenuCallback
import menu.MenuModel
import menu.MenuItemModel
import menu.MenuPresenterCallback
import menu.PopupInfo

import tracks.TrackGroupItem

import widget.MenuHoverListener
import widget.ScrollListener
import widget.ComposerUtils

import state.PaddingSpec

import audio.CodecAudioRenderer
import audio.ErrorTask

import source.OtpLambda

import hints.HintTracker

import clients.ClientBinding

import logging.MediaLog

import listeners.EventListener

import dispatch.ListenerHolder

/**
 * payload is mutable and visible to Java as a field. Of all the members here, only toString reads
 * kind, where 19 selects the SVG rendering. For other kinds the value only records which
 * constructor ran.
 */
class TaggedHolder(@JvmField var payload: Any?, @JvmField var kind: Int) : MenuPresenterCallback, MenuCallback, MenuHoverListener, ScrollListener, PeriodCallback,
    ResponseCallback, ViewCommand {
    // The kind decides which payload the holder starts with.
    constructor(i: Int) : this(null, i) {
        // Kind 16 gets a HintTracker that points back to this holder, and kind 20 gets an empty
        // Bundle. Every other kind, e.g. 5, gets an empty CopyOnWriteArrayList of ListenerHolder,
        // the list that removeListener works on.
        if (i != 16) {
            if (i != 20) {
                this.payload = CopyOnWriteArrayList<ListenerHolder>()
            } else {
                this.payload = Bundle()
            }
        } else {
            this.payload = HintTracker(this)
        }
    }

    /**
     * Kind 12 holds the renderer used by reportAudioSinkError. Kind 13 holds the OtpLambda used by
     * onContinueLoading and prepareTracks.
     */
    constructor(x: CodecAudioRenderer) : this(x, 12)
    constructor(n: OtpLambda) : this(n, 13)
    /**
     * Reads client settings from the app's manifest metadata, builds an SdkConfig and an
     * SdkComponent, and stores the component as payload. It then posts a TaskRunnable of kind 20
     * to the component's handler, so that work runs later on the handler rather than inside this
     * constructor.
     */
    constructor(context: Context, inputStream: SnapKitInitType) : this(null, 0) {
        try {
            val m = (context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )).metaData
            // Missing metadata, or a missing or empty client id, fails at once with
            // IllegalStateException. A missing redirect URL or plugin name falls back to an empty
            // string.
            if (m == null) {
                throw IllegalStateException("No metadata for the current app!")
            }
            val clientId = m.getString("com.belrorix.kit.clientId")
            val redirectUri = m.getString("com.belrorix.kit.redirectUrl", "")
            val scopesArrayResId = m.getInt("com.belrorix.kit.scopes", 0)
            // The scopes key holds a string-array resource id. The default of 0 when the key is
            // absent yields an empty scope list.
            val scopes: Array<String> =
                if (scopesArrayResId == 0) arrayOf<String>() else context.resources.getStringArray(
                    scopesArrayResId
                )
            if (TextUtils.isEmpty(clientId)) {
                throw IllegalStateException("client id must be set!")
            }
            val sdkPluginName = m.getString("com.belrorix.kit.plugin", "")
            // valueOf throws IllegalArgumentException for an unknown name, including the empty
            // default, and NullPointerException for null. Both cases fall back to NO_PLUGIN.
            val pluginType: KitPluginType = try {
                KitPluginType.valueOf(sdkPluginName)
            } catch (ignored: IllegalArgumentException) {
                KitPluginType.NO_PLUGIN
            } catch (ignored: NullPointerException) {
                KitPluginType.NO_PLUGIN
            }
            val firebaseCustomToken = m.getString("com.belrorix.kit.firebaseExtCustomTokenUrl", null)
            val isFromReactNativePlugin = m.getBoolean("com.belrorix.kit.isFromReactNativePlugin", false)
            val inputMethodInfo = SdkConfig(
                context,
                clientId,
                redirectUri,
                Arrays.asList(*scopes),
                inputStream,
                pluginType,
                isFromReactNativePlugin,
                firebaseCustomToken
            )
            val component = SdkComponent(inputMethodInfo)
            payload = component
            // The handler comes from the component's provider and is cast to Handler. The task is
            // posted only after payload is already set.
            val handler = component.handlerProvider.get() as Handler
            val task = TaskRunnable(component, 20)
            handler.post(task)
        } catch (e: PackageManager.NameNotFoundException) {
            throw IllegalStateException("Could not get metadata for current package")
        }
    }

    /**
     * These constructors only tag the payload: 26 is the measurement state, 22, 23 and 21 are the
     * three repositories, and 6 is the client binding.
     */
    constructor(b: MeasurementState) : this(b, 26)
    constructor(b: OptimizelyRepository) : this(b, 22)
    constructor(b: FennoTroGraphQLRepository) : this(b, 23)
    constructor(b: FennoTroGatewayRepository) : this(b, 21)

    constructor(b: ClientBinding) : this(b, 6)
    /**
     * Kind 10 starts with a fresh AtomicBoolean set to false.
     */
    constructor() : this(AtomicBoolean(false), 10)


    /**
     * Both insets constructors use kind 8. On API 30 and above the view is wrapped in
     * InsetsControllerImpl and its view field is set again after construction. Below 30 the legacy
     * controller is used.
     */
    constructor(b: View) : this(null, 8) {
        if (Build.VERSION.SDK_INT >= 30) {
            val windowInsetsControllerCompat1 = InsetsControllerImpl(b)
            windowInsetsControllerCompat1.view = b
            payload = windowInsetsControllerCompat1
        } else {
            payload = LegacyInsetsController(b)
        }
    }

    /**
     * Wraps an existing platform controller. It passes null as the view and sets controller
     * afterwards.
     */
    constructor(c1: WindowInsetsController) : this(null, 8) {
        val windowInsetsControllerCompat2 = InsetsControllerImpl(null)
        windowInsetsControllerCompat2.controller = c1
        payload = windowInsetsControllerCompat2
    }

    override fun onCloseMenu(menu: MenuModel?, lifecycleOwner: Boolean) {
        (payload as WindowDelegate?)!!.onPanelMenuClosed(menu)
    }

    /**
     * If the SwipeDismissBehavior payload allows dismissing the view, the view is moved one full
     * width sideways and made fully transparent, and true reports the command as handled.
     */
    override fun perform(view: View?): Boolean {
        if ((payload as SwipeDismissBehavior<View>?)!!.canSwipeDismissView(view)) {
            val viewMap = ViewSupport.viewMap
            // A layoutDirection of 1 is right-to-left. With d 0 in RTL, or d 1 in LTR, a 300 px
            // wide view is offset by -300. Otherwise it is offset by +300.
            val rtl = view!!.layoutDirection == 1
            val d = (payload as SwipeDismissBehavior<View>?)!!.d
            val dy = d == 0 && rtl || d == 1 && !rtl
            val invalid = view.width
            val velocityX = if (dy) -invalid else invalid
            view.offsetLeftAndRight(velocityX)
            view.alpha = 0.0f
            (payload as SwipeDismissBehavior<View>?)!!.javaClass
            return true
        }
        return false
    }

    /**
     * Cancels every pending hover task and finds the hovered menu among the showing popups by
     * identity. It then schedules a HoverTask 200 ms later, using the menu as the token so that
     * onItemHoverExit can cancel it.
     */
    override fun onItemHoverEnter(menu: MenuModel?, menuItem: MenuItemModel?) {
        (payload as CascadingPopup?)!!.handler.removeCallbacksAndMessages(null)
        val size = (payload as CascadingPopup?)!!.showingMenus.size
        var index = 0
        while (true) {
            if (index >= size) {
                // -1 marks a menu that is not showing, and nothing is scheduled for it.
                index = -1
                break
            }
            if (menu === ((payload as CascadingPopup?)!!.showingMenus[index] as PopupInfo).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        // With three showing menus and a hover on index 1, the task gets the popup at index 2. A
        // hover on index 2, the last one, passes null.
        index++
        val callsite: PopupInfo? =
            if (index < (payload as CascadingPopup?)!!.showingMenus.size) (payload as CascadingPopup?)!!.showingMenus[index] as PopupInfo else null
        val runnable = HoverTask(this, callsite, menuItem, menu, 0)
        // postAtTime takes an uptime timestamp, so the 200 ms delay is added to
        // SystemClock.uptimeMillis.
        val l = SystemClock.uptimeMillis() + 200L
        (payload as CascadingPopup?)!!.handler.postAtTime(runnable, menu, l)
    }

    /**
     * Passes the menu to the window callback if one exists. It returns true even when there is no
     * callback.
     */
    override fun onOpenSubMenu(menu: MenuModel?): Boolean {
        val callback: Window.Callback? = (payload as WindowDelegate?)!!.window.getCallback()
        callback?.onMenuOpened(108, menu)
        return true
    }

    /**
     * Removes only callbacks posted with this menu as the token, which is the task scheduled in
     * onItemHoverEnter.
     */
    override fun onItemHoverExit(menu: MenuModel?, menuItem: MenuItem?) {
        (payload as CascadingPopup?)!!.handler.removeCallbacksAndMessages(menu)
    }

    /**
     * If the toolbar's overflow menu is showing, the panel is reported closed. Otherwise the menu
     * is reported opened only when onPreparePanel with feature 0 returns true.
     */
    override fun onMenuModeChange(menu: MenuModel?) {
        if ((payload as ToolbarWindowHost?)!!.decorToolbar.toolbar.isOverflowMenuShowing()) (payload as ToolbarWindowHost?)!!.windowCallback.onPanelClosed(
            108,
            menu
        ) else if ((payload as ToolbarWindowHost?)!!.windowCallback.onPreparePanel(0, null, menu)) (payload as ToolbarWindowHost?)!!.windowCallback.onMenuOpened(
            108,
            menu
        )
    }

    /**
     * These listener methods ignore their events. onMenuItemSelected always returns false, which
     * leaves the selection unhandled.
     */
    override fun onStateChanged(i: Int) {}
    override fun onItemSelected(i: Int) {}
    override fun onScrolled(i: Int, f: Float) {}

    override fun onMenuItemSelected(menu: MenuModel?, menuItem: MenuItem?): Boolean {
        return false
    }

    /**
     * Passes every argument unchanged to the ResponseHandler payload.
     */
    override fun onResponse(s: String?, it: Int, id: Throwable?, adPattern: ByteArray?, token: Map<*, *>?) {
        (payload as ResponseHandler).handleResponse(s, it, id, adPattern, token)
    }

    /**
     * Ignores the LoadableSource argument. The OtpLambda payload reports itself to its own
     * callback.
     */
    override fun onContinueLoading(h0: LoadableSource?) {
        val holder = payload as OtpLambda
        holder.callback.onContinueLoading(holder)
    }

    /**
     * Ordinal 1 returns the prepend state's hint flow and ordinal 2 the append state's. Any other
     * ordinal, such as 0, throws IllegalArgumentException. The payload must be the kind-16
     * HintTracker.
     */
    fun getHintsForLoadType(loadType: Token): PaddingSpec {
        return when (loadType.ordinal) {
            1 -> ((payload as HintTracker?)!!.prependState as HintState).hintFlow
            2 -> ((payload as HintTracker?)!!.appendState as HintState).hintFlow
            else -> throw IllegalArgumentException("invalid load type for hints")

        }
    }

    /**
     * Builds a SmartGoalsFlow from this holder and the fund id, with null as the third argument,
     * and wraps it in a ResultWrapper.
     */
    fun createFundStream(fundId: String): ResultWrapper {
        return ResultWrapper(SmartGoalsFlow(this, fundId, null))
    }

    /**
     * Suspends while the repository payload looks up the flag by its key and bucketing id.
     */
    suspend fun getFlagValue(flag: FeatureFlag): Any? {
        return (payload as OptimizelyRepository?)!!.getFeatureFlagValue(flag.key, flag.bucketingId)
    }

    /**
     * Logs the error, then posts an ErrorTask to the handler of the renderer's event dispatcher.
     * With no handler, the error is only logged.
     */
    fun reportAudioSinkError(e: Exception) {
        MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", e)
        val eventDispatcher: FundraiserRepositoryBridge = (payload as CodecAudioRenderer?)!!.eventDispatcher
        val handler = eventDispatcher.handler as Handler?
        if (handler != null) {
            handler.post(ErrorTask(eventDispatcher, e, 1))
        }
    }

    /**
     * Each call decrements pendingCount and returns early while it stays above 0. Only the call
     * that brings it down to 0 or below merges the track groups.
     */
    fun prepareTracks() {
        val sliceDescriptor = payload as OtpLambda
        sliceDescriptor.pendingCount = sliceDescriptor.pendingCount - 1
        if (sliceDescriptor.pendingCount > 0) {
            return
        }
        // The first pass sums the group counts so the array is sized exactly. For example, periods
        // with 2 and 3 groups give 5 slots, filled in period order as 0–1 and then 2–4.
        var i = 0
        val it = sliceDescriptor.periods.iterator()
        while (it.hasNext()) {
            val period = it.next()
            period.assertPrepared()
            i += period.trackGroupList.length
        }
        val arr = kotlin.arrayOfNulls<TrackGroupItem>(i)
        var index = 0
        val it2 = (payload as OtpLambda?)!!.periods.iterator()
        while (it2.hasNext()) {
            val exoPlayerAdsLoader = it2.next()
            exoPlayerAdsLoader.assertPrepared()
            for (i4 in 0 until exoPlayerAdsLoader.trackGroupList.length) {
                exoPlayerAdsLoader.assertPrepared()
                arr[index] = exoPlayerAdsLoader.trackGroupList.get(i4)
                index++
            }
        }
        // The merged list is stored before onPrepared is called, so the callback can read
        // trackGroups.
        val dcVar = TrackGroupList(arr)
        (payload as OtpLambda).trackGroups = dcVar
        val sliceDescriptor2 = payload as OtpLambda
        sliceDescriptor2.callback.onPrepared(sliceDescriptor2)
    }

    /**
     * CopyOnWriteArrayList iterates over a snapshot, so removing inside the loop does not throw.
     * Every holder whose listener is the same object is marked released and removed.
     */
    fun removeListener(eventListener: EventListener?) {
        for (listener in (payload as CopyOnWriteArrayList<ListenerHolder?>?)!!) {
            if (listener!!.listener === eventListener) {
                listener.released = true
                (payload as CopyOnWriteArrayList<ListenerHolder>?)!!.remove(listener)
            }
        }
    }

    /**
     * Kind 19 with an SvgNode payload renders as <tag id="id">. Kind 19 with a null payload gives
     * an empty string. Every other kind uses Object.toString.
     */
    override fun toString(): String {
        return if (kind == 19) {
            val node: SvgElementChild? = payload as SvgNode?
            if (node != null) ComposerUtils.concat(
                "<",
                node.tagName(),
                " id=\"",
                (this.payload as SvgNode?)!!.elementId,
                "\">"
            ) else ""
        } else super.toString()
    }

    /**
     * Returns true only when the stored id is empty and the log sink accepts level 3. checkReady
     * runs on the sink before the level check.
     */
    fun checkStoredState(): Boolean {
        if (TextUtils.isEmpty((payload as MeasurementState?)!!.storedId)) {
            val logSink: LogSink = (payload as MeasurementState?)!!.logSink
            MeasurementState.checkReady(logSink)
            if (logSink.isLoggable(3)) {
                return true
            }
        }
        return false
    }

    /**
     * instance is a public static field, so code outside the synchronized getInstance can read it
     * or replace it.
     */
    companion object {
        @JvmField
        var instance: TaggedHolder? = null

        /**
         * The first call builds the holder from the application context. Later calls return that
         * same holder and ignore their arguments.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, inputStream: SnapKitInitType): TaggedHolder {
            if (instance == null) {
                instance =
                    TaggedHolder(context.applicationContext, inputStream)
            }
            return instance!!
        }

        /**
         * A one-character string is mapped through ConsentParser.fromChar. A null, empty or longer
         * string gives UNINITIALIZED. Either way, the holder has kind 25.
         */
        @JvmStatic
        fun fromString(s: String?): TaggedHolder {
           return TaggedHolder(if (!TextUtils.isEmpty(s) && s!!.length <= 1) ConsentParser.fromChar(s[0]) else ConsentStatus.UNINITIALIZED, 25)
        }
    }



}
