/*
 * Realm-persisted record of one action, keyed by a long id and holding an action type, a platform
 * name and a timestamp. Jackson can also bind it from JSON, skipping any property the class does
 * not declare.
 */
package com.FennoTro.data.database.realms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ActionModel extends RealmObject {

    /**
     * Realm primary key, so each stored action needs a distinct id; a second object with an
     * existing id replaces or collides with the stored row, depending on how it is written.
     */
    @PrimaryKey
    private long action_id;
    private String action_type;
    private String platform_name;
    /**
     * Kept as plain text, so any parsing or ordering by time is up to the caller.
     */
    private String timestamp;

    public long getAction_id() {
        return action_id;
    }

    public void setAction_id(long action_id) {
        this.action_id = action_id;
    }

    public String getAction_type() {
        return action_type;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    public void setPlatform_name(String platform_name) {
        this.platform_name = platform_name;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
