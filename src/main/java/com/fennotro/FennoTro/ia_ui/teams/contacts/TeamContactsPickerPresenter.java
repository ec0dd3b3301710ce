/*
 * Drives a contact picker that lets the user choose email addresses and send them as team
 * invitations for the primary fund. bindControls wires the view's buttons and search box. Contacts
 * come either from ClientContactModel rows cached in Realm or, after an import tap and a granted
 * contacts permission, from teamsService.get() on an io thread, after which they are saved to
 * Realm and passed to loadContacts. loadContacts builds the adapter on its first call and appends
 * on later calls. Next sends the adapter's selected addresses through createInvite, and entry
 * decides whether success moves on to the share screen or closes the activity.
 */
package com.FennoTro.FennoTro.ia_ui.teams.contacts;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.GFMProgressDialog;
import com.FennoTro.FennoTro.ia_ui.teams.contacts.adapter.TeamContactsPickerAdapter;
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger;
import com.FennoTro.FennoTro.ia_ui.teams.contacts.teams_service.ITeamsService;
import com.FennoTro.FennoTro.ia_ui.teams.contacts.teams_service.TeamsService;
import com.FennoTro.FennoTro.services.EmailService;
import com.FennoTro.FennoTro.services.GFMPermissionsService;
import com.FennoTro.FennoTro.services.GFMSnacker;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.NavigationService;
import com.FennoTro.FennoTro.services.avatars.IIinitialsAvatarBitmapGenerator;
import com.FennoTro.FennoTro.services.bus.RxBus;
import com.FennoTro.FennoTro.ui.framework.Presenter;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.teams.ClientContactModel;
import com.FennoTro.data.database.realms.teams.CustomCreatedContactEntryModel;
import com.FennoTro.data.database.realms.teams.WrappedTeamContactModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.gfmapi.model.teams.CreateTeamModel;
import com.FennoTro.gfmapi.model.teams.Invitations;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;

public class TeamContactsPickerPresenter extends Presenter<TeamContactsPickerView, FundModel> implements ITeamContactsPickerPresenter {

    /**
     * Flow labels for the team logger: CREATE_FLOW is logged when the create entry skips inviting
     * with an empty list, MANAGE_FLOW after invites are sent from the manage entry.
     */
    public static final String CREATE_FLOW = "create_flow";
    public static final String MANAGE_FLOW = "dashboard";
    /**
     * Values for entry. With nothing selected, Next opens the share screen for CREATE_ENTRY and
     * finishes the activity for any other value; after a successful send only these two values
     * schedule a follow-up step.
     */
    public static final int CREATE_ENTRY = 0;
    public static final int MANAGE_ENTRY = 1;

    private RealmRepository realmRepository;
    private IErrorHandlingService errorHandlingService;
    private BaseLogger logger;
    /**
     * Stays null until a phone import has succeeded, and the import button only starts an import
     * while it is null, so taps after a finished import do nothing.
     */
    private List<WrappedTeamContactModel> listOfContactsFromPhone;
    /**
     * Created by the first loadContacts call; while it is null nothing has been shown, so search
     * filtering does nothing and the impression count is zero.
     */
    private TeamContactsPickerAdapter adapter;
    /**
     * Non-null only while a dialog is up; show and hide rely on this so dialogs are neither
     * stacked nor dismissed twice.
     */
    private GFMProgressDialog progressDialog;
    private IGFMPermissionsService igfmPermissionsService;
    private ITeamsService teamsService;
    private IFennoTroApiService fennoTroApiService;
    private RxBus rxBus;
    /**
     * Passed unchanged to the share screen; they stay 0 and false if their setters are never
     * called.
     */
    private Long fundId = 0L;
    private Boolean isCo = false;
    /**
     * An int defaults to 0, which equals CREATE_ENTRY, so the create path applies unless setEntry
     * is called.
     */
    private int entry;
    private ITeamLogger teamLogger;
    IIinitialsAvatarBitmapGenerator iIinitialsAvatarBitmapGenerator;

    /**
     * Only stores the collaborators; no view is touched until bindControls runs.
     */
    protected TeamContactsPickerPresenter(Context context, TeamContactsPickerView view, IFennoTroApiService fennoTroApiService, RealmRepository realmRepository, IErrorHandlingService errorHandlingService, BaseLogger logger, ITeamsService teamsService, IGFMPermissionsService igfmPermissionsService, RxBus rxBus, ITeamLogger teamLogger, IIinitialsAvatarBitmapGenerator iIinitialsAvatarBitmapGenerator) {
        super(context, view, false);
        this.fennoTroApiService = fennoTroApiService;
        this.realmRepository = realmRepository;
        this.errorHandlingService = errorHandlingService;
        this.logger = logger;
        this.teamsService = teamsService;
        this.igfmPermissionsService = igfmPermissionsService;
        this.rxBus = rxBus;
        this.teamLogger = teamLogger;
        this.iIinitialsAvatarBitmapGenerator = iIinitialsAvatarBitmapGenerator;
    }

    @Override
    public void setEntry(int entry) {
        this.entry = entry;
    }

    @Override
    public int getEntry() {
        return entry;
    }

    @Override
    public void setFundId(Long fundId) {
        this.fundId = fundId;
    }

    @Override
    public void setIsCo(Boolean isCo){
        this.isCo = isCo;
    }

    /**
     * Must run after the view's fields are bound, since it uses them directly. The token goes to
     * teamsService before any of its calls here. When Realm already holds contacts they are shown
     * at once and the import button gets no listener; otherwise an import tap asks for permission
     * and loads from the phone.
     */
    @Override
    public void bindControls() {
        teamsService.setToken(getToken());
        view.clearTopFields();
        if(!isThereCachedResults()){
            view.import_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Once an import has filled the list, later taps are ignored; if the load
                    // failed the field is still null and a tap retries.
                    if (listOfContactsFromPhone == null) {
                        getContactsList();
                    }
                }
            });
        } else {
            loadContactsFromCache();
        }
        view.next_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends only when an adapter exists and at least one address is selected;
                // otherwise Next acts as a skip.
                if (adapter != null && adapter.getSelectedContacts() != null && adapter.getSelectedContacts().size() > 0) {
                    List<String> selectedContacts = adapter.getSelectedContacts();
                    // Next is disabled and the dialog shown before the request, so repeated taps
                    // cannot start a second send. A failure re-enables it, a success only as the
                    // create flow moves on.
                    disableNext();
                    show();
                    createInvite(selectedContacts);
                } else {
                    if(entry == CREATE_ENTRY) {
                        openShareCampaignActivity();
                    } else {
                        ((Activity) context).finish();
                    }
                }
            }
        });
        // Back reports RESULT_CANCELED; the isFinishing check stops a repeated tap from acting on
        // an activity that is already closing.
        view.back_button.setEnabled(true);
        view.back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = (Activity) context;
                if (!activity.isFinishing()) {
                    activity.setResult(Activity.RESULT_CANCELED);
                    activity.finish();
                }
            }
        });
        // Both callbacks return false, so the SearchView also runs its own default handling after
        // ours.
        view.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                querySubmissionAndListener(query, true);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                querySubmissionAndListener(newText, false);
                return false;
            }
        });
        // At this point only a cache load can have created the adapter, so a phone import, which
        // finishes later, is counted as zero.
        if(adapter != null){
            teamLogger.logTeamPickerImpression(adapter.getItemCount());
        } else {
            teamLogger.logTeamPickerImpression(0);
        }
    }

    /**
     * A non-empty query shows the top row offering the typed text as a custom entry and disables
     * Next while it is pending; a submit adds it directly, while each keystroke only filters the
     * list. An empty query re-enables Next, hides the top row and clears the filter by filtering
     * with the empty string.
     */
    private void querySubmissionAndListener(String newText, boolean submit) {
        if(!newText.isEmpty()){
            disableNext();
            //prep our top view
            view.bindTopFields(context, newText);
            view.bindCheck(false);

            //this group of views is tappable to add
            view.single_entry_search_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleClickOfCustomEntry(newText);
                }
            });

            if(submit){
                //prep our one off to add to viewModel list
                handleClickOfCustomEntry(newText);
            } else {
                updateListBy(newText);
            }
        } else {
            enableNext();
            //absent from search field we scrap the query
            view.clearTopFields();
            updateListBy(newText);
        }
    }

    /**
     * An invalid address only shows a toast and leaves Next disabled from the search. A valid one
     * is wrapped as an already selected contact and passed to loadContacts, which either creates
     * the adapter holding just this entry or appends it to the current list.
     */
    private void handleClickOfCustomEntry(String email){
        if(!EmailService.validate(email)){
            //show error toast
            Toast.makeText(context, context.getString(R.string.valid_email_teams), Toast.LENGTH_LONG).show();
        } else {
            List<WrappedTeamContactModel> selectedContacts;
            CustomCreatedContactEntryModel customCreatedContactEntryModel;
            selectedContacts = new ArrayList<>();
            WrappedTeamContactModel wrappedTeamContactModel = new WrappedTeamContactModel();
            customCreatedContactEntryModel = new CustomCreatedContactEntryModel();
            customCreatedContactEntryModel.setEmail(email);
            wrappedTeamContactModel.setCustomCreatedContactEntryModel(customCreatedContactEntryModel);
            wrappedTeamContactModel.setStatus(3);
            wrappedTeamContactModel.setSelected(true);
            selectedContacts.add(wrappedTeamContactModel);
            //adapter only exists if we have loaded up, if not then we need only show whats selected
            loadContacts((ArrayList<WrappedTeamContactModel>) selectedContacts);
            view.bindCheck(true);
            view.clearTopFields();
            // Clearing the query fires onQueryTextChange with empty text, which re-enables Next,
            // hides the top row and removes the filter.
            if(adapter != null){
                view.searchView.setQuery("", true);
            }
        }
    }

    public void enableNext(){
        view.next_button.setEnabled(true);
        view.next_button.setTextColor(ContextCompat.getColor(context, R.color.white));
    }

    /**
     * The hint color makes the disabled button look inactive as well as ignore taps.
     */
    public void disableNext(){
        view.next_button.setEnabled(false);
        view.next_button.setTextColor(ContextCompat.getColor(context, R.color.android_hint_color));
    }

    /**
     * Builds one CreateTeamModel per address, each with invited_address_type 0, and posts them as
     * a single Invitations batch. On success the dialog closes and, three seconds later, the
     * manage entry finishes with RESULT_OK while the create entry re-enables Next and opens the
     * share screen. On failure Next is re-enabled for a retry. A null or empty list sends nothing.
     */
    @Override
    public void createInvite(List<String> selectedContacts) {
        if (selectedContacts != null && selectedContacts.size() > 0) {
            List<CreateTeamModel> models = new LinkedList<>();
            for (String selected : selectedContacts) {
                CreateTeamModel createTeamModel = new CreateTeamModel();
                createTeamModel.setInvited_address_type(0);
                createTeamModel.setInvited_address(selected);
                models.add(createTeamModel);
            }
            Invitations invitations = new Invitations();
            invitations.setInvitations(models);
            // The target is the primary fund read through the person context from Realm; fundId is
            // used only for navigation.
            FundModel fundModel = SingletonPersonContextManager.getInstance().getPrimaryFund(realmRepository);
            teamsService.createInvite(fundModel.getUrl(), invitations, new TeamsService.IOnTeamCreated() {
                @Override
                public void onTeamCreated() {
                    GFMSnacker.snackMaker.createSnacker(context).showAlerter(context.getString(R.string.invite_sent), "", R.color.new_gfm_green);
                    hide();
                    //Next stays disabled until the screen moves on
                    //wait three seconds and then go back to dashboard
                    if(entry == MANAGE_ENTRY) {
                        teamLogger.logteamMembersInvited(MANAGE_FLOW);
                        // Posted to the main looper so the activity calls run on the UI thread;
                        // isFinishing covers a user who left during the delay.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Activity activity = (Activity) context;
                                if (!activity.isFinishing()) {
                                    activity.setResult(Activity.RESULT_OK);
                                    activity.finish();
                                }
                            }
                        }, 3000);
                    } else if(entry == CREATE_ENTRY) {
                        //go forward
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                enableNext();
                                openShareCampaignActivity();
                            }
                        }, 3000);
                    }
                }

                @Override
                public void onFailed() {
                    hide();
                    //enable the next button in case it was disabled
                    enableNext();
                    //show the error snack
                    GFMSnacker.snackMaker.createSnacker(context).showAlerter(context.getString(R.string.error_invites), "", R.color.new_gfm_green);
                }
            });
        } else {
            if(entry == CREATE_ENTRY){
                //if selected contacts are null or empty we cannot do anything but go to the normal flow
                teamLogger.logteamMembersInvited(CREATE_FLOW);
                hide();
                openShareCampaignActivity();
            } else {
                // In the manage entry an empty list counts as invalid input: a toast, then Next is
                // restored.
                Toast.makeText(context, context.getString(R.string.valid_email_teams), Toast.LENGTH_LONG).show();
                hide();
                enableNext();
            }
        }
    }

    /**
     * Any stored ClientContactModel row counts, so a single cached contact is enough for
     * bindControls to skip the import listener.
     */
    public boolean isThereCachedResults(){
        RealmResults<ClientContactModel> realmResults = realmRepository.get(ClientContactModel.class);
        if(realmResults != null && realmResults.size() > 0){
            return true;
        }
        return false;
    }

    /**
     * Wraps each cached row in a WrappedTeamContactModel; an empty cache loads nothing and leaves
     * adapter null.
     */
    public void loadContactsFromCache() {
        RealmResults<ClientContactModel> clientContactModels;
        clientContactModels = realmRepository.get(ClientContactModel.class);
        WrappedTeamContactModel wrappedTeamContactModel;
        ClientContactModel[] array = clientContactModels.toArray(new ClientContactModel[clientContactModels.size()]);
        List<WrappedTeamContactModel> list = new ArrayList<>();
        for(ClientContactModel cCM : array){
            wrappedTeamContactModel = new WrappedTeamContactModel();
            wrappedTeamContactModel.setClientContactModel(cCM);
            list.add(wrappedTeamContactModel);
        }
        if(!list.isEmpty()){
            loadContacts((ArrayList<WrappedTeamContactModel>) list);
        }
    }

    /**
     * Does nothing when no dialog is showing; clearing the field lets the next show create a new
     * dialog.
     */
    @Override
    public void hide() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Only one dialog at a time: a call while one is already showing does nothing.
     */
    @Override
    public void show() {
        if (progressDialog == null) {
            progressDialog = GFMProgressDialog.show(context, null, null, false);
            progressDialog.show();
        }
    }

    /**
     * The handler is registered before the prompt so the permission result reaches it; only a
     * grant starts the background load, while a denial leaves the list empty.
     */
    public void getContactsList() {
        igfmPermissionsService.setContactsPermissionReceivedHandler(new GFMPermissionsService.IContactsPermissionReceivedHandler() {
            @Override
            public void permissionReceived() {
                backgroundGetContacts();
            }

            @Override
            public void permissionDenied() {
            }
        });
        igfmPermissionsService.promptReadContactsPermissionDoubleDispatch();
    }

    /**
     * Links the SearchView to this activity's searchable configuration and keeps it expanded, so
     * the query field is always visible.
     */
    @Override
    public void bindSearchView() {
        //setup search filter
        Activity activity = (Activity) context;
        SearchManager searchManager = (SearchManager) context.getSystemService(Context.SEARCH_SERVICE);
        view.searchView.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));
        view.searchView.setIconifiedByDefault(false);
    }

    /**
     * Filtering runs through the adapter's Filter; before any contacts load, the query is only
     * logged.
     */
    @Override
    public void updateListBy(String query) {
        logger.info("query is: " + query);
        if(adapter != null){
            adapter.getFilter().filter(query);
        }
    }

    /**
     * The recycler's layout manager, animator and divider are set only on the first call, so later
     * calls just append with addAll and no decoration is added twice.
     */
    @Override
    public void loadContacts(ArrayList<WrappedTeamContactModel> list) {
        if(adapter == null) {
            adapter = new TeamContactsPickerAdapter(list, context, realmRepository, iIinitialsAvatarBitmapGenerator);
            LinearLayoutManager llm = new LinearLayoutManager(context);
            view.recycler.setLayoutManager(llm);
            view.recycler.setItemAnimator(new DefaultItemAnimator());
            view.recycler.addItemDecoration(new MyDividerItemDecoration(context, LinearLayoutManager.VERTICAL, 36));
            view.recycler.setAdapter(adapter);
        } else {
            adapter.addAll(list);
        }
    }

    @Override
    public void onPause() {

    }

    /**
     * teamsService.get runs on the io scheduler and its result is also stored in
     * listOfContactsFromPhone; saving and display happen on the main thread. Errors are logged in
     * doOnError and then passed to the error handling callback.
     */
    public void backgroundGetContacts() {
        Observable.fromCallable(new Callable<List<WrappedTeamContactModel>>() {
            @Override
            public List<WrappedTeamContactModel> call() throws Exception {
                listOfContactsFromPhone = teamsService.get();
                return listOfContactsFromPhone;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        logger.error("error while loading contacts", throwable);
                    }
                })
                .subscribe(new Consumer<List<WrappedTeamContactModel>>() {
                    @Override
                    public void accept(List<WrappedTeamContactModel> wrappedTeamContactModels) throws Exception {
                        // Rows are written to Realm first and then shown; the cast needs the
                        // returned list to be an ArrayList, otherwise it throws.
                        saveToDb(wrappedTeamContactModels);
                        loadContacts((ArrayList<WrappedTeamContactModel>) wrappedTeamContactModels);
                    }
                }, errorHandlingService.createErrorHandlingCallback(false));
    }

    /**
     * Entries without a ClientContactModel are skipped. The edit delegate copies the wrapper's id,
     * email and name into the stored row, and these rows are what isThereCachedResults and
     * loadContactsFromCache read on later visits.
     */
    public void saveToDb(final List<WrappedTeamContactModel> contactModels) {
        for (final WrappedTeamContactModel wrappedTeamContactModel : contactModels) {
            if(wrappedTeamContactModel.getClientContactModel() != null) {
                realmRepository.save(wrappedTeamContactModel.getClientContactModel(), new RealmRepository.IEditDelegate<ClientContactModel>() {
                    @Override
                    public void call(ClientContactModel clientContactModel) {
                        clientContactModel.setId(wrappedTeamContactModel.getWrappedId());
                        clientContactModel.setEmail(wrappedTeamContactModel.getWrappedEmail());
                        clientContactModel.setDisplay_name(wrappedTeamContactModel.getWrappedName());
                    }
                });
            }
        }
    }

    /**
     * Passes the stored fundId and isCo, with the remaining flags fixed.
     */
    @Override
    public void openShareCampaignActivity() {
        NavigationService.launchShareAfterCampaignCompleteActivity(context, fundId, isCo, true, false, false, false);
    }

}
