/*
 * Builds the Koin view-model module: one object, usable as a module-definition function, registers
 * one factory per view model on the ModuleDefinition it is handed. Most entries use the
 * experimental create builder, which fills each constructor argument from the container. Five
 * entries pass construction to separate definition objects that receive the same ModuleDefinition,
 * and one entry destructures a parameter the caller supplies. Because every entry is a factory,
 * each lookup builds a fresh instance and nothing is shared between requests. Registering only
 * records the definitions, so the dependencies they resolve must be declared in the container by
 * the time a view model is first requested.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.components.editorstorycomponent.viewmodel.EditorStoryComponentViewModel
import com.FennoTro.FennoTro.components.locationsearchcomponent.viewmodel.LocationSearchComponentViewModel
import com.FennoTro.FennoTro.feature.campaign.categories.CategoriesViewModel
import com.FennoTro.FennoTro.feature.campaign.comments.viewmodel.CampaignCommentsViewModel
import com.FennoTro.FennoTro.feature.campaign.edit.viewmodel.AddServiceDateViewModel
import com.FennoTro.FennoTro.feature.campaign.edit.viewmodel.DeleteFundraiserViewModel
import com.FennoTro.FennoTro.feature.campaign.edit.viewmodel.EditCampaignViewModel
import com.FennoTro.FennoTro.feature.campaign.page.viewmodel.CameraTipsViewModel
import com.FennoTro.FennoTro.feature.campaign.page.viewmodel.CampaignPageViewModel
import com.FennoTro.FennoTro.feature.campaign.share.viewmodel.ShareCampaignViewModel
import com.FennoTro.FennoTro.feature.campaign.team.invite.viewmodel.InviteMemberViewModel
import com.FennoTro.FennoTro.feature.campaign.team.viewmodel.TeamMemberSettingsViewModel
import com.FennoTro.FennoTro.feature.campaign.team.viewmodel.TeamMemberViewModel
import com.FennoTro.FennoTro.feature.campaign.updates.viewmodel.CampaignUpdatesViewModel
import com.FennoTro.FennoTro.feature.clips.camera.viewmodel.CameraViewModel
import com.FennoTro.FennoTro.feature.clips.donor.view.ClipsFundraiserDonorViewModel
import com.FennoTro.FennoTro.feature.clips.donor.view.SelectCoverClipsViewModel
import com.FennoTro.FennoTro.feature.clips.launch.FundraiserCreateClipsLaunchViewModel
import com.FennoTro.FennoTro.feature.donations.offline.viewmodel.OfflineDonationViewModel
import com.FennoTro.FennoTro.feature.donations.page.viewmodel.DonationsPageViewModel
import com.FennoTro.FennoTro.feature.donations.thanks.ThankDonationViewModel
import com.FennoTro.FennoTro.feature.donations.thanks.recipients.ThankDonationRecipientsViewModel
import com.FennoTro.FennoTro.feature.fundraiser.create.beneficiary.viewmodel.FundraiserCreateBeneficiaryViewModel
import com.FennoTro.FennoTro.feature.fundraiser.create.charity.viewmodel.FundraiserCreateSelectOrganizationViewModel
import com.FennoTro.FennoTro.feature.fundraiser.create.detail.viewmodel.FundraiserCreateClipsDetailViewModel
import com.FennoTro.FennoTro.feature.fundraiser.create.detail.viewmodel.FundraiserCreateDetailViewModel
import com.FennoTro.FennoTro.feature.fundraiser.create.photo.viewmodel.FundraiserCreatePhotoViewModel
import com.FennoTro.FennoTro.feature.fundraiser.create.story.viewmodel.FundraiserCreateStoryViewModel
import com.FennoTro.FennoTro.feature.fundraiser.create.team.viewmodel.FundraiserCreateInviteTeamMemberViewModel
import com.FennoTro.FennoTro.feature.fundraiser.create.type.viewmodel.FundraiserCreateClipsTypeViewModel
import com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel.FundraiserCreateFlowViewModel
import com.FennoTro.FennoTro.feature.fundraiser.donor.viewmodel.FundraiserPageDonorViewModel
import com.FennoTro.FennoTro.feature.fundraiser.email.viewmodel.ContactCampaignOrganizerViewModel
import com.FennoTro.FennoTro.feature.intro.viewmodel.IntroViewModel
import com.FennoTro.FennoTro.feature.main.manage.viewmodel.ManageFundraiserListViewModel
import com.FennoTro.FennoTro.feature.profile.account.facebook.viewmodel.FacebookDisconnectViewModel
import com.FennoTro.FennoTro.feature.profile.account.login.signin.viewmodel.SignInViewModel
import com.FennoTro.FennoTro.feature.profile.account.login.signup.viewmodel.SignUpViewModel
import com.FennoTro.FennoTro.feature.profile.account.viewmodel.AccountSettingsViewModel
import com.FennoTro.FennoTro.feature.profile.account.viewmodel.DeleteAccountViewModel
import com.FennoTro.FennoTro.feature.profile.mfa.viewmodel.MFAPageViewModel
import com.FennoTro.FennoTro.feature.profile.notification.viewmodel.EmailNotificationViewModel
import com.FennoTro.FennoTro.feature.profile.password.viewmodel.ChangePasswordViewModel
import com.FennoTro.FennoTro.feature.profile.payment.viewmodel.PaymentMethodsViewModel
import com.FennoTro.FennoTro.feature.profile.setting.viewmodel.SettingPageViewModel
import com.FennoTro.FennoTro.feature.splash.viewmodel.SplashViewModel
import com.FennoTro.FennoTro.services.IGFMGPSAndLocationService

import org.koin.dsl.context.ModuleDefinition
import org.koin.experimental.builder.create

// Registers every view model as an unnamed factory definition of the module.
internal object ViewModelModulesLambda : (ModuleDefinition) -> Unit {
    /**
     * Each call adds the whole set of definitions to the module it receives and returns nothing.
     */
    override fun invoke(module: ModuleDefinition) {
        // With the module as the receiver, factory is called on it, and inside the factory blocks
        // this is still the module, not this object.
        with(module) {
            // At lookup time, create reflects on the view model's constructor and asks the
            // container for each argument. A missing dependency therefore fails only when the view
            // model is requested, not when the module loads.
            factory { create<ContactCampaignOrganizerViewModel>() }

            factory { create<SignInViewModel>() }

            factory { create<EditorStoryComponentViewModel>() }

            factory { create<PaymentMethodsViewModel>() }

            factory { create<ChangePasswordViewModel>() }

            factory { create<SettingPageViewModel>() }

            factory { create<CampaignCommentsViewModel>() }

            // Here the definition is an object built around the module instead of a lambda. The
            // type argument sets the type under which the entry is registered.
            factory<EditCampaignViewModel>(definition = EditCampaignViewModelFactory(this))

            factory { create<CampaignPageViewModel>() }

            factory { create<DonationsPageViewModel>() }

            factory { create<ShareCampaignViewModel>() }

            factory { create<TeamMemberSettingsViewModel>() }

            factory { create<OfflineDonationViewModel>() }

            // The lambda's argument it is the caller's parameter list. It is forwarded unchanged
            // to a new TeamMemberViewModelDefinition built on this module, so any parameters the
            // caller passes reach that object.
            factory { TeamMemberViewModelDefinition(this).invoke(it) }

            factory { create<InviteMemberViewModel>() }

            factory { create<AccountSettingsViewModel>() }

            factory { create<DeleteAccountViewModel>() }

            factory { create<EmailNotificationViewModel>() }

            factory { create<FacebookDisconnectViewModel>() }

            factory { create<MFAPageViewModel>() }

            factory { create<SignUpViewModel>() }

            factory { create<FundraiserCreateSelectOrganizationViewModel>() }

            factory { create<FundraiserCreateFlowViewModel>() }

            factory { create<FundraiserCreatePhotoViewModel>() }

            // Construction goes through a factory object that holds the module, the same pattern
            // as the edit-campaign entry.
            factory<FundraiserCreateDetailViewModel>(definition = FundraiserCreateDetailViewModelFactory(this))

            factory { create<FundraiserCreateStoryViewModel>() }

            factory { create<FundraiserCreateInviteTeamMemberViewModel>() }

            // The location service is the caller's parameter, as for the detail view model above.
            factory { (gpsAndLocationService: IGFMGPSAndLocationService) ->
                LocationSearchComponentViewModel(gpsAndLocationService, get(), get(), get())
            }

            factory { create<CampaignUpdatesViewModel>() }

            factory { create<IntroViewModel>() }

            // Like every entry here, the splash view model is a factory, so each request for it
            // returns a new instance.
            factory { create<SplashViewModel>() }

            factory { create<DeleteFundraiserViewModel>() }

            factory { create<ManageFundraiserListViewModel>() }

            factory { create<FundraiserPageDonorViewModel>() }

            factory { create<CategoriesViewModel>() }

            // This is the third entry built by a separate factory object. The rest of the
            // thank-donation flow, such as the recipients view model next, uses plain create.
            factory<ThankDonationViewModel>(definition = ThankDonationViewModelFactory(this))

            factory { create<ThankDonationRecipientsViewModel>() }

            factory { create<AddServiceDateViewModel>() }

            factory { create<CameraViewModel>() }

            factory { create<FundraiserCreateClipsTypeViewModel>() }

            factory { create<FundraiserCreateClipsDetailViewModel>() }

            // Of the clips entries, only the launch view model goes through a factory object. The
            // camera, type, detail, donor and cover view models use create.
            factory<FundraiserCreateClipsLaunchViewModel>(definition = FundraiserCreateClipsLaunchViewModelFactory(this))

            factory { create<ClipsFundraiserDonorViewModel>() }

            factory { create<SelectCoverClipsViewModel>() }

            factory { create<CameraTipsViewModel>() }

            // A new view model is added as another entry in this block. create suits one whose
            // every constructor argument is itself registered. One that needs a value from the
            // caller follows the destructuring pattern used for the location search view model.
            factory { create<FundraiserCreateBeneficiaryViewModel>() }
        }
    }
}
