/*
 * Wires the contact share picker: onCreate takes the logger, Realm repository, API and error
 * services from the Koin container, builds the view and presenter, and gives the presenter the
 * share text and tracking value from the launch intent before binding its controls. The presenter
 * is the only field, and the view is reached through it. Tapping Send reads five more extras at
 * that moment and passes them to the presenter. Back press logs a dismissal, and onDestroy stops
 * the contact import service before the presenter's own destroy hook runs.
 */
package com.FennoTro.FennoTro.ia_ui.share.contact_picker;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.services.GFMPermissionsService;
import com.FennoTro.data.database.realms.ContactsModel;
import com.FennoTro.data.service.ContactModelRepository;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import io.realm.RealmResults;

import static org.koin.java.standalone.KoinJavaComponent.get;

/**
 * Shares a fundraiser with picked contacts by SMS or email; NavigationService.launchContactPicker
 * hands it the share texts and codes as extras, and the result comes back under request code 106.
 */
public class ContactSharePickerActivity extends AppCompatActivity {
	private ContactSharePickerPresenter presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ia_activity_contact_picker);
		BaseLogger logger = get(BaseLogger.class);
		RealmRepository realmRepository = get(RealmRepository.class);
		ContactSharePickerView view = new ContactSharePickerView();
		// Runs after setContentView, so the inflated layout is already under the content root the
		// view is given.
		view.withRootView(findViewById(android.R.id.content));
		presenter = new ContactSharePickerPresenter(this, view, get(IFennoTroApiService.class), new GFMPermissionsService(this, logger),
				new ContactModelRepository(realmRepository.getRealm()), logger, get(IErrorHandlingService.class), realmRepository);
		// The imported contacts reach the list through this listener on the database's first page.
		presenter.setContactsDbChangeListener(results -> presenter.onContactModelModified((RealmResults<ContactsModel>) results));
		presenter.setShareText(getIntent().getStringExtra("share_text_key"));
		presenter.setShareTrackWhere(getIntent().getStringExtra("share_track_where_key"));
		// Called last, once the listener, share text and tracking value are in place.
		presenter.bindControls();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The item is kept by the view for later use; returning true lets the menu show.
		view().setPostMenuItem(menu.add(Menu.NONE, R.id.action_send, Menu.NONE, R.string.send));
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any other item falls through to the default handling.
		if (item.getItemId() != R.id.action_send) return super.onOptionsItemSelected(item);
		// Extras are read at tap time, and an absent one arrives as null; the two URL extras fill
		// the smsShareMsg and emailShareMsg parameters.
		presenter.dispatchContactSelectedEvent(getIntent().getStringExtra("sms_pc_code_url_key"),
				getIntent().getStringExtra("email_pc_code_url_key"), getIntent().getStringExtra("share_subject_key"),
				getIntent().getStringExtra("sms_pc_code_key"), getIntent().getStringExtra("email_pc_code_key"));
		return true;
	}

	@Override
	public void onBackPressed() {
		presenter.logContactPickerDismissed();
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// The import service is stopped before the presenter's destroy hook and before the
		// framework's onDestroy.
		presenter.stopContactImportIntentService();
		presenter.onActivityDestroy();
		super.onDestroy();
	}

	private ContactSharePickerView view() {
		return presenter.getView();
	}
}
