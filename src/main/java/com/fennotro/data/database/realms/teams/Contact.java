/*
 * Persists a single email as a Realm record whose primary key is the email itself; Jackson skips
 * unknown JSON keys when building it.
 */
package com.FennoTro.data.database.realms.teams;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Contact extends RealmObject implements Serializable  {

    @PrimaryKey
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

}
