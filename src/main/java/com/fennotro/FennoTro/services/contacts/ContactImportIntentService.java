/*
 * Copies the device's contact data into the Realm database as ContactsModel rows, each holding one
 * phone number or one email address. Both the background import and the favourites list use one
 * reader. It queries the phone table, then the email table, and appends rows to a single list. The
 * import stores that list in one Realm transaction. The favourites list reads only starred
 * contacts and returns them without storing.
 */
package com.FennoTro.FennoTro.services.contacts;

import android.app.IntentService;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.FennoTro.data.database.realms.ContactsModel;
import com.FennoTro.data.service.RealmRepository;

import org.koin.java.standalone.KoinJavaComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies the device's contacts (each phone number and email address a ContactsModel row) into the
 * database, where the contact pickers page through them; starred contacts are the favourites.
 */
public class ContactImportIntentService extends IntentService {
    /**
     * Key under which queueSynchronizeServiceAction puts the token in the start intent.
     */
    private static final String EXTRA_TOKEN = "extra_token";

    public ContactImportIntentService() {
        super("ContactImportIntentService");
    }

    /**
     * startService queues the intent; IntentService handles queued intents one at a time on its
     * worker thread, and onHandleIntent does the import.
     */
    public static void queueSynchronizeServiceAction(Context context, String token) {
        context.startService(new Intent(context, ContactImportIntentService.class).putExtra(EXTRA_TOKEN, token));
    }

    /**
     * Stops the service.
     */
    public static void stopService(Context context) {
        context.stopService(new Intent(context, ContactImportIntentService.class));
    }

    /**
     * The starred contacts' numbers and addresses, not stored: their ids are negative, which tells
     * them apart from the stored rows in a picker's selection.
     */
    public static List<ContactsModel> getFavoritesList(Context context) {
        // Runs both queries on the caller's thread, so it should not be called on the main thread
        // for large address books.
        return readContacts(context.getContentResolver(), true);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Phone rows come before email rows because readContacts reads the phone table first.
        List<ContactsModel> contacts = readContacts(getContentResolver(), false);
        RealmRepository realmRepository = KoinJavaComponent.get(RealmRepository.class);
        // copyToRealmOrUpdate replaces rows already stored under the same primary key, so a
        // repeated import refreshes them; contacts deleted from the device stay in the database.
        realmRepository.getRealm().executeTransaction(realm -> realm.copyToRealmOrUpdate(contacts));
    }

    private static List<ContactsModel> readContacts(ContentResolver resolver, boolean starredOnly) {
        List<ContactsModel> contacts = new ArrayList<>();
        // For a contact with two numbers and one email address, this adds three rows that share a
        // contact id: two SMS and one EMAIL.
        read(resolver, ContactsContract.CommonDataKinds.Phone.CONTENT_URI, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsModel.SMS, starredOnly, contacts);
        read(resolver, ContactsContract.CommonDataKinds.Email.CONTENT_URI, ContactsContract.CommonDataKinds.Email.ADDRESS, ContactsModel.EMAIL, starredOnly, contacts);
        return contacts;
    }

    private static void read(ContentResolver resolver, Uri uri, String valueColumn, int type, boolean starredOnly, List<ContactsModel> into) {
        String[] columns = {ContactsContract.Data._ID, ContactsContract.Data.CONTACT_ID, ContactsContract.Data.DISPLAY_NAME, valueColumn};
        // The selection keeps only rows with STARRED = 1 for favourites, and all rows otherwise;
        // try-with-resources closes the cursor even when reading fails.
        try (Cursor cursor = resolver.query(uri, columns, starredOnly ? ContactsContract.Data.STARRED + " = 1" : null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                ContactsModel contact = new ContactsModel();
                // Column indexes follow the columns array: 0 the data row id, 1 the contact id, 2
                // the name, 3 the number or address. A favourite with data id 42 gets id -42.
                contact.setId(starredOnly ? -cursor.getInt(0) : cursor.getInt(0));
                contact.setContact_id(cursor.getString(1));
                contact.setName(cursor.getString(2));
                contact.setContact_value(cursor.getString(3));
                contact.setContact_type(type);
                into.add(contact);
            }
        } catch (SecurityException noPermission) {
            // Without the contacts permission there is nothing to read.
        }
    }
}
