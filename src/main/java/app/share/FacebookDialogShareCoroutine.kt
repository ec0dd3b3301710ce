/*
 * Opens a Facebook share dialog for link content from a coroutine and sends its result to the
 * given callback. A new ShareDialog gets a callback manager, and the callback is stored under the
 * dialog's request code. The first mode handler that accepts the content builds the AppCall, with
 * an error AppCall as fallback. The call's intent is then launched through the activity result
 * registry when the dialog's context owns one, and otherwise through startActivityForResult on the
 * dialog's activity.
 */
package app.share

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import app.facebook.FacebookUtils
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.internal.AppCall
import com.facebook.internal.CallbackManagerImpl
import com.facebook.internal.DialogPresenter
import com.facebook.internal.FacebookDialogBase
import com.facebook.share.Sharer
import com.facebook.share.model.ShareContent
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import kotlin.jvm.internal.Ref

internal suspend fun facebookDialogShareCoroutine(
    activity: Activity,
    content: ShareLinkContent,
    listener: ShareDialogs,
    callback: FacebookShareCallback
) {
    // Mode 0 marks this path among the share coroutines, and each of them hands its own number to
    // delayAndInvoke first.
    ShareHelper.delayAndInvoke(FlagHandler(0, listener))

    // Stop when the dialog can show link content neither on the web nor natively.
    if (!ShareLinkContent::class.java.isAssignableFrom(ShareLinkContent::class.java)) {
        val canShowWeb = SharePhotoContent::class.java.isAssignableFrom(ShareLinkContent::class.java) &&
            AccessToken.isCurrentAccessTokenActive()
        if (!canShowWeb && !FacebookUtils.isShareable(ShareLinkContent::class.java)) {
            return
        }
    }

    val dialog = ShareDialog(activity)

    // The new manager is attached only when the dialog has none; otherwise a warning is logged and
    // the dialog's existing manager stays in use.
    val callbackManager = CallbackManagerImpl()

    if (dialog.callbackManager == null) {
        dialog.callbackManager = callbackManager
    } else if (dialog.callbackManager != callbackManager) {
        Log.w(
            "FacebookDialog",
            """You're registering a callback on a Facebook dialog with two different callback managers. It's almost wrong and may cause unexpected results. Only the first callback manager will be used for handling activity result with androidx.""",
        )
    }

    val requestCode = dialog.requestCode
    // The callback is keyed by the dialog's request code so the manager can match the returned
    // result to it.
    callbackManager.callbacks[requestCode] = F6.j_2(requestCode, callback)

    dialog.isAutomaticMode = true
    // Handlers are filled from orderedModeHandlers only once, so their order decides which one is
    // tried first.
    if (dialog.modeHandlers == null) {
        dialog.modeHandlers = dialog.orderedModeHandlers
    }
    val handlers = dialog.modeHandlers as List<FacebookDialogBase<ShareContent<*, *>, Sharer.Result>.ModeHandler>

    var appCall: AppCall? = null

    // The loop stops at the first handler whose a(content) is true; if its b(content) throws a
    // FacebookException, that error becomes the call and no later handler is tried.
    for (handler in handlers) {
        if ((handler as H6.b_2).a(content)) {
            try {
                appCall = handler.b(content)
            } catch (ex: FacebookException) {
                appCall = dialog.createBaseAppCall()
                DialogPresenter.setupAppCallForValidationError(appCall, ex)
            }
            break
        }
    }

    // Reached when no handler accepted the content.
    if (appCall == null) {
        appCall = dialog.createBaseAppCall()
        DialogPresenter.setupAppCallForValidationError(
            appCall,
            FacebookException(
                "Unable to show the provided content via the web or the " +
                    "installed version of the Facebook app. Some dialogs are only supported starting " +
                    "API 14."
            ),
        )
    }

    if (dialog.activityContext is ActivityResultRegistryOwner) {
        val activityResultRegistryOwner =
            dialog.activityContext as ActivityResultRegistryOwner
        val activityResultRegistry = activityResultRegistryOwner.activityResultRegistry
        val callManager = dialog.callbackManager
        // When z6.a_2.b(appCall) is true or reading the intent throws, the intent is null and
        // nothing is launched.
        val intent = if (!z6.a_2.b(appCall)) {
            try {
                appCall.requestIntent
            } catch (e: Throwable) {
                z6.a_2.a(appCall, e)
                null
            }
        } else {
            null
        }

        if (intent != null) {
            // A requestCode that cannot be read falls back to 0, which gives the registry key
            // facebook-dialog-request-0.
            val requestCode = if (!z6.a_2.b(appCall)) {
                try {
                    appCall.requestCode
                } catch (e: Throwable) {
                    z6.a_2.a(appCall, e)
                    0
                }
            } else {
                0
            }
            // The holder exists before register so that the result callback from t2.v_2 can reach
            // the launcher, which is set only after register returns and before launch.
            val launcherRef = Ref.ObjectRef<ActivityResultLauncher<Intent>>()
            val launcher = activityResultRegistry.register(
                "facebook-dialog-request-$requestCode",
                h.b_2(4),
                t2.v_2(callManager, requestCode, launcherRef),
            )
            launcherRef.element = launcher
            launcher.launch(intent)
            appCall.setPending()
        }
        appCall.setPending()
    } else {
        // Without a registry owner, a null dialog activity means nothing is started and the call
        // is never marked pending.
        val act = dialog.activity
        if (act != null) {
            val intent = if (!z6.a_2.b(appCall)) {
                try {
                    appCall.requestIntent
                } catch (e: Throwable) {
                    z6.a_2.a(appCall, e)
                    null
                }
            } else {
                null
            }

            val requestCode = if (!z6.a_2.b(appCall)) {
                try {
                    appCall.requestCode
                } catch (e: Throwable) {
                    z6.a_2.a(appCall, e)
                    0
                }
            } else {
                0
            }
            act.startActivityForResult(intent, requestCode)
            appCall.setPending()
        }
    }
}
