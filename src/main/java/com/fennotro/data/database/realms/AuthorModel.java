/*
 * Realm-persisted author with a name and a profile URL, keyed by user id; Jackson skips unknown
 * JSON properties when binding it.
 */
package com.FennoTro.data.database.realms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthorModel extends RealmObject {
    /**
     * Unique Realm key; as an int it holds ids only up to 2147483647.
     */
    @PrimaryKey
    private int user_id;
    private String name;
    private String profile_url;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfile_url() {
        return profile_url;
    }

    public void setProfile_url(String profile_url) {
        this.profile_url = profile_url;
    }
}
