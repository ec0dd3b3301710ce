/*
 * Holds the state behind a screen for inviting contacts to a campaign team. backgroundGetContacts
 * reads contacts from teamsService, drops any whose email is in the array given to addInvitedList,
 * and publishes the rest to contactList. addMember and removeMember edit inviteMemberList, which
 * createInvites turns into one Invitations request for the primary fund. Both operations report
 * progress and outcome through networkState using the string codes below. Call addInvitedList
 * before backgroundGetContacts, because the filter reads the invited array at the moment the
 * contacts are mapped.
 */
package com.FennoTro.FennoTro.feature.campaign.team.invite.viewmodel

import androidx.lifecycle.MutableLiveData

import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.ia_ui.teams.contacts.teams_service.ITeamsService
import com.FennoTro.FennoTro.model.InviteMember
import com.FennoTro.data.database.realms.teams.WrappedTeamContactModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.gfmapi.model.teams.CreateTeamModel
import com.FennoTro.gfmapi.model.teams.Invitations
import com.FennoTro.services.co.IFennoTroApiService

import io.reactivex.Observable

import java.util.LinkedList

import unnamed.running
import unnamed.success
import unnamed.empty
import unnamed.error
import unnamed.addFirstValue
import unnamed.removeValue

/**
 * ViewModel for inviting members to a campaign team.
 * {backgroundGetContacts} loads the user contacts from {teamsService}, reports
 * what happens through {networkState} and publishes the contacts not yet invited
 * into {contactList}, a List<InviteMember> used to populate the view.
 *
 * When User Click into the members contacted is added an contact into
 * the globals var {inviteMemberList}.
 *
 * When user finish its checked contacts and pressed the Confirm button then
 * FennoTro Webservice receive the List of contact for invite and return the
 * success or error for processing and use.
 *
 */
class InviteMemberViewModel(
        val apiService: IFennoTroApiService,
        realmRepository: RealmRepository,
        val teamsService: ITeamsService
) : BaseViewModel(realmRepository)  {

    /**
     * These are outcome codes passed to networkState so the view can tell which result occurred.
     */
    companion object {
        const val CONTACTS_IMPORTED = "CONTACTS_IMPORTED"
        const val CONTACTS_NOT_IMPORTED = "CONTACTS_NOT_IMPORTED"
        const val SEND_INVITES_SUCCESS="SEND_INVITES_SUCCESS"
        const val SEND_ONE_INVITE_SUCCESS = "SEND_ONE_INVITE_SUCCESS"
        const val ERROR_TO_IMPORT_CONTACTS = "ERROR_TO_IMPORT_CONTACT"
        const val ERROR_TO_SEND_INVITES = "ERROR_TO_SEND_INVITES"
    }

    /**
     * Holds emails that are already invited, which map leaves out of contactList. While it is
     * null, no contact is filtered out.
     */
    private var invitedMemberList: MutableLiveData<Array<String>> =    MutableLiveData()
    // State that handles with Data Updated
    var networkState: MutableLiveData<NetworkState> =  MutableLiveData()
    // State that handles with Data Updated
    var contactList: MutableLiveData<List<InviteMember>> =    MutableLiveData()
    /**
     * Holds the contacts the user has selected. createInvites reads its current value, so a null
     * value sends a request with an empty invitation list.
     */
    var inviteMemberList: MutableLiveData<ArrayList<InviteMember>> = MutableLiveData()

    /**
     * The callable runs only when subscribed, and the subscription is handed to addDisposable.
     */
    fun backgroundGetContacts(){
        networkState.running()

        this.addDisposable(
            Observable.fromCallable { teamsService.get() }.subscribe(
            {
                // On an empty result, contactList keeps its previous value and only the empty
                // state is reported.
                if(it.isNotEmpty()){
                    map(it)
                    networkState.success(CONTACTS_IMPORTED)
                }else{
                    networkState.empty(CONTACTS_NOT_IMPORTED)
                }
            },
            {
                networkState.error(ERROR_TO_IMPORT_CONTACTS)
            }
        ))
    }

    fun createInvites(){
        networkState.running()

        val listInvites = LinkedList<CreateTeamModel>()
        // The selection is captured once and used both to build the request and later to pick the
        // success message.
        val members = inviteMemberList.value
        members?.let {
            for (item in it) {
                val invite = CreateTeamModel()
                // Every invite uses address type 0 with the member's email as the address.
                invite.invited_address_type = 0
                invite.invited_address = item.email
                listInvites.add(invite)
            }
        }

        val inviteTeamList = Invitations()
        inviteTeamList.invitations = listInvites

        // The primary fund's url sets where the invitations are sent, and token is the one held by
        // BaseViewModel.
        val primaryCampaign =
                SingletonPersonContextManager.getInstance().getPrimaryFund(realmRepository)

        this.addDisposable(
            apiService.createTeamInviteAsync(token, primaryCampaign?.url.orEmpty(), inviteTeamList)
                .subscribe(
                {
                    if(it != null){
                        // For example, three selected members give SEND_INVITES_SUCCESS, while one
                        // member or a null selection gives SEND_ONE_INVITE_SUCCESS.
                        val message = if((members?.size ?: 0) > 1){
                            SEND_INVITES_SUCCESS
                        }else{
                            SEND_ONE_INVITE_SUCCESS
                        }
                        networkState.success(message)
                    }else{
                        networkState.error(ERROR_TO_SEND_INVITES)
                    }
                },
                {
                    networkState.error(ERROR_TO_SEND_INVITES)
                }
            )
        )
    }

    fun addInvitedList(invited: Array<String>){
        invitedMemberList.value = invited
    }

    /**
     * A null argument is ignored and the call returns null. Otherwise the member goes through
     * addFirstValue.
     */
    fun addMember(newInvite: InviteMember?) = newInvite?.let { inviteMemberList.addFirstValue(newInvite) }

    fun removeMember(newInvite: InviteMember?) = newInvite?.let { inviteMemberList.removeValue(newInvite) }

    /**
     * Builds a new list on each call, with every entry unselected (false). For example, if the
     * invited array is ["a@x"] and the contacts are a@x and b@x, only b@x is added.
     */
    private fun map(contactList: List<WrappedTeamContactModel>) {
        this.contactList.value = ArrayList<InviteMember>().apply {

            for(item in contactList){
                invitedMemberList.value?.let {
                    if (!it.contains(item.clientContactModel.email)){
                        add(InviteMember(item.clientContactModel.display_name,
                            item.clientContactModel.email, false))
                    }
                } ?: add(InviteMember(item.clientContactModel.display_name,
                    item.clientContactModel.email, false))
            }
        }
    }
}
