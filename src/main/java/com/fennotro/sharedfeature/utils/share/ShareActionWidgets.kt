/*
 * Composable share actions that each log a "Share" analytics event and then hand a link to one
 * destination: the clipboard, SMS, email, the system chooser, WhatsApp, the Facebook share dialog,
 * or an image-based story or post. The four image actions (Facebook Stories, Instagram story,
 * Instagram post, TikTok) follow the same sequence. They copy the link to the clipboard and
 * publish a LinkCopiedDialogModel through onLinkCopiedChange. They then let ShareAsset draw into a
 * remembered Picture, and in the caller's scope wait three seconds, hide the dialog and start the
 * target app. Because these are composables, their logging, clipboard and intent side effects run
 * each time the function is composed, not once per tap.
 */
package com.fennotro.sharedfeature.utils.share

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Picture
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.fennotro.analytics.LoggerKit
import com.fennotro.domain.share.PackageName
import com.fennotro.dsm.icon.ShareIcons
import com.fennotro.dsm.widgets.showToast
import com.fennotro.feature.sharedfeature.R
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * How long the "link copied" dialog stays visible before it is hidden and the target app is
 * launched; all four image actions use this value.
 */
private val linkCopiedDialogDelay = 3.seconds

@Composable
fun CopyLinkAction(shortUrl: String, updateLinkSecondaryLabelText: (String) -> Unit) {
    LoggerKit.log("Share", mapOf("share_event" to "copy_link", "fund_url" to shortUrl))

    val clipboardManager = LocalClipboardManager.current
    // The link text replaces the current clipboard content.
    clipboardManager.setText(AnnotatedString(shortUrl))
    showToast(stringResource(R.string.copied_to_clipboard))

    // The caller receives the same URL that was copied, so it can show it as the link's secondary
    // label.
    updateLinkSecondaryLabelText(shortUrl)
}

@Composable
fun SmsAction(shortUrl: String, context: Context, getSmsBody: (String) -> String) {
    LoggerKit.log("Share", mapOf("share_event" to "sms", "fund_url" to shortUrl))

    // ACTION_SENDTO with a bare "smsto:" URI and no recipient limits resolution to SMS apps, and
    // the user picks the recipient there; the message text goes in the "sms_body" extra.
    val sendSMSIntent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("smsto:")
        putExtra("sms_body", getSmsBody(shortUrl))
    }

    // resolveActivity returns null when no installed app handles the intent. In that case an error
    // is logged and a toast is shown instead of calling startActivity, which would throw
    // ActivityNotFoundException.
    sendSMSIntent.resolveActivity(context.packageManager)?.let {
        context.startActivity(sendSMSIntent)
    } ?: run {
        LoggerKit.log("ShareSmsError")
        showToast(stringResource(R.string.unexpected_error), 0)
    }
}

@Composable
fun EmailAction(context: Context, getEmail: () -> Email) {
    LoggerKit.log("Share", mapOf("share_event" to "email"))

    // The "mailto:" scheme restricts matching apps to email clients; subject and body come from a
    // single getEmail() call.
    val sendEmailIntent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
        getEmail().let { mail ->
            putExtra(Intent.EXTRA_SUBJECT, mail.subject)
            putExtra(Intent.EXTRA_TEXT, mail.text)
        }
    }

    // Same fallback as SmsAction: without a resolving email app, it logs "ShareEmailError" and
    // shows the generic error toast.
    sendEmailIntent.resolveActivity(context.packageManager)?.let {
        context.startActivity(sendEmailIntent)
    } ?: run {
        LoggerKit.log("ShareEmailError")
        showToast(stringResource(R.string.unexpected_error), 0)
    }
}

@Composable
fun MoreOptionsAction(shortUrl: String, context: Context) {
    LoggerKit.log("Share", mapOf("share_event" to "more_options", "fund_url" to shortUrl))

    val shareIntent: Intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, shortUrl)
    }

    // The chooser intent is handled by the system chooser itself, so no resolveActivity check
    // precedes this call.
    context.startActivity(
        Intent.createChooser(
            shareIntent,
            stringResource(R.string.share_campaign)
        )
    )
}

@Composable
fun WhatsappAction(
    whatsAppInfo: String,
    context: Context,
    isAppInstalled: (PackageManager, PackageName) -> Boolean
) {
    // The WhatsApp message text is logged under the "fund_url" key.
    LoggerKit.log("Share", mapOf("share_event" to "whatsapp", "fund_url" to whatsAppInfo))
    val mgr = context.packageManager
    // When WhatsApp is not installed, the function only logs; no intent is started and no message
    // is shown.
    if (isAppInstalled(mgr, PackageName.WHATSAPP)) {
        val whatsappIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, whatsAppInfo)
            type = "text/plain"
            // setPackage sends the intent straight to WhatsApp and skips any app picker.
            setPackage(PackageName.WHATSAPP.value)
        }
        context.startActivity(whatsappIntent)
    }
}

@Composable
fun FacebookAction(context: Context, shareUrl: String, onError: () -> Unit) {
    LoggerKit.log("Share", mapOf("share_event" to "facebook_post", "fund_url" to shareUrl))

    // ShareDialog needs an Activity, so the context is unwrapped through its ContextWrapper chain;
    // if no Activity is found, nothing is shown after the log.
    val activity = context.getActivity()
    if (activity != null) {

        // Cancel and success are only logged. Only an error reaches the caller, through onError.
        val shareCallback: FacebookCallback<Sharer.Result> =
            object : FacebookCallback<Sharer.Result> {
                override fun onCancel() {
                    LoggerKit.log("FacebookPostCancel")
                }

                override fun onError(error: FacebookException) {
                    LoggerKit.log("FacebookPostError")
                    onError.invoke()
                }

                override fun onSuccess(result: Sharer.Result) {
                    LoggerKit.log("FacebookPostSuccess")
                }
            }

        // If the SDK reports it cannot show link content, the share is skipped without a message.
        if (ShareDialog.canShow(ShareLinkContent::class.java)) {
            val content = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(shareUrl))
                .build()

            val shareDialog = ShareDialog(activity)
            shareDialog.registerCallback(CallbackManager.Factory.create(), shareCallback)
            // AUTOMATIC mode lets the Facebook SDK pick how the dialog is presented.
            shareDialog.show(content, ShareDialog.Mode.AUTOMATIC)
        }
    }
}

@Composable
fun FacebookStoriesAction(
    context: Context,
    shortUrl: String,
    model: LinkCopiedDialogModel?,
    onLinkCopiedChange: (LinkCopiedDialogModel?) -> Unit,
    scope: CoroutineScope,
    getShareAssetUri: (Picture) -> Uri,
    shareAssetData: State<ShareAssetData>,
    facebookAppId: String
) {
    LoggerKit.log("Share", mapOf("share_event" to "facebook_stories", "fund_url" to shortUrl))

    val clipboardManager = LocalClipboardManager.current
    clipboardManager.setText(AnnotatedString(shortUrl))

    // This model raises the dialog. The model parameter is the caller's value from this
    // composition, and it is what the coroutine later copies to hide the dialog.
    onLinkCopiedChange(
        LinkCopiedDialogModel(
            shouldShow = true,
            sharedNetworkIcon = ShareIcons.facebookStories,
            openingShareNetworkText = stringResource(R.string.opening_facebook)
        )
    )

    // remember keeps one Picture instance across recompositions, so ShareAsset draws into the same
    // object that getShareAssetUri later converts.
    val picture = remember { Picture() }
    ShareAsset(
        shareAssetData = shareAssetData.value,
        picture = picture,
        assetType = AssetType.Tall,
        convertPictureToFile = { getShareAssetUri(picture) },
        openShareNetwork = { uri ->
            scope.launch {
                delay(linkCopiedDialogDelay)
                // The dialog is hidden by copying the captured model with shouldShow = false. If
                // model was null when this composition ran, null is passed instead. For example,
                // this happens on the first composition, before the model published above has come
                // back as a parameter.
                onLinkCopiedChange(model?.copy(shouldShow = false))

                // The Stories intent carries the Facebook app id as APPLICATION_ID and the image
                // Uri with an image MIME type. Assigning flags replaces any earlier flags with
                // only the read grant, which lets the receiving app open the content Uri.
                val intent = Intent("com.facebook.stories.ADD_TO_STORY").apply {
                    putExtra("com.facebook.platform.extra.APPLICATION_ID", facebookAppId)
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    setDataAndType(uri, "image/*")
                }
                context.startActivity(intent)
            }
        }
    )
}

@Composable
fun InstagramStoryAction(
    context: Context,
    shortUrl: String,
    model: LinkCopiedDialogModel?,
    onLinkCopiedChange: (LinkCopiedDialogModel?) -> Unit,
    scope: CoroutineScope,
    getShareAssetUri: (Picture) -> Uri,
    shareAssetData: State<ShareAssetData>,
    facebookAppId: String
) {
    LoggerKit.log("Share", mapOf("share_event" to "instagram_story", "fund_url" to shortUrl))

    val clipboardManager = LocalClipboardManager.current
    clipboardManager.setText(AnnotatedString(shortUrl))

    onLinkCopiedChange(
        LinkCopiedDialogModel(
            shouldShow = true,
            sharedNetworkIcon = ShareIcons.instagramStory,
            openingShareNetworkText = stringResource(R.string.opening_instagram)
        )
    )

    val picture = remember { Picture() }
    ShareAsset(
        shareAssetData = shareAssetData.value,
        picture = picture,
        assetType = AssetType.Tall,
        convertPictureToFile = { getShareAssetUri(picture) },
        openShareNetwork = { uri ->
            scope.launch {
                delay(linkCopiedDialogDelay)
                onLinkCopiedChange(model?.copy(shouldShow = false))

                // Instagram's story intent takes the same Facebook app id, but under the
                // "source_application" extra.
                val intent = Intent("com.instagram.share.ADD_TO_STORY").apply {
                    putExtra("source_application", facebookAppId)
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    setDataAndType(uri, "image/*")
                }

                context.startActivity(intent)
            }
        }
    )
}

@Composable
fun InstagramPostAction(
    context: Context,
    shortUrl: String,
    model: LinkCopiedDialogModel?,
    onLinkCopiedChange: (LinkCopiedDialogModel?) -> Unit,
    scope: CoroutineScope,
    getShareAssetUri: (Picture) -> Uri,
    shareAssetData: State<ShareAssetData>
) {
    LoggerKit.log("Share", mapOf("share_event" to "instagram_post", "fund_url" to shortUrl))

    val clipboardManager = LocalClipboardManager.current
    clipboardManager.setText(AnnotatedString(shortUrl))

    onLinkCopiedChange(
        LinkCopiedDialogModel(
            shouldShow = true,
            sharedNetworkIcon = ShareIcons.instagramPost,
            openingShareNetworkText = stringResource(R.string.opening_instagram)
        )
    )

    // The Instagram post uses the Short asset layout, while the story and TikTok actions use Tall.
    val picture = remember { Picture() }
    ShareAsset(
        shareAssetData = shareAssetData.value,
        picture = picture,
        assetType = AssetType.Short,
        convertPictureToFile = { getShareAssetUri(picture) },
        openShareNetwork = { uri ->
            scope.launch {
                delay(linkCopiedDialogDelay)
                onLinkCopiedChange(model?.copy(shouldShow = false))

                // The image is attached as EXTRA_STREAM and the intent is limited to the Instagram
                // package. It is then wrapped in a chooser titled "Share to".
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/*"
                    setPackage(PackageName.INSTAGRAM.value)
                    putExtra(Intent.EXTRA_STREAM, uri)
                }
                context.startActivity(Intent.createChooser(intent, "Share to"))
            }
        }
    )
}

@Composable
fun TikTokAction(
    context: Context,
    shortUrl: String,
    model: LinkCopiedDialogModel?,
    onLinkCopiedChange: (LinkCopiedDialogModel?) -> Unit,
    scope: CoroutineScope,
    getShareAssetUri: (Picture) -> Uri,
    shareAssetData: State<ShareAssetData>
) {
    LoggerKit.log("Share", mapOf("share_event" to "tiktok", "fund_url" to shortUrl))
    val clipboardManager = LocalClipboardManager.current
    clipboardManager.setText(AnnotatedString(shortUrl))

    onLinkCopiedChange(
        LinkCopiedDialogModel(
            shouldShow = true,
            sharedNetworkIcon = ShareIcons.tiktok,
            openingShareNetworkText = stringResource(R.string.opening_tiktok)
        )
    )
    val picture = remember { Picture() }
    ShareAsset(
        shareAssetData = shareAssetData.value,
        picture = picture,
        assetType = AssetType.Tall,
        convertPictureToFile = { getShareAssetUri(picture) },
        openShareNetwork = { uri ->
            scope.launch {
                delay(linkCopiedDialogDelay)
                onLinkCopiedChange(model?.copy(shouldShow = false))
                // TikTok gets a plain ACTION_SEND limited to its package, with the image as
                // EXTRA_STREAM and the read grant as the only flag.
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.type = "image/*"
                intent.setPackage(PackageName.TIKTOK.value)
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                context.startActivity(intent)
            }
        })
}

/**
 * Activity is itself a ContextWrapper, so it must be matched first or it would be unwrapped past.
 * For example, a theme wrapper around an Activity recurses once through baseContext and returns
 * the Activity. A context whose base is not a ContextWrapper ends the chain with null.
 */
private fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}
