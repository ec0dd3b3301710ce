/*
 * Caches the permission flags granted to one user, keyed by that user's id so that each user has
 * one row in Realm.
 */
package com.FennoTro.data.database.realms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserPermissionsModel extends RealmObject {

    /**
     * Read from the JSON key "user_id" but stored and exposed as id.
     */
    @PrimaryKey
    @JsonProperty("user_id")
    private long id;
    /**
     * All three flags stay false until set, including when the JSON omits them.
     */
    private boolean can_create_fund;
    private boolean alternative_pricing;
    private boolean can_select_currency;


    public boolean isAlternative_pricing() {
        return alternative_pricing;
    }

    public void setAlternative_pricing(boolean alternative_pricing) {
        this.alternative_pricing = alternative_pricing;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isCan_create_fund() {
        return can_create_fund;
    }

    public void setCan_create_fund(boolean can_create_fund) {
        this.can_create_fund = can_create_fund;
    }

    public boolean isCan_select_currency() {
        return can_select_currency;
    }

    public void setCan_select_currency(boolean can_select_currency) {
        this.can_select_currency = can_select_currency;
    }
}
