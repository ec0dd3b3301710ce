/*
 * Declares what the share picker's activity and list code call on the presenter. It covers the
 * selection (toggle, selected list, per-type counts), lookups by database id or partial value,
 * sending by SMS or email intent, the import service and database listener, and showing or hiding
 * the screen.
 */
package com.FennoTro.FennoTro.ia_ui.share.contact_picker;

import com.FennoTro.data.database.realms.ContactsModel;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.List;

/** The contact share picker's presenter, as its screen and list adapter call it. */
public interface IContactSharePickerPresenter {
	boolean isEmptyString(String s);

	/**
	 * The activity passes a listener that casts the results and forwards them to
	 * onContactModelModified.
	 */
	void setContactsDbChangeListener(RealmChangeListener contactsDbChangeListener);

	void stopContactImportIntentService();

	List<ContactsModel> getSelectedContacts();

	int getSelectedEmailCount();

	int getSelectedSmsCount();

	void toggleToLineSelection(ContactsModel contactModel, boolean contact_is_selected);

	/**
	 * The activity calls this when Send is tapped, with its extras in this parameter order.
	 */
	void dispatchContactSelectedEvent(String smsShareMsg, String emailShareMsg, String emailSubject, String smsPcCode, String emailPcCode);

	void launchEmailIntent(List<ContactsModel> contactsModels, String emailShareMsg, String emailSubject, String emailPcCode);

	void launchSmsIntent(List<ContactsModel> contactsModels, String smsShareMsg, String emailShareMsg, String emailSubject, String smsPcCode, String emailPcCode);

	List<ContactsModel> getRelatedContactsByValue(String partialString);

	void logContactPickerDismissed();

	ContactsModel getContactByDbId(int id);

	void bindControls();

	RealmResults<ContactsModel> getInitialContactsList();

	void onContactModelModified(RealmResults<ContactsModel> contactsModelRealmResults);

	void hide();

	void show();

	String getShareText();

	void setShareText(String shareText);

	void setShareTrackWhere(String shareTrackWhere);
}
