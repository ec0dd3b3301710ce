/*
 * Realm-persisted category with a full name, a short name and an order number, keyed by an int id
 * and bindable from JSON with unknown properties ignored.
 */
package com.FennoTro.data.database.realms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CategoryModel extends RealmObject {
    @PrimaryKey
    private int id;

    private String name;

    private String shortname;

    /**
     * Stored as given; nothing in this class sorts by it.
     */
    private int order;

    public int getId() {
        return id;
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

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Returns the short name, so string concatenation and text-based display show it; the result
     * is null when shortname was never set.
     */
    public String toString() {
        return shortname;
    }
}
