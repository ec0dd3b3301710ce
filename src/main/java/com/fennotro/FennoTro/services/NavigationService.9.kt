package com.FennoTro.FennoTro.services

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.components.debugMode.DebugModeActivity
import com.FennoTro.FennoTro.components.locationsearchcomponent.view.LocationSearchSupportedCountryActivity
import com.FennoTro.FennoTro.components.photoVideoComponent.PhotoVideoMediaData
import com.FennoTro.FennoTro.components.photoVideoComponent.PlayYoutubeVideoComponentActivity
import com.FennoTro.FennoTro.components.photoVideoComponent.ShowPhotoComponentActivity
import com.FennoTro.FennoTro.constants.FundraiserCreateEntryPoint
import com.FennoTro.FennoTro.feature.campaign.categories.CategoriesActivity
import com.FennoTro.FennoTro.feature.campaign.edit.view.AddServiceDateActivity
import com.FennoTro.FennoTro.feature.campaign.page.view.CameraTipsActivity
import com.FennoTro.FennoTro.feature.campaign.team.view.ReferredByActivity
import com.FennoTro.FennoTro.feature.clips.camera.CameraActivity
import com.FennoTro.FennoTro.feature.clips.donor.view.SelectCoverClipsActivity
import com.FennoTro.FennoTro.feature.clips.launch.FundraiserCreateClipsLaunchActivity
import com.FennoTro.FennoTro.feature.donations.page.DonationViewData
import com.FennoTro.FennoTro.feature.donations.thanks.ThankDonationActivity
import com.FennoTro.FennoTro.feature.donations.thanks.recipients.ThankDonationRecipientsActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.beneficiary.view.FundraiserCreateBeneficiaryActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.detail.view.FundraiserCreateClipsDetailsActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.team.view.FundraiserCreateInviteTeamMemberActivity
import com.FennoTro.FennoTro.feature.fundraiser.create.type.view.FundraiserCreateClipsTypeActivity
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.FundraiserDeletedPageDonorActivity
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.dialog.FundraiserCharityDetailActivity
import com.FennoTro.FennoTro.feature.fundraiser.email.view.ContactCampaignOrganizerActivity
import com.FennoTro.FennoTro.ui.video_playback.VideoPlaybackActivity
import com.FennoTro.data.database.realms.feed.CharityFeedCampaignModel
import com.FennoTro.data.database.realms.teams.TeamMembersModel
import java.io.Serializable

/**
 * Companion helpers that start the app's activities and screens for the
 * fundraiser create flow, donor thanks, camera, video and photo views.
 */
class NavigationService {

    companion object {

        fun launchCreateFundraiserInviteTeamMember(
            context: Context,
            isCharity: Boolean,
            needShowMfaBannerSuccess: Boolean = false,
            isOfflineCampaignFinishPhase: Boolean = false
        ) {
            val intent = Intent(context, FundraiserCreateInviteTeamMemberActivity::class.java)
            // Throws ClassCastException unless the caller passes an Activity context. An
            // application or service context fails here, because the result must come back to an
            // Activity.
            val activity = context as Activity
            intent.run {
                putExtra("extra_is_charity", isCharity)
                putExtra("need_mfa_success", needShowMfaBannerSuccess)
                putExtra("is_from_offline_campaign_finish_phase", isOfflineCampaignFinishPhase)
            }
            // 902 identifies this launch in the caller's onActivityResult. Change it only together
            // with the code that checks for it there.
            activity.startActivityForResult(intent, 902)
        }

        fun launchContactCampaignOrganizer(context: Context, teamMember: TeamMembersModel, fundUrl: String) {
            val intent = Intent(context, ContactCampaignOrganizerActivity::class.java)
            // Same cast as the invite launcher. A non-Activity context throws here even though
            // this screen returns no result.
            val activity = context as Activity
            intent.run {
                putExtra("first_name", teamMember.first_name)
                putExtra("last_name", teamMember.last_name)
                putExtra("profile_url", teamMember.profile_url)
                putExtra("fund_url", fundUrl)
            }
            activity.startActivity(intent)
        }

        fun launchFundraiserDeletedDonorsViewActivity(activity: Activity) {
            val intent = Intent(activity, FundraiserDeletedPageDonorActivity::class.java)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun launchDebugMode(context: Context) {
            val intent = Intent(context, DebugModeActivity::class.java)
            context.startActivity(intent)
        }

        @JvmStatic
        fun openYoutubePlayComponent(
            context: Context,
            imagePlace: ImageView,
            videoUrl: String,
            videoTime: Int
        ) {
            val intent = Intent(context, PlayYoutubeVideoComponentActivity::class.java)
            val activity = context as Activity
            // Shares imagePlace with the player under this transition name. The target activity
            // must use the same name, or the shared-element animation has no match.
            val activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity,
                imagePlace, context.getString(R.string.param_transition_fundraiser_image)
            )
            intent.run {
                putExtra("video_url", videoUrl)
                // videoTime is sent as an int, so a position must fit in Int milliseconds. That is
                // about 24.8 days at most.
                putExtra("video_milliseconds", videoTime)
            }
            // 5705 is the request code the caller's onActivityResult matches for the player's
            // result. The transition bundle is passed alongside it.
            activity.startActivityForResult(intent, 5705,
                activityOptionsCompat.toBundle())
        }

        @JvmStatic
        fun openPhotoComponent(
            context: Context,
            url: String,
            medias: List<PhotoVideoMediaData>,
            showCounter: Boolean = false,
        ) {
            val intent = Intent(context, ShowPhotoComponentActivity::class.java)
            intent.run {
                putExtra("image_url", url)
                putExtra("show_counter", showCounter)
                // The list must be Serializable at runtime, or this cast throws. Each
                // PhotoVideoMediaData in it must also serialize for the intent to be delivered.
                putExtra("image_list", medias as Serializable)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun openLocationSearchSupportedCountry(activity: Activity) {
            val intent = Intent(activity, LocationSearchSupportedCountryActivity::class.java)
            activity.startActivityForResult(intent, 899)
        }

        @JvmStatic
        fun launchOfflineDonationTeamMembers(activity: Activity) {
            val intent = Intent(activity, ReferredByActivity::class.java)
            activity.startActivityForResult(intent, 5693)
        }

        @JvmStatic
        fun launchCharityDetail(activity: Activity, charity: CharityFeedCampaignModel, isPersonalCharity: Boolean) {
            val intent = Intent(activity, FundraiserCharityDetailActivity::class.java)
            intent.run {
                putExtra("IS_PERSONAL_CHARITY", isPersonalCharity)
                putExtra("CHARITY_ID", charity.id)
                putExtra("CHARITY_NPOID", charity.npoId)
                putExtra("CHARITY_EIN", charity.ein)
                putExtra("CHARITY_NAME", charity.name)
                putExtra("CHARITY_CITY", charity.city)
                putExtra("CHARITY_STATE", charity.state)
                putExtra("CHARITY_COUNTRY", charity.country)
                // A charity without a logo sends a null string under this key.
                putExtra("CHARITY_LOGO_URL", charity.logo?.url)
            }
            activity.startActivity(intent)
        }

        @JvmStatic
        fun launchAddServiceDate(activity: Activity, serviceDate: Long?) {
            val intent = Intent(activity, AddServiceDateActivity::class.java)
            // Casting to Serializable? picks the putExtra overload that accepts null, so a missing
            // date is sent as a null extra rather than leaving the key out.
            intent.putExtra("extra_service_date", serviceDate as Serializable?)
            activity.startActivityForResult(intent, 5706)
        }

        @JvmStatic
        fun launchCategoriesActivityForResult(activity: Activity, categoryId: Int?) {
            val intent = Intent(activity, CategoriesActivity::class.java)
                .putExtra("extra_category_id", categoryId as Serializable?)

            // Both overloads use 6000, so either caller matches the same code for the chosen
            // category.
            activity.startActivityForResult(intent, 6000)
        }

        @JvmStatic
        fun launchCategoriesActivityForResult(fragment: Fragment, categoryId: Int?) {
            val intent = Intent(fragment.context, CategoriesActivity::class.java)
                .putExtra("extra_category_id", categoryId as Serializable?)

            // The result goes to the fragment's onActivityResult, not the host activity's.
            // fragment.context is null unless the fragment is attached, so call this only while it
            // is attached.
            fragment.startActivityForResult(intent, 6000)
        }

        @JvmStatic
        fun launchDonationThanksActivity(activity: Activity, donors: List<DonationViewData>) {
            val intent = Intent(activity, ThankDonationActivity::class.java)
                .putExtra("extra_donors_id", donors as Serializable)
            activity.startActivityForResult(intent, 105)
        }

        @JvmStatic
        fun launchDonationThanksRecipientsActivity(activity: Activity, donors: List<DonationViewData>) {
            val intent = Intent(activity, ThankDonationRecipientsActivity::class.java)
                .putExtra("extra_donors_id", donors as Serializable)
            activity.startActivity(intent)
        }

        //region launchFundraiserCreate

        @JvmStatic
        fun launchFundraiserTypeScreen(
            context: Context,
            referredFrom: String? = null,
            needShowMfaBannerSuccess: Boolean? = null,
            forAdditionalCampaign: Boolean,
            entryPoint: FundraiserCreateEntryPoint
        ) {
            val intent = Intent(context, FundraiserCreateClipsTypeActivity::class.java)
            // The key is added only when non-null. launchFundraiserCreateClipsDetails and
            // launchCamera always put it, even as null.
            referredFrom?.let { intent.putExtra("referred_from", it) }
            // When null, the key is left out, so the type screen falls back to its own default.
            // launchCreateFlowForAdditionalCampaign passes false explicitly instead.
            needShowMfaBannerSuccess?.let {
                intent.putExtra("need_mfa_success", it)
            }
            intent.putExtra("for_additional_campaign", forAdditionalCampaign)
            // The same entry-point key is passed on by launchFundraiserCreateClipsDetails and
            // launchCamera, so the create flow carries one value throughout.
            intent.putExtra("EXTRA_FUNDRAISER_ENTRY_POINT", entryPoint as Serializable)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launchCreateFlowFromSignOut(context: Context, entryPoint: FundraiserCreateEntryPoint) {
            // Marks the flow as started from the signed-out state through referred_from. It is
            // always treated as an additional campaign.
            launchFundraiserTypeScreen(context, "SIGNED_OUT", forAdditionalCampaign = true,
                entryPoint = entryPoint
            )
        }

        @JvmStatic
        fun launchCreateFlowForAdditionalCampaign(context: Context, entryPoint: FundraiserCreateEntryPoint) {
            launchFundraiserTypeScreen(context, forAdditionalCampaign = true, entryPoint = entryPoint)
        }

        @JvmStatic
        fun launchCreateFlowForAdditionalCampaign(
            context: Context,
            referredFrom: String,
            needShowMfaBannerSuccess: Boolean = false,
            entryPoint: FundraiserCreateEntryPoint
        ) {
            launchFundraiserTypeScreen(
                context,
                referredFrom,
                needShowMfaBannerSuccess = needShowMfaBannerSuccess,
                forAdditionalCampaign = true,
                entryPoint = entryPoint
            )
        }

        @JvmStatic
        fun launchVideoPlayback(context: Context, videoResourceId: Int) {
            val intent = Intent(context, VideoPlaybackActivity::class.java)
                .putExtra("EXTRA_VIDEO_RESOURCE_ID", videoResourceId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launchFundraiserCreateClipsDetails(
            activity: Activity,
            referredFrom: String? = null,
            forAdditionalCampaign: Boolean,
            videoFilePath: String,
            entryPoint: FundraiserCreateEntryPoint,
            forIncompleteCampaign: Boolean = false,
            fundId: Long,
            isRerecordedFlow: Boolean = false,
            isNewVideoFromEdit: Boolean = false
        ) {
            val intent = Intent(activity, FundraiserCreateClipsDetailsActivity::class.java)
            intent.putExtra("referred_from", referredFrom)
            intent.putExtra("for_additional_campaign", forAdditionalCampaign)
            intent.putExtra("EXTRA_VIDEO_FILE_PATH", videoFilePath)
            intent.putExtra("EXTRA_FUNDRAISER_ENTRY_POINT", entryPoint as Serializable)
            intent.putExtra("extra_for_incomplete_campaign", forIncompleteCampaign)
            // fundId is non-null here, so it is stored as a primitive long.
            intent.putExtra("extra_fund_id", fundId)
            intent.putExtra("IS_RERECORD_FLOW", isRerecordedFlow)
            intent.putExtra("IS_NEW_VIDEO_FROM_EDIT", isNewVideoFromEdit)
            activity.startActivityForResult(intent, 6001)
        }

        @JvmStatic
        fun launchCamera(
            activity: Activity,
            referredFrom: String? = null,
            forAdditionalCampaign: Boolean,
            entryPoint: FundraiserCreateEntryPoint,
            isRerecordedFlow: Boolean,
            fundId: Long? = 0,
            isNewVideoFromEdit: Boolean = false
        ) {
            val intent = Intent(activity, CameraActivity::class.java)
            intent.putExtra("referred_from", referredFrom)
            intent.putExtra("for_additional_campaign", forAdditionalCampaign)
            intent.putExtra("EXTRA_FUNDRAISER_ENTRY_POINT", entryPoint as Serializable)
            intent.putExtra("IS_RERECORD_FLOW", isRerecordedFlow)
            // fundId defaults to 0 but may be null. The Serializable? cast keeps a null value in
            // the extra instead of dropping the key.
            intent.putExtra("extra_fund_id", fundId as Serializable?)
            intent.putExtra("IS_NEW_VIDEO_FROM_EDIT", isNewVideoFromEdit)
            // Uses request code 0, the same as launchSelectCoverClips. A shared result handler
            // cannot tell the two apart by code alone.
            activity.startActivityForResult(intent, 0)
        }

        @JvmStatic
        fun launchFundraiserCreateClipsLaunch(activity: Activity, fundId: Long?) {
            val intent = Intent(activity, FundraiserCreateClipsLaunchActivity::class.java)
            // With a null fundId the extra is absent rather than null, so the receiver sees its
            // own default.
            fundId?.let {
                intent.putExtra("extra_fund_id", it)
            }

            activity.startActivityForResult(intent, 6003)
        }

        @JvmStatic
        fun launchFundraiserCreateBeneficiary(activity: Activity) {
            val intent = Intent(activity, FundraiserCreateBeneficiaryActivity::class.java)
            activity.startActivityForResult(intent, 6002)
        }

        @JvmStatic
        fun launchVideoTips(activity: Activity) {
            val intent = Intent(activity, CameraTipsActivity::class.java)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun launchSelectCoverClips(
            activity: Activity,
            isDraftCampaign: Boolean,
            isRerecordedFlow: Boolean = false,
            fundUrl: String? = "",
            isFromEditCampaign: Boolean = false,
            isNewVideoFromEdit: Boolean = false,
            updatedInfo: ArrayList<Any> = ArrayList()
        ) {
            val intent = Intent(activity, SelectCoverClipsActivity::class.java)
            intent.putExtra("IS_DRAFT_CAMPAIGN", isDraftCampaign)
            intent.putExtra("IS_RERECORD_FLOW", isRerecordedFlow)
            intent.putExtra("extra_fund_url", fundUrl)
            intent.putExtra("is_from_update_campaign", isFromEditCampaign)
            intent.putExtra("IS_NEW_VIDEO_FROM_EDIT", isNewVideoFromEdit)
            // ArrayList is Serializable, but every element of updatedInfo must be too. Otherwise
            // the intent cannot be marshalled when the activity starts.
            intent.putExtra("UPDATED_INFO", updatedInfo as Serializable)
            activity.startActivityForResult(intent, 0)
        }

        //endregion
    }
}
