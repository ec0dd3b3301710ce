/*
 * Runs the contact-picker screen for sharing the current fund. Once the user grants permission to
 * read contacts, it queues a contact import, fills a list with favorites plus a first page of 25
 * stored contacts, turns on paging as the user scrolls, and connects the to-line autocomplete
 * field to the same list adapter. When a selection is dispatched it logs counts by type, uploads
 * the chosen contacts as supporters, and opens an SMS composer; if no SMS contact is selected it
 * opens an email chooser instead. The adapter, scroll manager and layout manager exist only after
 * permissionReceived has run.
 */
package com.FennoTro.FennoTro.ia_ui.share.contact_picker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.EndlessScrollManager;
import com.FennoTro.FennoTro.controls.GFMLatoMultiAutoCompleteTextView;
import com.FennoTro.FennoTro.ia_ui.base.BasePresenter;
import com.FennoTro.FennoTro.services.GFMPermissionsService;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.NavigationService;
import com.FennoTro.FennoTro.services.SupporterService;
import com.FennoTro.FennoTro.services.contacts.ContactImportIntentService;
import com.FennoTro.data.database.realms.ContactsModel;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.service.ContactModelRepository;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.gfmapi.model.fund.EnabledShareNetwork;
import com.FennoTro.gfmapi.model.fund.ShareActionBuilder;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.api.request.SupporterUploadModel;
import com.FennoTro.services.api.rest.ShareTrackModel;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import io.reactivex.functions.Consumer;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class ContactSharePickerPresenter extends BasePresenter<ContactSharePickerView, FundModel> implements IContactSharePickerPresenter {
	private ContactModelRepository contactsRepository;
	private final IErrorHandlingService errorHandlingService;
	private final IFennoTroApiService fennoTroApiService;
	private ContactsSharePickerAdapter contactsSharePickerAdapter;
	/**
	 * Holds the paging state; each page param it carries has the highest contact id loaded so far
	 * and whether another page may be fetched.
	 */
	private EndlessScrollManager<ContactsPickerPageParam> endlessScrollManager;
	private String shareText;
	/**
	 * Set once, after the first non-empty change notification has been merged into the adapter;
	 * onContactModelModified ignores every change after that.
	 */
	private boolean hasSyncedFirstBatch;
	private LinearLayoutManager linearLayoutManager;
	private SupporterService supporterService;
	private String shareTrackWhere;
	private IGFMPermissionsService gfmPermissionService;
	/**
	 * Supplied from outside and attached to the first page's results inside permissionReceived, so
	 * it must be set before permission is granted for it to be attached.
	 */
	private RealmChangeListener contactsDbChangeListener;
    /**
     * First page of contacts, cached so that rebinding, paging checks and change handling all use
     * one results instance.
     */
    private RealmResults<ContactsModel> initialContacts;


	protected ContactSharePickerPresenter(Context context, ContactSharePickerView view,
	                                      IFennoTroApiService fennoTroApiService,
	                                      IGFMPermissionsService gfmPermissionService,
	                                      ContactModelRepository contactModelRepository,
	                                      BaseLogger logger,
	                                      IErrorHandlingService errorHandlingService,
	                                      RealmRepository realmRepository) {
		super(context, view, false, logger, realmRepository);
		this.fennoTroApiService = fennoTroApiService;
		this.contactsRepository = contactModelRepository;
		this.errorHandlingService = errorHandlingService;
		this.gfmPermissionService = gfmPermissionService;
		// The fund is captured when the presenter is built; the fund URL and the toolbar subtitle
		// are both read from it.
		this.model = getCurrentFund();
	}

	@Override
	public boolean isEmptyString(String s) {
		return (s == null || s.length() == 0);
	}

	@Override
	public void setContactsDbChangeListener(RealmChangeListener contactsDbChangeListener) {
		this.contactsDbChangeListener = contactsDbChangeListener;
	}

	@Override
	public void stopContactImportIntentService() {
		ContactImportIntentService.stopService(context);
	}

	@Override
	public List<ContactsModel> getSelectedContacts() {
		// The adapter is created only in the permission-granted path, so before that there is no
		// selection and this returns null.
		if (contactsSharePickerAdapter == null) {
			return null;
		}
		return contactsSharePickerAdapter.getSelectedContacts();
	}

	@Override
	public int getSelectedEmailCount() {
		int i = 0;
		// Counts only contacts whose type equals EMAIL; contacts of any other type are left out.
		for (ContactsModel c : getSelectedContacts()) {
			// 1001: email contact
			if (c.getContact_type() == ContactsModel.EMAIL) {
				i++;
			}
		}
		return i;
	}

	@Override
	public int getSelectedSmsCount() {
		int i = 0;
		for (ContactsModel c: getSelectedContacts()) {
			// 1002: phone contact
			if (c.getContact_type() == ContactsModel.SMS) {
				i++;
			}
		}
		return i;
	}

	@Override
	public void toggleToLineSelection(ContactsModel contactModel,  boolean contact_is_selected) {
		// Passes the contact's value on as the token text, so the to-line shows or removes the
		// same phone number or address that the list row holds.
		view.to_line_recipients_auto_complete_text_view.toggleToLineSelection(contactModel, contactModel.getContact_value(), contact_is_selected);
	}

	/**
	 * Builds one upload model per selected contact. SMS contacts get a phone number and an empty
	 * email, EMAIL contacts get the reverse, and a contact of any other type keeps only its name.
	 * For example, two phone contacts and one email contact selected, with three email favorites,
	 * log sms_contacts_selected 2, email_contacts_selected 1, email_recommended_contacts 3 and
	 * sms_recommended_contacts 0.
	 */
	@Override
	public void dispatchContactSelectedEvent(String smsShareMsg,
	                                         String emailShareMsg,
	                                         String emailSubject,
	                                         String smsPcCode,
	                                         String emailPcCode) {
		List<SupporterUploadModel> supporterUploadModels = new ArrayList<>();
		int selected_sms_contacts = 0;
		int selected_email_contacts = 0;
		if (getSelectedContacts() != null) {
			for (ContactsModel contact : getSelectedContacts()) {
				SupporterUploadModel supporterUploadModel = new SupporterUploadModel();
				supporterUploadModel.setName(contact.getName());
				if (contact.getContact_type() == ContactsModel.SMS) {
					++selected_sms_contacts;
					supporterUploadModel.setPhone_number(contact.getContact_value());
					supporterUploadModel.setEmail("");
				}
				if (contact.getContact_type() == ContactsModel.EMAIL) {
					++selected_email_contacts;
					supporterUploadModel.setEmail(contact.getContact_value());
					supporterUploadModel.setPhone_number("");
				}
				supporterUploadModels.add(supporterUploadModel);
			}
		}

		int smsRecommendedContacts = 0;
		int emailRecommendedContacts = 0;
		if (contactsSharePickerAdapter != null && contactsSharePickerAdapter.getFavoritesList() != null) {
			for(ContactsModel contact : contactsSharePickerAdapter.getFavoritesList()) {
				if (contact.getContact_type() == ContactsModel.EMAIL) {
					++emailRecommendedContacts;
				}
				if (contact.getContact_type() == ContactsModel.SMS) {
					++smsRecommendedContacts;
				}
			}
		}
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("sms_contacts_selected", selected_sms_contacts);
		properties.put("sms_recommended_contacts", smsRecommendedContacts);
		properties.put("email_contacts_selected", selected_email_contacts);
		properties.put("email_recommended_contacts", emailRecommendedContacts);

		// The event is logged before the upload and before any composer opens, so it records the
		// selection even if no composer can be launched.
		getLogger().eventWithMeta("contact_picker_selected", new HashMap<String, Object>(), properties);
		inviteSupporters(supporterUploadModels);
		// launchSmsIntent chooses the channel: SMS when any selected contact is a phone contact,
		// otherwise email.
		launchSmsIntent(getSelectedContacts(), smsShareMsg, emailShareMsg, emailSubject, smsPcCode, emailPcCode);
	}

	private void inviteSupporters(List<SupporterUploadModel> supporterUploadModels) {
		getSupporterService().uploadSupporters(supporterUploadModels, true);
	}

	/**
	 * Built lazily on first use; the token and fund URL are read at that moment and kept for every
	 * later upload.
	 */
	private SupporterService getSupporterService() {
		if (supporterService == null) {
			supporterService = new SupporterService(fennoTroApiService,
					realmRepository,
					errorHandlingService,
					getToken(),
					getFundUrl(),
					null);
		}
		return supporterService;
	}

	private String getFundUrl() {
		return model.getUrl();
	}

	public void trackShareSuccessContacts(String network, String pcCode) {
		try {
			// Subscribing is what sends the request. Failures delivered through the stream go to
			// the error-handling callback, while exceptions thrown while building the call are
			// only logged.
			fennoTroApiService.trackShareStartAsync(getToken(), network, ShareTrackModel.create(ShareTrackModel.STATUS_SUCCESS, getFundUrl(), shareTrackWhere, pcCode))
					.subscribe(new Consumer<Object>() {
						@Override
						public void accept(Object request) {
							// this is just to trigger the actual http request
						}
					}, errorHandlingService.<Throwable>createErrorHandlingCallback());
		} catch (Exception ex) {
			getLogger().error("Logging share to server failed", ex);
		}
	}

	@Override
	public void launchEmailIntent(List<ContactsModel> contactsModels, String emailShareMsg, String emailSubject, String emailPcCode) {
		// A null or empty list does nothing, and the picker stays open.
		if (contactsModels == null || contactsModels.size() == 0) {
			return;
		}
		List<String> validEmailAddresses = new ArrayList<String>();
		for (ContactsModel contact : contactsModels) {
			if (contact.getContact_type() == ContactsModel.EMAIL) {
				validEmailAddresses.add(contact.getContact_value());
			}
		}
		// If none of the contacts is an email contact, the picker closes and nothing is sent or
		// tracked.
		if (validEmailAddresses.size() == 0) {
			((Activity)context).finish();
			return;
		}

		// A new id is made for each share and is logged together with the pc code.
		String shareRcid = EnabledShareNetwork.createRCIDGuid().toString();
		// Starts from the editable description field, so any text the user typed comes before the
		// channel message.
		String shareText = view.contact_picker_description.getText().toString() + "\n" + emailShareMsg;
		ShareActionBuilder builder = ShareActionBuilder.create(shareText);
		final String filledInShareText = builder.build().toString();
		String subjectText = emailSubject;
		String[] email_array = new String[validEmailAddresses.size()];
		validEmailAddresses.toArray(email_array);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("message/rfc822");
		intent.putExtra(Intent.EXTRA_EMAIL, email_array);
		intent.putExtra(Intent.EXTRA_SUBJECT, subjectText);
		intent.putExtra(Intent.EXTRA_TEXT,filledInShareText);
		// The picker closes and the share is tracked as a successful email share as soon as the
		// chooser starts, whether or not mail is sent. If no activity can handle the intent, the
		// error is only logged and nothing is tracked.
		try {
			context.startActivity(Intent.createChooser(intent, context.getString(R.string.send_mail)));
			((Activity)context).finish();
			trackShareSuccessContacts("email", emailPcCode);
			logShareRcidActionEvent(emailPcCode, shareRcid);
		} catch (ActivityNotFoundException ex) {
			getLogger().error(ex.getMessage(), ex);
		}
	}



	@Override
	public void launchSmsIntent(List<ContactsModel> contactsModels, String smsShareMsg, String emailShareMsg, String emailSubject, String smsPcCode, String emailPcCode) {
		if (contactsModels == null || contactsModels.size() == 0) {
			return;
		}

		int sms_contacts = 0;
		// Each phone value is followed by ", "; for example, numbers A and B give "sms:A, B, ".
		StringBuilder smsUriBuilder = new StringBuilder("sms:");
		for (ContactsModel contact : contactsModels) {
			if (contact.getContact_type() == ContactsModel.SMS) {
				++sms_contacts;
				smsUriBuilder.append(contact.getContact_value());
				smsUriBuilder.append(", ");
			}
		}
		if (sms_contacts == 0) {
			// just launch email intent maybe, if all contacts are email contacts
			launchEmailIntent(contactsModels, emailShareMsg, emailSubject, emailPcCode);
			return;
		}
		String shareRcid = EnabledShareNetwork.createRCIDGuid().toString();
		String shareText = view.contact_picker_description.getText().toString() + "\n" + smsShareMsg;
		ShareActionBuilder builder = ShareActionBuilder.create(shareText);
		final String filledInShareText = builder.build().toString();
		final Activity activity = (Activity) context;
		Intent smsIntent = new Intent(Intent.ACTION_VIEW);
		smsIntent.setType("vnd.android-dir/mms-sms");
		smsIntent.setData(Uri.parse(smsUriBuilder.toString()));
		smsIntent.putExtra("sms_body", filledInShareText);
		// RESULT_OK is set before the composer starts; unlike the email path, the picker is not
		// finished here, and the composer's result returns under the SMS request code.
		activity.setResult(Activity.RESULT_OK);
		activity.startActivityForResult(smsIntent, NavigationService.RequestCodes.REQUEST_CODE_SMS_SENT);
		// Tracking runs right after the composer is launched and does not depend on a message
		// actually being sent.
		trackShareSuccessContacts("sms", smsPcCode);
		logShareRcidActionEvent(smsPcCode, shareRcid);
	}

	/**
	 * Sends the share id and pc code, along with the logged-in user's primary user id and primary
	 * fund id, which are fetched from the person context twice.
	 */
	private void logShareRcidActionEvent(final String pcCode, final String shareRcid) {
		getLogger().eventWithShare(
				BaseLogger.CloudShareBagBuilder.create()
						.addRcid(shareRcid)
						.addUserId(SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository).getPrimaryUserId())
						.addFundId(SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository).getPrimaryFundId())
						.addPcCode(pcCode)
						.build()
		);
	}

	@Override
	public List<ContactsModel> getRelatedContactsByValue(String partialString) {
		return contactsRepository.getRelatedContactsByValue(partialString);
	}

	@Override
	public void logContactPickerDismissed() {
		getLogger().event("contact_picker_dismissed");
	}

	@Override
	public ContactsModel getContactByDbId(int id) {
		// Returns the first stored contact whose "id" field equals the given value.
		return contactsRepository.getFirstById(ContactsModel.class, "id", id);
	}

	@Override
	public void bindControls() {
		this.setChildToolbar(true);
		this.setTitle(context.getString(R.string.contacts));
		this.setSubtitle(model.getFund_name());
		super.bindControls();
		stopLoadingProgress();
		removeAllCachedContacts();
		promptContactsPermissionAndStartImportService();
		view.contact_picker_description.setText(getShareText());
		uploadPendingSupporters();
	}

	private void uploadPendingSupporters() {
		getSupporterService().uploadPendingSupporters();
	}

	/**
	 * The phone and email type abbreviations are given to the field as replace strings. The
	 * delegate connects the text field to the adapter and the repository.
	 */
	protected void bindAutoCompleteTextView() {
		view.to_line_recipients_auto_complete_text_view.init(context, this.getLogger());
		String[] replace_strings = {context.getString(R.string.contact_phone_type_abbr), context.getString(R.string.contact_email_type_abbr)};
		view.to_line_recipients_auto_complete_text_view.setReplaceStrings(replace_strings);
		view.to_line_recipients_auto_complete_text_view.setAutoCompleteHandler(new GFMLatoMultiAutoCompleteTextView.IAutoCompleteDelegate<ContactsModel>() {
			@Override
			public String getToLineDisplayString(ContactsModel item) {
				return getToLineDisplayName(item);
			}

			@Override
			public void unSelectModel(ContactsModel model) {
				if (contactsSharePickerAdapter == null) {
					return;
				}

				contactsSharePickerAdapter.unSelectectContactsModel(model);
			}

			@Override
			public RealmResults getAutocompleteSearchResults(String searchString) {
				return contactsRepository.getAutocompleteSearchResults(searchString);
			}

			@Override
			public void replaceWithAutocompleteResults(List<ContactsModel> contactsModels) {
				if (contactsSharePickerAdapter == null) {
					return;
				}
				contactsSharePickerAdapter.replaceWithAutocompleteResults(contactsModels);
				ContactsPickerPageParam contactsPickerPageParam = new ContactsPickerPageParam();
				// A new page param defaults to no more items and max id 0, so paging stays off
				// while search results are shown.
				endlessScrollManager.setNextPageParam(contactsPickerPageParam);

			}

			@Override
			public void rebindLists() {
				if (contactsSharePickerAdapter == null) {
					return;
				}
				// The full list is restored only when the adapter is currently showing
				// autocomplete results.
				if (contactsSharePickerAdapter.isBoundToAutoCompleteQuery()) {
					rebindFavoritesAndAtoZContacts();
				}
			}

			@Override
			public void sort(List<ContactsModel> suggestions, final String finalSubString) {
				Collections.sort(suggestions, new Comparator<ContactsModel>() {
					@Override
					public int compare(ContactsModel x, ContactsModel y) {
						// Compares y before x, so contacts with a higher relevance score come
						// first.
						return ContactsModel.relevanceScore(y, finalSubString).compareTo(ContactsModel.relevanceScore(x, finalSubString));
					}});
			}
		});
		view.to_line_recipients_auto_complete_text_view.addListener();
	}

	/**
	 * Puts the favorites and the cached first page back into the adapter, then builds a new scroll
	 * manager, because the search had turned paging off.
	 */
	protected void rebindFavoritesAndAtoZContacts() {
		List favoritesList = ContactImportIntentService.getFavoritesList(context);
		RealmResults<ContactsModel> contactsModelRealmResults = getInitialContactsList();
		contactsSharePickerAdapter.resetPagedContacts(favoritesList, contactsModelRealmResults);
		initializeEndlessScroll(linearLayoutManager);
	}

	/* return this contact's display name for the to line, include if this contact is a mobile or email contact */
	protected String getToLineDisplayName(ContactsModel model) {
		// An unknown type id yields null, and then only the plain display name is used; otherwise
		// the type's description is added after a space.
		ContactModelContactType contactType = ContactModelContactType.getFromTypeId(model.getContact_type());
		if (contactType == null) {
			return ContactsModel.getDisplayName(model);
		}
		return String.format("%s %s", ContactsModel.getDisplayName(model), contactType.getDisplayDescription(context));
	}

	/**
	 * Creates the layout manager that initializeEndlessScroll uses and the adapter that it reads
	 * the max id from, so this must run before paging is set up.
	 */
	protected void bindContactsRecyclerView(RealmResults<ContactsModel> initialResults, List<ContactsModel> favoritesList) {
		linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
		view.recycler_view.setLayoutManager(linearLayoutManager);
		contactsSharePickerAdapter = new ContactsSharePickerAdapter(context, initialResults, favoritesList, this);
		view.recycler_view.setAdapter(contactsSharePickerAdapter);
	}

	private void removeAllCachedContacts() {
		contactsRepository.deleteAll(ContactsModel.class);
	}

	protected void promptContactsPermissionAndStartImportService() {
		// The handler is registered before the prompt so that the prompt's outcome reaches it.
		gfmPermissionService.setContactsPermissionReceivedHandler(new GFMPermissionsService.IContactsPermissionReceivedHandler() {
			@Override
			public void permissionReceived() {
				((Activity)context).setResult(Activity.RESULT_OK, ((Activity)context).getIntent());
				// Sets RESULT_OK with the launching intent, then queues the contact sync with the
				// user's token.
				ContactImportIntentService.queueSynchronizeServiceAction(context, getToken());
				List favoritesList = ContactImportIntentService.getFavoritesList(context);

				RealmResults<ContactsModel> initialResults = getInitialContactsList();
				initialResults.addChangeListener(contactsDbChangeListener);

				// The list is bound first, paging second and autocomplete last, because paging
				// reads the adapter's max id and the autocomplete delegate calls the adapter and
				// the scroll manager.
				bindContactsRecyclerView(initialResults, favoritesList);
				initializeEndlessScroll(linearLayoutManager);
				bindAutoCompleteTextView();


				int sms_recommended_contacts = 0;
				int email_recommended_contacts = 0;
				List<? extends ContactsModel> favorites = favoritesList;
				for(ContactsModel contact : favorites) {
					if (contact.getContact_type() == ContactsModel.SMS) {
						++sms_recommended_contacts;
					}
					if (contact.getContact_type() == ContactsModel.EMAIL) {
						++email_recommended_contacts;
					}
				}

				HashMap<String, Object> properties = new HashMap<>();
				properties.put("sms_recommended_contacts", sms_recommended_contacts);
				properties.put("email_recommended_contacts", email_recommended_contacts);
				// The impression event carries favorite counts by type; favorites of any other
				// type are not counted.
				getLogger().event("contact_picker_impression", properties);

			}

			@Override
			public void permissionDenied() {
				// On denial the event is logged and the picker closes with RESULT_CANCELED.
				getLogger().event("contact_picker_permission_denied");
				final Activity activity = (Activity)context;
				activity.setResult(Activity.RESULT_CANCELED, ((Activity)context).getIntent());
				activity.finish();
			}
		});
		gfmPermissionService.promptReadContactsPermission();
	}

	/**
	 * Any earlier scroll listener is removed before the new one is added, so only one manager
	 * pages the list.
	 */
	protected void initializeEndlessScroll(LinearLayoutManager linearLayoutManager) {
		ContactsPickerPageParam initialPageParams = new ContactsPickerPageParam();

        // Another page is marked as available only when the cached first page holds more than 25
        // rows; with exactly 25 rows this is false.
        initialPageParams.setHasMoreItems(getInitialContactsList().size() > 25);

		initialPageParams.setCurrentCurrentMaxId(contactsSharePickerAdapter.getCurrentMaxId());
		if (endlessScrollManager != null) {
			view.recycler_view.removeOnScrollListener(endlessScrollManager);
		}
		endlessScrollManager = new EndlessScrollManager<ContactsPickerPageParam>(linearLayoutManager, new EndlessScrollManager.EndlessScrollDelegate() {
			@Override
			public void onLoadMore(int totalItemsCount) {
				// Each load fetches up to 25 contacts after the highest id loaded so far, merges
				// them into the adapter, and stores a new param built from the adapter's new max
				// id.
				int currentMaxId = endlessScrollManager.getNextPageParam().getCurrentCurrentMaxId();

				RealmResults<ContactsModel> nextPage = contactsRepository.getNextPageOfContacts(currentMaxId, 25);
				contactsSharePickerAdapter.upsertAdditionalPage(nextPage);
				ContactsPickerPageParam pageParam = new ContactsPickerPageParam();
				pageParam.setHasMoreItems(nextPage.size() > 25);

				pageParam.setCurrentCurrentMaxId(contactsSharePickerAdapter.getCurrentMaxId());
				endlessScrollManager.setNextPageParam(pageParam);
			}

			@Override
			public boolean canLoadMore() {
				return endlessScrollManager.getNextPageParam().hasMoreItems();
			}
		}, initialPageParams) {};
		view.recycler_view.addOnScrollListener(endlessScrollManager);
	}

	@Override
	public RealmResults<ContactsModel> getInitialContactsList() {
		// Queried once; every later call returns the same results instance.
		if (initialContacts == null) {
			initialContacts = contactsRepository.getInitalPageOfContacts(25);
		}
		return initialContacts;
	}

	@Override
	public void onContactModelModified(RealmResults<ContactsModel> contactsModelRealmResults) {
		// Acts only on the first non-empty change. It merges those rows and resets the paging
		// param from the adapter's max id. The adapter and the scroll manager must already exist
		// when this runs.
		if(!hasSyncedFirstBatch && contactsModelRealmResults.size() > 0) {
			contactsSharePickerAdapter.upsertItemPage(contactsModelRealmResults);
			ContactsPickerPageParam contactsPickerPageParam = new ContactsPickerPageParam();
			contactsPickerPageParam.setCurrentCurrentMaxId(contactsSharePickerAdapter.getCurrentMaxId());
			contactsPickerPageParam.setHasMoreItems(getInitialContactsList().size() > 25);
			endlessScrollManager.setNextPageParam(contactsPickerPageParam);
			hasSyncedFirstBatch = true;
		}
	}

	@Override
	public void hide() {

	}

	@Override
	public void show() {

	}

	@Override
	public String getShareText() {
		return shareText;
	}

	@Override
	public void setShareText(final String shareText) {
		this.shareText = shareText;
	}

	@Override
	public void setShareTrackWhere(final String shareTrackWhere) {
		this.shareTrackWhere = shareTrackWhere;
	}

}
