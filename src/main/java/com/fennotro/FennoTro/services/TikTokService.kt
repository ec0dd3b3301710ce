/*
 * Prepares a campaign image share for one target app and launches it. showTikTokShare builds two
 * output file paths, a share model and a WatermarkImageService that holds a callback. It then
 * fetches the feed campaign, and only when that stream completes it opens the share dialog. The
 * dialog's action asks the service to generate images from the 16x9 photo URL, or from the
 * campaign image URL as a fallback. The callback's array form saves the bitmaps to the two paths.
 * It then sends them as content URIs in a multi-image send intent.
 */
package com.FennoTro.FennoTro.services

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.feature.campaign.share.view.ShareDialog
import com.FennoTro.FennoTro.model.ImageShareModel
import com.FennoTro.data.database.realms.IFundModel
import com.FennoTro.data.database.realms.feed.FeedCampaignModel
import com.FennoTro.data.service.StringFormatting
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork
import com.FennoTro.gfmapi.model.share.TrackShareShareType
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.File
import java.util.ArrayList

class TikTokService(
    private val context: Context,
    private val fennoTroApiService: IFennoTroApiService,
    private val errorHandlingService: IErrorHandlingService
) {

    /**
     * The constructor casts context to Activity, so creating this with any other Context throws.
     */
    private val shareDialog = ShareDialog(context as Activity)
    private val fileProviderClient = FileProviderClient()

    fun showTikTokShare(
        imageShareMessage: EnabledShareNetwork,
        model: IFundModel,
        donationCount: Int,
        shareUrl: String,
        pcCodeType: EnabledShareNetwork.PcCodeType,
        shareType: TrackShareShareType,
        sender: String
    ) {
        // Both paths are passed in this order to saveFile and to the share intent.
        val ss = arrayOf(
            "${GFMFileHelper.getDestinationGFMFileDirectory(context)}/${imageShareMessage.name}_first.jpg",
            "${GFMFileHelper.getDestinationGFMFileDirectory(context)}/${imageShareMessage.name}_last.jpg"
        )

        // Remaining amount is goal minus current, truncated by toInt. For example, 5000.0 - 1234.5
        // gives 3765; it goes negative once the goal is passed.
        val formattedNumber = StringFormatting.getFormattedNumberByLocale(
            (model.goal_amount - model.current_amount).toInt(),
            model.currency
        )

        val callback: WatermarkImageService.ImageCreatedCallback =
            object : WatermarkImageService.ImageCreatedCallback {
                override fun run(bitmap: Bitmap) {
                }

                override fun run(bitmaps: Array<Bitmap>) {
                    WatermarkImageService.saveFile(bitmaps, ss)
                    launchTikTokWithGeneratedImage(ss, model.url)
                }
            }

        val shareModel = ImageShareModel(
            model.campaign_image_url,
            shareUrl,
            model.fund_name,
            model.currency,
            model.current_amount,
            model.goal_amount,
            donationCount,
            formattedNumber
        )

        val service = WatermarkImageService(
            context,
            WatermarkImageService.getScreenResolution(context),
            shareModel,
            callback
        )

        // concatArray with a single source just relays that one observable.
        Observable.concatArray(
            fennoTroApiService.getFeedCampaignByIdAsync(
                model.id.toString()
            )
        ).subscribe(object : Observer<Any> {

            // Stays null unless an emitted item is a FeedCampaignModel.
            var feedCampaign: FeedCampaignModel? = null

            override fun onSubscribe(d: Disposable) {
                val disposables: ArrayList<Disposable> = arrayListOf(d)
            }

            override fun onNext(o: Any) {
                if (o is FeedCampaignModel) {
                    feedCampaign = o
                }
            }

            // On error onComplete does not run, so the share dialog is never shown.
            override fun onError(e: Throwable) {
                errorHandlingService.createErrorHandlingCallback(false).accept(e)
            }

            override fun onComplete() {
                shareDialog.setupShareDialog(
                    R.string.dialog_tiktok_share_title,
                    R.string.dialog_tiktok_continue_button,
                    R.drawable.ic_tiktok,
                    shareUrl,
                    {
                        // The 720p 16x9 URL is used when present; a missing campaign, photo or
                        // scaled entry all fall back to campaign_image_url.
                        val resizedImage = feedCampaign?.let {
                            it.campaignPhoto?.scaled?.scaled_16x9_720
                                ?: model.campaign_image_url
                        } ?: model.campaign_image_url
                        service.tikTokGenerateImage(resizedImage)
                    }
                )
            }
        })
    }

    private fun launchTikTokWithGeneratedImage(fileLocation: Array<String>, share_text: String) {
        val shareIntent = Intent()
        val list = ArrayList<Uri>()
        for (s in fileLocation) {
            val uri = Uri.parse("content://$s")
            val file = File(uri.path ?: "")
            fileProviderClient.getFileProvider(context, file)?.let { list.add(it) }
        }
        // Lets the receiving app read the content URIs.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.action = Intent.ACTION_SEND_MULTIPLE
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list)
        shareIntent.type = "image/*"
        // Limits the intent to a single app package.
        shareIntent.setPackage("com.zhiliaoapp.musically")
        (context as Activity).startActivity(Intent.createChooser(shareIntent, "Test"))
    }
}
