/*
 * Binds each donation in a mutable list to a row that shows the donor's name and amount, the
 * elapsed time, an optional comment and photo grid, and a like/share card. onCreateViewHolder
 * inflates the row, and onBindViewHolder fills it. The liked state comes from the person context
 * singleton, and the like count comes from socialCountOfDonationsMap. The like and unlike handlers
 * update the label first, then call the API with token and refresh the person's hearts on success.
 * token and socialCountOfDonationsMap are set from outside the adapter; while token is null,
 * liking and unliking do nothing.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.donations

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.controls.ShareLikeCard
import com.FennoTro.FennoTro.controls.TimeConverter
import com.FennoTro.FennoTro.services.FacebookService
import com.FennoTro.FennoTro.services.GFMUtils
import com.FennoTro.FennoTro.services.IHeartService
import com.FennoTro.FennoTro.services.WrappedLocTranslator
import com.FennoTro.FennoTro.ui.feed.adapters.ManageCampaignFeedTabUGCViewAdapter
import com.FennoTro.data.database.realms.DonationModel
import com.FennoTro.data.database.realms.PhotosModel
import com.FennoTro.data.service.StringFormatting
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork
import com.FennoTro.gfmapi.model.share.TrackShareShareType
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.rest.ShareTrackModel
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

import java.util.Locale

import kotterknife.bindView

class NativeCampaignDonationsRecyclerAdapter(val donations: MutableList<DonationModel>,
                                             val context: Context,
                                             val logger: BaseLogger,
                                             val campaignId: Long,
                                             val currency: String,
                                             val campaignUrl: String,
                                             val apiService: IFennoTroApiService,
                                             val facebookService: FacebookService,

                                             val heartService: IHeartService,
                                             val errorHandlingService: IErrorHandlingService) :
        RecyclerView.Adapter<NativeCampaignDonationsRecyclerAdapter.ViewHolder>(){

    var wrappedLocTranslator: WrappedLocTranslator = WrappedLocTranslator(logger, context)

    /**
     * These hold the adapter and layout manager that displayUGCOnDonation created most recently.
     * Every bind that has photos replaces them, so they describe the last bound row, not any
     * particular row.
     */
    var mAdapter: RecyclerView.Adapter<*>? = null
    var mLayoutManager: GridLayoutManager? = null
    /**
     * Like counts keyed by the donation id as a string. getLikesOfUpdate treats a null map or a
     * missing key as zero.
     */
    var socialCountOfDonationsMap: LinkedHashMap<String, Long>? = null
    /**
     * Auth token passed to the heart and unheart calls. While it is null, neither the label nor
     * the server state changes on a like or unlike tap.
     */
    var token: String? = null

    /**
     * Each view is resolved lazily by bindView from the ids in native_campaign_donations_item.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val donator_avatar_image_view: ShapeableImageView by bindView(R.id.donator_avatar_image_view)
        val donation_title: MaterialTextView by bindView(R.id.donation_title)
        val hours_passed_in_donation: MaterialTextView by bindView(R.id.hours_passed_in_donation)
        val full_comment_in_donations: MaterialTextView by bindView(R.id.full_comment_in_donations)
        val donations_ugc_recycler: RecyclerView by bindView(R.id.donations_ugc_recycler)
        val comment_container: LinearLayout by bindView(R.id.comment_container)
        val shareCard: ShareLikeCard by bindView(R.id.shareCard)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val donationModel = donations[position]
        val timeConverter = TimeConverter(context, logger)
        // The liked flag picks the icon, and the matching drawable id is stored as the button's
        // tag alongside it.
        val isLiked = SingletonPersonContextManager.getInstance().isDonationLiked(donationModel.donation_id)
        if (isLiked) {
            holder.shareCard?.likeButton?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_liked))
            holder.shareCard?.likeButton?.tag = R.drawable.ic_liked
        }else if(!isLiked){
            holder.shareCard?.likeButton?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_like))

            holder.shareCard?.likeButton?.tag = R.drawable.ic_like
        }

        // If the person liked the donation but no count is known, one is shown instead. For
        // example, a missing key gives 0, and liked turns that into 1.
        var likeCount: Long? = getLikesOfUpdate(donationModel)
        if(isLiked && likeCount == 0L){
            likeCount = 1
        }


        // The label is set for positive counts and cleared otherwise.
        if(likeCount != null && likeCount > 0) {
            holder.shareCard?.setLikeText(StringFormatting.formatNumbers(likeCount))
        } else {
            holder.shareCard?.setLikeText("")
        }
        // The container shows when there is a non-empty comment or a non-null photo list. Each
        // inner branch resets its view because holders are recycled and may still carry the
        // previous row's content.
        if (!StringFormatting.isEmpty(donationModel.comment)
            || donationModel.content?.photos != null) {
            holder.comment_container.visibility = View.VISIBLE
            if (!StringFormatting.isEmpty(donationModel.comment)) {
                holder.full_comment_in_donations.text = donationModel.comment?.let { StringFormatting.formatHtml(it) }
            } else {
                holder.full_comment_in_donations.text = ""
            }
            if (donationModel.content != null
                && donationModel.content?.photos != null) {
                val photo = donationModel.content.photos
                displayUGCOnDonation(photo, holder)
            } else {
                // Hiding the grid and detaching its adapter stops a recycled row from showing
                // another donation's photos.
                holder.donations_ugc_recycler.visibility = View.GONE
                holder.donations_ugc_recycler.adapter = null
            }
        } else {
            holder.comment_container.visibility = View.GONE
        }
        // Converts the donation timestamp to an abbreviated elapsed-time label through
        // TimeConverter.
        holder.hours_passed_in_donation.text = timeConverter.getAbbrUTCTimeStamp(donationModel.timestamp)
        // Loads the avatar from profile_url at size 40, passing the donor name along with it.
        GFMUtils.profileImage(donationModel.profile_url, context, 40, donationModel.name, holder.donator_avatar_image_view)
        // A new listener is set on every bind. Its callbacks capture this row's donationModel and
        // the likeCount computed above, so later taps use the bind-time count.
        holder.shareCard?.setItemClickEventListener(object : ShareLikeCard.ItemClickEventListener {

            override fun onShareClicked() {
                val metaData = HashMap<String,Any?>()
                metaData.put("campaign_id", campaignId)
                metaData.put("donation_id", donationModel.donation_id)
                logger.eventWithMeta("native_campaign_donation_share_clicked",metaData)
                shareDonation(donationModel, holder)
            }

            override fun onLikeClicked() {
                val metaData = HashMap<String,Any?>()
                metaData.put("campaign_id", campaignId)
                metaData.put("donation_id", donationModel.donation_id)
                logger.eventWithMeta("native_campaign_donation_like_clicked",metaData)
                // Passes the bind-time count, so heartDonation shows it plus one.
                heartDonation(donationModel,holder,likeCount)


            }

            override fun onUnLikeClicked() {
                val metaData = HashMap<String,Any?>()
                metaData.put("campaign_id", campaignId)
                metaData.put("donation_id", donationModel.donation_id)
                logger.eventWithMeta("native_campaign_donation_unlike_clicked",metaData)
                unheartDonation(donationModel,holder,likeCount)
            }


        })
        // A null or blank name falls back to the localized anonymous string.
        val name = if (donationModel.name.isNullOrBlank()) context.getString(R.string.anonymous_name) else donationModel.name
        // The amount is converted with toInt() before being formatted for the campaign's currency.
        val formattedNumber = StringFormatting.getFormattedNumberByLocale(donationModel.amount.toInt(), currency)
        // Builds the title as name, the lowercased "donated" word, then the formatted amount,
        // separated by spaces.
        val strToDisplay = """$name ${context.getString(R.string.donated).lowercase(Locale.getDefault())} $formattedNumber"""

        val spannable: Spannable = SpannableString(strToDisplay)
        // Bold runs from index 0 to the end index that getEndIndexOfSpanInString returns for the
        // donated word. The word is lowercased the same way as in the title, so the lookup matches
        // the text.
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, StringFormatting.getEndIndexOfSpanInString(strToDisplay, context.getString(R.string.donated).lowercase(Locale.getDefault())), 0)
        holder.donation_title.text = spannable
    }


    /**
     * Shows a horizontal grid whose span count comes from getSpanSize of the photo count. A new
     * layout manager and a new ManageCampaignFeedTabUGCViewAdapter are attached on each call.
     */
    fun displayUGCOnDonation(photoModel: MutableList<PhotosModel>, holder: ViewHolder){
        holder.donations_ugc_recycler.visibility = View.VISIBLE
        holder.donations_ugc_recycler.setHasFixedSize(true)
        mLayoutManager = GridLayoutManager(context, StringFormatting.getSpanSize(photoModel.size), GridLayoutManager.HORIZONTAL, false)
        holder.donations_ugc_recycler.layoutManager = mLayoutManager
        mAdapter = ManageCampaignFeedTabUGCViewAdapter(photoModel, logger, context)
        holder.donations_ugc_recycler.adapter = mAdapter
    }

    /**
     * Inflates with the parent but attachToRoot false, because RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return  ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.native_campaign_donations_item,
                parent, false))
    }

    /**
     * The count follows the donations list directly, so changes to that list need the matching
     * notify calls.
     */
    override fun getItemCount(): Int {
        return donations.size
    }


    /**
     * Returns the mapped count for the donation id string, or 0 when the map is null or has no
     * such key.
     */
    fun getLikesOfUpdate(model: DonationModel):Long?{

        if (socialCountOfDonationsMap != null && socialCountOfDonationsMap!!.containsKey(model.donation_id.toString())) {
            return socialCountOfDonationsMap?.get(model.donation_id.toString())
        }
        return 0L
    }

    /**
     * Does nothing unless token is set. The label changes before the request: 4 becomes "5", and a
     * null count sets null text. On success the person's hearts are refreshed, and errors go to
     * the error handling callback.
     */
    fun heartDonation(model: DonationModel,holder: ViewHolder?,likeAmount: Long?){
        var likeAmountUpdated: Long? = null

        if(token != null) {
            if(likeAmount != null){
                likeAmountUpdated = likeAmount + 1
            }
            holder?.shareCard?.setLikeText(if (likeAmountUpdated != null) {
                StringFormatting.formatNumbers(likeAmountUpdated)
            } else {
                null
            })
            // subscribe starts the request, and token was checked non-null just above.
            apiService.heartDonationAsync(token!!, model.donation_id).subscribe({

                heartService.updatePersonHeart()

            }, errorHandlingService.createErrorHandlingCallback())

        }
    }

    /**
     * Also requires token. The count is decremented, and the label is cleared at zero or below: 1
     * becomes 0, which shows as empty, while 3 shows "2". A null count leaves the label unchanged,
     * but the request is still sent.
     */
    fun unheartDonation(model: DonationModel, holder: ViewHolder?, likeAmount: Long?){
        if(token != null) {
            var likeAmountUpdated: Long? = null
            if (likeAmount != null) {
                likeAmountUpdated = likeAmount - 1
                if (likeAmountUpdated <= 0) {
                    holder?.shareCard?.setLikeText("")
                } else {
                    holder?.shareCard?.setLikeText(StringFormatting.formatNumbers(likeAmountUpdated))
                }
            }

            apiService.unheartDonationAsync(token!!, model.donation_id).subscribe({

                heartService.updatePersonHeart()

            }, errorHandlingService.createErrorHandlingCallback())
        }
    }

    /**
     * Proceeds only if the person has an enabled network named "facebook". It takes the pc_code of
     * share_donation from the first share location, so that list must hold at least one entry. It
     * then opens the share dialog with the campaign url and id, CampaignLandingShare, and the
     * DONOR track model.
     */
    private fun shareDonation(donationModel: DonationModel, holder: ViewHolder ){
        val formattedNumber = StringFormatting.getFormattedNumberByLocale(donationModel.amount.toInt(), currency)

        val network: EnabledShareNetwork? = SingletonPersonContextManager.getInstance().getPersonEnabledNetworkByName("facebook")
        if (network != null) {
            val shareLocation = network.shareLocations[0]
            val shareCode = shareLocation.share_donation.pc_code
            val metaData: MutableMap<String, String?> = LinkedHashMap()
            metaData["DONOR_NAME"] = donationModel.name
            metaData["DONATION_AMOUNT"] = formattedNumber
            facebookService.showShareDialog(campaignUrl, campaignId, shareCode, TrackShareShareType.CampaignLandingShare,
                ShareTrackModel.DONOR)
        }
    }
}
