/*
 * Reads ContactsModel rows through the inherited get and query helpers. It offers paging by id
 * range, exact lookup by contact value, and case-insensitive search on name or value.
 */
package com.FennoTro.data.service

import com.FennoTro.data.database.realms.ContactsModel
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

class ContactModelRepository(realm: Realm) : RealmRepository(realm) {

    fun getInitalPageOfContacts(initialPageSize: Int): RealmResults<ContactsModel> {
        // Realm's between is inclusive on both ends, so initialPageSize 20 selects ids 0 through
        // 21.
        return get(ContactsModel::class.java, "name", Sort.ASCENDING).where()
                .between("id", 0, initialPageSize + 1).findAll()
    }

    fun getRelatedContactsByValue(contact_value: String): RealmResults<ContactsModel> {
        return query(ContactsModel::class.java).equalTo("contact_value", contact_value)
                .sort("id", Sort.ASCENDING).findAll()
    }

    fun getAutocompleteSearchResults(subString: String): RealmResults<ContactsModel> {
        // A row matches if either its name or its contact value contains the substring.
        return query(ContactsModel::class.java).contains("name", subString, Case.INSENSITIVE).or().contains("contact_value", subString, Case.INSENSITIVE).sort("id", Sort.ASCENDING).findAll()
    }

    fun getNextPageOfContacts(maxCurrentId: Int, pageSizeLimit: Int): RealmResults<ContactsModel> {
        // The page starts just past the last id held. For example, maxCurrentId 21 and limit 20
        // select ids 22 through 42, unsorted.
        return query(ContactsModel::class.java).between("id", (maxCurrentId + 1), maxCurrentId + pageSizeLimit + 1).findAll()
    }

}
