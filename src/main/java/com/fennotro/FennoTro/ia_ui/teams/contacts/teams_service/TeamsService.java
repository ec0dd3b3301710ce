/*
 * Implements the team operations on top of the API service, the Realm repository and the device
 * contacts provider. Each network call first needs a token from setToken. The call is made through
 * an async API method, and the result goes to the caller's callback, while any errors go to the
 * shared error-handling callback and skip the caller's callback. Permission checks look up the
 * primary fund's permission record in Realm. get() builds one wrapped contact for each email row
 * in the device address book.
 */
package com.FennoTro.FennoTro.ia_ui.teams.contacts.teams_service;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger;
import com.FennoTro.FennoTro.services.experiments.IExperimentsManager;
import com.FennoTro.data.database.realms.teams.ClientContactModel;
import com.FennoTro.data.database.realms.teams.FundUserPermissionsModel;
import com.FennoTro.data.database.realms.teams.TeamInvitationsModel;
import com.FennoTro.data.database.realms.teams.TeamMembersModel;
import com.FennoTro.data.database.realms.teams.WrappedTeamContactModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.gfmapi.model.teams.Invitations;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.response.GFMApiResponse;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TeamsService implements ITeamsService {

    /**
     * Action used when TeamsIntentReceiver rebroadcasts the contact list.
     */
    public static final String BROADCAST_ACTION = "BROADCAST";
    /**
     * Extra key under which TeamsIntentReceiver expects the serialized contact list.
     */
    public static final String EXTENDED_DATA_STATUS = "STATUS";
    public static final String TEAM_SERVICE = "team_service";

    private IFennoTroApiService apiService;
    private BaseLogger logger;
    private IErrorHandlingService errorHandlingService;
    private Context context;

    private RealmRepository realmRepository;
    private SharedPreferences sharedPreferences;
    private String token;

    private static Intent localIntent;
    private IExperimentsManager experimentsManager;
    private ITeamLogger teamLogger;


    public TeamsService(
            Context context,
            IFennoTroApiService apiService,
            BaseLogger logger,
            IErrorHandlingService errorHandlingService,
            RealmRepository realmRepository,
            SharedPreferences sharedPreferences,
            IExperimentsManager experimentsManager,
            ITeamLogger teamLogger
        ) {
        this.apiService = apiService;
        this.logger = logger;
        this.errorHandlingService = errorHandlingService;
        this.context = context;
        this.realmRepository = realmRepository;
        this.sharedPreferences = sharedPreferences;
        this.experimentsManager = experimentsManager;
        this.teamLogger = teamLogger;
    }

    @Override
    public void setToken(String token) {this.token = token;}

    @Override
    public void deleteTeamMember(String fundId, final long teamMemberId, final TeamsService.IOnTeamActionDone onTeamActionDone) {
        // Only the token is checked here. The fundId is passed to the API as given, unlike in
        // cancelInvite and resendInvite.
        if (token == null || token.isEmpty()) {
            logger.error("empty token or fund url", new NullPointerException("null team service token or fund url"));
            return;
        }

        apiService.deleteTeamMemberAsync(token, fundId, teamMemberId).subscribe(new Consumer<GFMApiResponse>() {
            @Override
            public void accept(GFMApiResponse apiResponse) {
                // A null response gives no callback at all, and a failed request goes only to the
                // error handler, so callers cannot tell failure from silence.
                if (apiResponse != null) {
                    onTeamActionDone.onDone();
                }
            }
        }, errorHandlingService.createErrorHandlingCallback());
    }

    @Override
    public void cancelInvite(String fundId, long inviteId, final TeamsService.IOnTeamActionDone onTeamActionDone) {
        // When validation fails, the error is logged and the method returns without calling
        // onDone.
        if (token == null || token.isEmpty() || fundId == null || fundId.isEmpty()) {
            logger.error("empty token or fund url", new NullPointerException("null team service token or fund url"));
            return;
        }

        apiService.deleteTeamInvitationAsync(token, fundId, inviteId).subscribe(new Consumer<GFMApiResponse>() {
            @Override
            public void accept(GFMApiResponse apiResponse) {
                if (apiResponse != null) {
                    onTeamActionDone.onDone();
                }
            }
        }, errorHandlingService.createErrorHandlingCallback());
    }

    @Override
    public void resendInvite(String fundId, long inviteId, final TeamsService.IOnTeamActionDone onTeamActionDone) {
        if (token == null || token.isEmpty() || fundId == null || fundId.isEmpty()) {
            logger.error("empty token or fund url", new NullPointerException("null team service token or fund url"));
            return;
        }

        apiService.resendTeamInviteAsync(token, fundId, inviteId).subscribe(new Consumer<GFMApiResponse>() {
            @Override
            public void accept(GFMApiResponse apiResponse) {
                if (apiResponse != null) {
                    onTeamActionDone.onDone();
                }
            }
        }, errorHandlingService.createErrorHandlingCallback());
    }

    @Override
    public void createInvite(String fundId, Invitations invitations, final TeamsService.IOnTeamCreated onTeamCreated) {
        // With no token, the method returns before any request and calls neither onTeamCreated nor
        // onFailed.
        if (token == null || token.isEmpty()) return;
        apiService.createTeamInviteAsync(token, fundId, invitations).subscribe(new Consumer<GFMApiResponse>() {
            @Override
            public void accept(GFMApiResponse apiResponse) {
                if (apiResponse != null) {
                    onTeamCreated.onTeamCreated();
                } else {
                    onTeamCreated.onFailed();
                }
            }
        }, errorHandlingService.createErrorHandlingCallback());
    }

    @Override
    public void getTeamMembers(String fundId, final TeamsService.IOnTeamMembersReceived onTeamMembersReceived) {
        // With no token, the method does nothing and calls neither callback.
        if (token != null && !token.isEmpty()) {
            apiService.getTeamMembersAsync(token, fundId).subscribe(new Consumer<GFMApiResponse>() {
                @Override
                public void accept(GFMApiResponse apiResponse) {
                    if (apiResponse != null) {
                        List<TeamMembersModel> members = apiResponse.getReferences().getTeamMembers();
                        // An empty member list counts as failure, so onReceived always gets at
                        // least one member.
                        if (members.size() > 0) {
                            onTeamMembersReceived.onReceived(members);
                        } else onTeamMembersReceived.onFailed();
                    } else onTeamMembersReceived.onFailed();
                }
            }, errorHandlingService.createErrorHandlingCallback());
        }

    }

    @Override
    public void getTeamInvitations(String fundId, final TeamsService.IOnTeamInvitationsReceived onTeamInvitationsReceived) {
        if (token == null || token.isEmpty()) return;
        apiService.getTeamInvitationsAsync(token, fundId).subscribe(new Consumer<GFMApiResponse>() {
            @Override
            public void accept(GFMApiResponse apiResponse) {
                if (apiResponse != null) {
                    List<TeamInvitationsModel> invitationsModels = apiResponse.getReferences().getTeamInvitations();
                    // An empty list goes to onFailed in the same way, so callers cannot tell "no
                    // invitations" apart from a null response.
                    if (invitationsModels.size() > 0) {
                        onTeamInvitationsReceived.onReceived(invitationsModels);
                    } else onTeamInvitationsReceived.onFailed();
                } else onTeamInvitationsReceived.onFailed();
            }
        }, errorHandlingService.createErrorHandlingCallback());
    }

    @Override
    public boolean canDeleteInvite () {
        // The lookup takes the primary fund's numeric id and uses it as the key of the permissions
        // record, so it assumes a permissions row is stored with that same id.
        long fundId = SingletonPersonContextManager.getInstance().getPrimaryFund(realmRepository).getId();
        FundUserPermissionsModel pr = this.realmRepository.getFirstById(FundUserPermissionsModel.class,fundId);
        return pr.isAllow_delete_team_invitation();
    }

    @Override
    public boolean canDeleteTeamMember () {
        long fundId = SingletonPersonContextManager.getInstance().getPrimaryFund(realmRepository).getId();
        FundUserPermissionsModel pr = this.realmRepository.getFirstById(FundUserPermissionsModel.class,fundId);
        return pr.isAllow_delete_team_member();}

    @Override
    public boolean canInviteTeamMember () {
        long fundId = SingletonPersonContextManager.getInstance().getPrimaryFund(realmRepository).getId();
        FundUserPermissionsModel pr = this.realmRepository.getFirstById(FundUserPermissionsModel.class,fundId);
        return pr.isAllow_create_team_invitation();}

    @Override
    public List<WrappedTeamContactModel> get(){

        ArrayList<WrappedTeamContactModel>  names = new ArrayList<WrappedTeamContactModel>();
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(
                ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                PROJECTION,
                null,
                null,
                "upper("+ ContactsContract.Contacts.DISPLAY_NAME +") ASC");
        if (cursor != null) {

            try {
                // Column indexes are looked up by name, so the order of the entries in PROJECTION
                // does not matter.
                final int CONTACT_ID_INDEX    = cursor
                        .getColumnIndex(ContactsContract.CommonDataKinds.Email.CONTACT_ID);
                final int DISPLAY_NAME_INDEX = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DISPLAY_NAME);
                final int EMAIL_INDEX =  cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);

                // The counter i counts every row, so ids follow row position. For example, with
                // rows (Ann, a@x), (Bob, no email) and (Cy, c@x), Ann gets id 0 and Cy gets id 2.
                // The contact provider's own CONTACT_ID is not used as the id.
                int i = 0;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(CONTACT_ID_INDEX);

                    String name = cursor.getString(DISPLAY_NAME_INDEX);

                    String email = cursor.getString(EMAIL_INDEX);

                    ClientContactModel contactModel = new ClientContactModel();

                    // A row with a null or empty email still adds a wrapper. Its contact model has
                    // no name, email or id set, so code that reads these models must allow for
                    // empty entries.
                    if (email != null && !email.isEmpty()) {
                        if (name != null) {
                            contactModel.setDisplay_name(name);
                        } else contactModel.setDisplay_name("");

                        contactModel.setEmail(email);
                        contactModel.setId(i);
                    }

                    logger.info("name : "+ name);
                    logger.info("email : "+ email);

                    WrappedTeamContactModel contact = new WrappedTeamContactModel();
                    // Every contact read from the device gets status 2.
                    contact.setStatus(2);
                    contact.setClientContactModel(contactModel);
                    names.add(contact);

                    i++;

                }
            } finally {
                // The finally block closes the cursor even if reading a column throws. If the
                // query returns a null cursor, the method returns an empty list.
                cursor.close();
            }
        }
        return names;
    }

    /**
     * These are the only columns get() asks for: contact id, display name and email address.
     */
    private static final String[] PROJECTION = new String[] {
            ContactsContract.CommonDataKinds.Email.CONTACT_ID,
            ContactsContract.CommonDataKinds.Email.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Email.DATA
    };

    /**
     * Returns the distinct email addresses of one contact. The id is the contact id as a string
     * and is bound as a selection argument. Because a set is used, repeated addresses collapse
     * into one.
     */
    private static Set<String> getContactEmailAddress(ContentResolver cr, String id) {
        Set<String> emailAddresses = new HashSet<>();

        Cursor cursorEmail = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                new String[] {id}, null);

        while (cursorEmail.moveToNext()) {
            String sEmail = cursorEmail.getString(cursorEmail.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
            emailAddresses.add(sEmail);
        }
        cursorEmail.close();

        return emailAddresses;
    }

    /**
     * Callbacks for createInvite. onFailed is called only for a null response, not when the
     * request itself fails.
     */
    public interface IOnTeamCreated {
        void onTeamCreated();
        void onFailed();
    }

    /**
     * Callback for resend, cancel and delete. It is called only when the response is not null.
     */
    public interface IOnTeamActionDone {
        void onDone();
    }

    /**
     * Callbacks for getTeamMembers. onReceived always gets a non-empty list.
     */
    public interface IOnTeamMembersReceived {
        void onReceived(List<TeamMembersModel> teamMembersModels);
        void onFailed();
    }

    /**
     * Callbacks for getTeamInvitations. onReceived always gets a non-empty list.
     */
    public interface IOnTeamInvitationsReceived {
        void onReceived(List<TeamInvitationsModel> invitationsModels);
        void onFailed();
    }
}
