/*
 * Binds a single message object from JSON into plain fields, with one nested MessageActionModel
 * read from the "action" property, and skips unknown properties. Each method only gets or sets one
 * field, so how style, cta or the bold list are applied is left to the caller.
 */
package com.FennoTro.gfmapi.model.braze_message;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageModel {
    /**
     * The id is a primitive long and read is a primitive boolean, so a missing property leaves 0
     * and false rather than null.
     */
    @JsonProperty("id")
    long id;
    /**
     * The timestamp is kept as the raw JSON string and is never parsed here.
     */
    @JsonProperty("notified_at")
    String notified_at;
    @JsonProperty("read")
    boolean read;
    @JsonProperty("sender_image")
    String sender_image;
    @JsonProperty("sender_initials")
    String sender_initials;
    @JsonProperty("style")
    String style;

    @JsonProperty("cta")
    String cta;

    /**
     * The Java name differs from the JSON name, so the accessors are getActionModel and
     * setActionModel while the JSON property stays "action".
     */
    @JsonProperty("action")
    MessageActionModel actionModel;

    @JsonProperty("body")
    String body;
    /**
     * The list is bound as given and is not checked against body, so its entries need not occur
     * there, and it is null when absent.
     */
    @JsonProperty("bold_substrings")
    List<String> bold_substrings;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNotified_at() {
        return notified_at;
    }

    /**
     * This follows the boolean getter convention, which Jackson pairs with the annotated read
     * field.
     */
    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setNotified_at(String notified_at) {
        this.notified_at = notified_at;
    }

    public String getSender_image() {
        return sender_image;
    }

    public void setSender_image(String sender_image) {
        this.sender_image = sender_image;
    }

    public String getSender_initials() {
        return sender_initials;
    }

    public void setSender_initials(String sender_initials) {
        this.sender_initials = sender_initials;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getCta() {
        return cta;
    }

    public void setCta(String cta) {
        this.cta = cta;
    }

    public MessageActionModel getActionModel() {
        return actionModel;
    }

    public void setActionModel(MessageActionModel actionModel) {
        this.actionModel = actionModel;
    }

    /*Message body*/

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public List<String> getBold_substrings() {
        return bold_substrings;
    }

    public void setBold_substrings(List<String> bold_substrings) {
        this.bold_substrings = bold_substrings;
    }
}
