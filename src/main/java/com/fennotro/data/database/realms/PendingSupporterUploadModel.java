/*
 * Realm object holding a name, phone number and email for a supporter waiting to be uploaded; it
 * is created empty and filled through setters.
 */
package com.FennoTro.data.database.realms;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PendingSupporterUploadModel extends RealmObject {
    /**
     * The name is the primary key, so entries are unique by name and two supporters with the same
     * name cannot both be stored.
     */
    @PrimaryKey
    private String name;
    private String phone_number;
    private String email;

    public PendingSupporterUploadModel(){}

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }
}
