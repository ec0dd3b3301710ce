/*
 * Serves as the contacts provider for the tests. Every query gets a cursor with the caller's
 * columns, or only _ID when none are given, and only the phone-data URI also gets one person.
 * Writes change nothing.
 */
package share

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract

/** The device's contacts for the tests: one person with a phone number. */
class PhoneBook : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val cursor = MatrixCursor(projection ?: arrayOf(ContactsContract.Data._ID))
        // MatrixCursor.addRow needs exactly as many values as there are columns, so a phone query
        // must ask for four columns, which take these values in order.
        if (uri == ContactsContract.CommonDataKinds.Phone.CONTENT_URI) cursor.addRow(arrayOf<Any>(7, "7", "Sam Rivers", "+15550100"))
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
