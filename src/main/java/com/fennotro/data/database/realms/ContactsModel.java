/*
 * Realm-persisted contact with a name, photo, value and type code, plus helpers used to search
 * contacts. The type codes EMAIL and SMS and the column-name constants are fixed values that
 * callers compare and query against. relevanceScore ranks a contact for a search string, first by
 * which word of the name matches and how closely, and then by whether the contact value contains
 * the search. getDisplayName supplies the text shown for a contact.
 */
package com.FennoTro.data.database.realms;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ContactsModel extends RealmObject {

    /**
     * Unique Realm key, separate from contact_id, which is stored as free text.
     */
    @PrimaryKey
    private int id;
    private String contact_id;
    private String name;
    private String contact_photo;
    private String contact_value;
    /**
     * Meant to hold EMAIL or SMS; relevanceScore ignores value matches for any other code.
     */
    private int contact_type;

    public ContactsModel() {
    }

    public int getId() {
        return id;
    }

    public String getContact_id() {
        return contact_id;
    }

    public void setContact_id(String contact_id) {
        this.contact_id = contact_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContact_photo() {
        return contact_photo;
    }

    public void setContact_photo(String contact_photo) {
        this.contact_photo = contact_photo;
    }

    public String getContact_value() {
        return contact_value;
    }

    public void setContact_value(String contact_value) {
        this.contact_value = contact_value;
    }

    public int getContact_type() {
        return contact_type;
    }

    public void setContact_type(int contact_type) {
        this.contact_type = contact_type;
    }

    /**
     * Type codes compared with contact_type in relevanceScore.
     */
    public static final int EMAIL = 1001;
    public static final int SMS = 1002;

    /**
     * Field names as strings for Realm queries; they must stay equal to the field names declared
     * above, or queries built from them name a missing field.
     */
    public static final String ID_COLUMN = "id";
    public static final String NAME_COLUMN = "name";
    public static final String CONTACT_VALUE_COLUMN = "contact_value";


    /**
     * Returns the raw name, which is null if it was never set.
     */
    public static String getDisplayName(ContactsModel contact) {
        return contact.getName();
    }

    // Higher score means a better match; name matches rank above contact value matches.
    public static Integer relevanceScore(ContactsModel contact, String search) {
        // Lowercased with the default locale, the same way as the name parts and the value below,
        // so matching ignores case.
        String searchClean = search.toLowerCase();
        Integer searchScore = 1;

        // Splitting on a single space keeps empty parts when spaces repeat. An empty search
        // matches any non-empty first word through startsWith and scores 17. A null name or
        // contact value throws NullPointerException.
        final String[] names = contact.getName().split(" ");
        // A one-word name scores 20 for an equal match, 17 for a prefix and 14 for a substring.
        if (names.length == 1) {
            String fName = names[0].toLowerCase();
            //check contact name
            if (fName.equals(searchClean)) {
                return 20;
            }
            if (fName.startsWith(searchClean)) {
                return 17;
            }
            if (fName.contains(searchClean)) {
                return 14;
            }
        } else if (names.length == 2) {
            String fName = names[0].toLowerCase();
            String lName = names[1].toLowerCase();
            if (fName.equals(searchClean)) {
                return 20;
            }
            if (fName.startsWith(searchClean)) {
                return 17;
            }
            if (fName.contains(searchClean)) {
                return 14;
            }

            if (lName.equals(searchClean)) {
                return 19;
            }
            if (lName.startsWith(searchClean)) {
                return 16;
            }
            if (lName.contains(searchClean)) {
                return 13;
            }
        } else if (names.length >= 3) {
            String fName = names[0].toLowerCase();
            String fSurname = names[2].toLowerCase();
            String sSurname = names[1].toLowerCase();

            if (fName.equals(searchClean)) {
                return 20;
            }
            if (fName.startsWith(searchClean)) {
                return 17;
            }
            if (fName.contains(searchClean)) {
                return 14;
            }
            //first surname
            if (fSurname.equals(searchClean)) {
                return 19;
            }
            if (fSurname.startsWith(searchClean)) {
                return 16;
            }
            if (fSurname.contains(searchClean)) {
                return 13;
            }
            //second surname
            if (sSurname.equals(searchClean)) {
                return 18;
            }
            if (sSurname.startsWith(searchClean)) {
                return 15;
            }
            if (sSurname.contains(searchClean)) {
                return 12;
            }

        }

        // Reached only when no part of the name matched: a value containing the search scores 13
        // for an email and 12 for SMS.
        if (contact.getContact_value().toLowerCase().contains(searchClean) && contact.getContact_type() == ContactsModel.EMAIL) {
            return 13;
        }

        if (contact.getContact_value().toLowerCase().contains(searchClean) && contact.getContact_type() == ContactsModel.SMS) {
            return 12;
        }

        // Fallback of 1 for no match, which still ranks above nothing but below every real match.
        return searchScore;

    }
}
