/*
 * Realm record holding only an email, which is its primary key; Jackson ignores any other keys in
 * the incoming JSON.
 */
package com.FennoTro.data.database.realms.teams;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedContactInfo extends RealmObject {

    @PrimaryKey
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

}
