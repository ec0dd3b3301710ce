package com.FennoTro.FennoTro.base

//WAIT import com.FennoTro.FennoTro.components.editorstorycomponent.viewmodel.EditorStoryComponentViewModel
//WAIT import com.FennoTro.FennoTro.components.locationsearchcomponent.viewmodel.LocationSearchComponentViewModel
//WAIT import com.FennoTro.FennoTro.feature.campaign.categories.CategoriesViewModel
//WAIT import com.FennoTro.FennoTro.feature.campaign.comments.viewmodel.CampaignCommentsViewModel
//WAIT import com.FennoTro.FennoTro.feature.campaign.edit.viewmodel.AddServiceDateViewModel
//WAIT import com.FennoTro.FennoTro.feature.campaign.edit.viewmodel.DeleteFundraiserViewModel
//WAIT import com.FennoTro.FennoTro.feature.campaign.edit.viewmodel.EditCampaignViewModel
import com.FennoTro.FennoTro.feature.campaign.page.viewmodel.CameraTipsViewModel
//WAIT import com.FennoTro.FennoTro.feature.campaign.page.viewmodel.CampaignPageViewModel
//WAIT import com.FennoTro.FennoTro.feature.campaign.share.viewmodel.ShareCampaignViewModel
//WAIT import com.FennoTro.FennoTro.feature.campaign.team.invite.viewmodel.InviteMemberViewModel
//WAIT import com.FennoTro.FennoTro.feature.campaign.team.viewmodel.TeamMemberSettingsViewModel
//WAIT import com.FennoTro.FennoTro.feature.campaign.team.viewmodel.TeamMemberViewModel
//WAIT import com.FennoTro.FennoTro.feature.campaign.updates.viewmodel.CampaignUpdatesViewModel
import com.FennoTro.FennoTro.feature.clips.camera.viewmodel.CameraViewModel
//WAIT import com.FennoTro.FennoTro.feature.clips.donor.view.ClipsFundraiserDonorViewModel
//WAIT import com.FennoTro.FennoTro.feature.clips.donor.view.SelectCoverClipsViewModel
//WAIT import com.FennoTro.FennoTro.feature.clips.launch.FundraiserCreateClipsLaunchViewModel
//WAIT import com.FennoTro.FennoTro.feature.donations.offline.viewmodel.OfflineDonationViewModel
//WAIT import com.FennoTro.FennoTro.feature.donations.page.viewmodel.DonationsPageViewModel
//WAIT import com.FennoTro.FennoTro.feature.donations.thanks.ThankDonationViewModel
//WAIT import com.FennoTro.FennoTro.feature.donations.thanks.recipients.ThankDonationRecipientsViewModel
//WAIT import com.FennoTro.FennoTro.feature.fundraiser.create.beneficiary.viewmodel.FundraiserCreateBeneficiaryViewModel
//WAIT import com.FennoTro.FennoTro.feature.fundraiser.create.charity.viewmodel.FundraiserCreateSelectOrganizationViewModel
//WAIT import com.FennoTro.FennoTro.feature.fundraiser.create.detail.viewmodel.FundraiserCreateClipsDetailViewModel
//WAIT import com.FennoTro.FennoTro.feature.fundraiser.create.detail.viewmodel.FundraiserCreateDetailViewModel
import com.FennoTro.FennoTro.feature.fundraiser.create.photo.viewmodel.FundraiserCreatePhotoViewModel
import com.FennoTro.FennoTro.feature.fundraiser.create.story.viewmodel.FundraiserCreateStoryViewModel
//WAIT import com.FennoTro.FennoTro.feature.fundraiser.create.team.viewmodel.FundraiserCreateInviteTeamMemberViewModel
import com.FennoTro.FennoTro.feature.fundraiser.create.type.viewmodel.FundraiserCreateClipsTypeViewModel
//WAIT import com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel.FundraiserCreateFlowViewModel
//WAIT import com.FennoTro.FennoTro.feature.fundraiser.donor.viewmodel.FundraiserPageDonorViewModel
//WAIT import com.FennoTro.FennoTro.feature.fundraiser.email.viewmodel.ContactCampaignOrganizerViewModel
import com.FennoTro.FennoTro.feature.intro.viewmodel.IntroViewModel
//WAIT import com.FennoTro.FennoTro.feature.main.manage.viewmodel.ManageFundraiserListViewModel
//WAIT import com.FennoTro.FennoTro.feature.profile.account.facebook.viewmodel.FacebookDisconnectViewModel
//WAIT import com.FennoTro.FennoTro.feature.profile.account.login.signin.viewmodel.SignInViewModel
//WAIT import com.FennoTro.FennoTro.feature.profile.account.login.signup.viewmodel.SignUpViewModel
//WAIT import com.FennoTro.FennoTro.feature.profile.account.viewmodel.AccountSettingsViewModel
//WAIT import com.FennoTro.FennoTro.feature.profile.account.viewmodel.DeleteAccountViewModel
//WAIT import com.FennoTro.FennoTro.feature.profile.mfa.viewmodel.MFAPageViewModel
//WAIT import com.FennoTro.FennoTro.feature.profile.notification.viewmodel.EmailNotificationViewModel
//WAIT import com.FennoTro.FennoTro.feature.profile.password.viewmodel.ChangePasswordViewModel
//WAIT import com.FennoTro.FennoTro.feature.profile.payment.viewmodel.PaymentMethodsViewModel
//WAIT import com.FennoTro.FennoTro.feature.profile.setting.viewmodel.SettingPageViewModel
import com.FennoTro.FennoTro.feature.splash.viewmodel.SplashViewModel

import org.koin.dsl.context.ModuleDefinition
import org.koin.experimental.builder.create

// Registers every view model as an unnamed factory definition of the module.
internal object ViewModelModulesLambda : (ModuleDefinition) -> Unit {
    /**
     * Adds definitions only to the module passed in, so it has to run while that module is being
     * built; definitions added afterwards would not be part of it.
     */
    override fun invoke(module: ModuleDefinition) {
        // The factory calls below take their receiver from this scope, which binds each definition
        // to the given module rather than to any other one.
        with(module) {
            // A factory hands out a fresh instance on every request, so two screens asking for the
            // same view model never share its state. The create builder fills constructor
            // parameters by type from the graph; a missing binding surfaces only when that view
            // model is first requested, not when this module loads.
//WAIT             factory { create<ContactCampaignOrganizerViewModel>() }

            // Order of these entries does not matter: nothing is built at registration time, and
            // each dependency is looked up only when an instance is requested.
//WAIT             factory { create<SignInViewModel>() }

//WAIT             factory { create<EditorStoryComponentViewModel>() }

//WAIT             factory { create<PaymentMethodsViewModel>() }

//WAIT             factory { create<ChangePasswordViewModel>() }

//WAIT             factory { create<SettingPageViewModel>() }

//WAIT             factory { create<CampaignCommentsViewModel>() }

//WAIT             factory { create<EditCampaignViewModel>() }

//WAIT             factory { create<CampaignPageViewModel>() }

//WAIT             factory { create<DonationsPageViewModel>() }

//WAIT             factory { create<ShareCampaignViewModel>() }

//WAIT             factory { create<TeamMemberSettingsViewModel>() }

//WAIT             factory { create<OfflineDonationViewModel>() }

//WAIT             factory { create<TeamMemberViewModel>() }

//WAIT             factory { create<InviteMemberViewModel>() }

//WAIT             factory { create<AccountSettingsViewModel>() }

//WAIT             factory { create<DeleteAccountViewModel>() }

//WAIT             factory { create<EmailNotificationViewModel>() }

//WAIT             factory { create<FacebookDisconnectViewModel>() }

//WAIT             factory { create<MFAPageViewModel>() }

//WAIT             factory { create<SignUpViewModel>() }

//WAIT             factory { create<FundraiserCreateSelectOrganizationViewModel>() }

            // Each type is registered once and without a name, so lookups are by type alone;
            // adding a second unnamed entry for a type already listed makes it ambiguous which
            // definition serves that type.
//WAIT             factory { create<FundraiserCreateFlowViewModel>() }

            factory { create<FundraiserCreatePhotoViewModel>() }

//WAIT             factory { create<FundraiserCreateDetailViewModel>() }

            factory { create<FundraiserCreateStoryViewModel>() }

//WAIT             factory { create<FundraiserCreateInviteTeamMemberViewModel>() }

//WAIT             factory { create<LocationSearchComponentViewModel>() }

//WAIT             factory { create<CampaignUpdatesViewModel>() }

            factory { create<IntroViewModel>() }

            factory { create<SplashViewModel>() }

//WAIT             factory { create<DeleteFundraiserViewModel>() }

//WAIT             factory { create<ManageFundraiserListViewModel>() }

//WAIT             factory { create<FundraiserPageDonorViewModel>() }

//WAIT             factory { create<CategoriesViewModel>() }

//WAIT             factory { create<ThankDonationViewModel>() }

//WAIT             factory { create<ThankDonationRecipientsViewModel>() }

//WAIT             factory { create<AddServiceDateViewModel>() }

            factory { create<CameraViewModel>() }

            factory { create<FundraiserCreateClipsTypeViewModel>() }

//WAIT             factory { create<FundraiserCreateClipsDetailViewModel>() }

//WAIT             factory { create<FundraiserCreateClipsLaunchViewModel>() }

//WAIT             factory { create<ClipsFundraiserDonorViewModel>() }

//WAIT             factory { create<SelectCoverClipsViewModel>() }

            factory { create<CameraTipsViewModel>() }

            // A new view model needs its own entry here; without one, requesting it by type finds
            // no definition.
//WAIT             factory { create<FundraiserCreateBeneficiaryViewModel>() }
        }
    }
}
