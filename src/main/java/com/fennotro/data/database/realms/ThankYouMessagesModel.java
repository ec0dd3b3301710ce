/*
 * Realm-stored thank-you message holding its author, sending time and a type string, filled from
 * JSON. isFacebookType is its only logic.
 */
package com.FennoTro.data.database.realms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A model object to hold fundraiser's thank you messages.
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class ThankYouMessagesModel extends RealmObject {

    public static String type_email = "email";
    public static String type_facebook = "facebook";

    private AuthorModel author;
    /**
     * The message text is the primary key, so two messages with identical text cannot both be
     * stored.
     */
    @PrimaryKey
    private String message;
    private String sent_at;
    private String type;

    public AuthorModel getAuthor() {
        return author;
    }

    public void setAuthor(AuthorModel author) {
        this.author = author;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSent_at() {
        return sent_at;
    }

    public void setSent_at(String sent_at) {
        this.sent_at = sent_at;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isFacebookType() {
        // Null-safe and case-sensitive: a null type or "Facebook" both give false. Only the exact
        // string held in type_facebook gives true.
        if (getType() != null && getType().equals(ThankYouMessagesModel.type_facebook)) {
            return true;
        }
        return false;
    }

}
