/*
 * Models an alert read from JSON: type, title and message strings with their keys, a severity, a
 * HomeModelAction and a message data map. getAlert_message fills a placeholder from that map, so
 * the placeholder is only filled once the map holds a value.
 */
package com.FennoTro.gfmapi.model.dashboard;

import com.FennoTro.gfmapi.model.fund.HomeModelAction;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AlertSummaryViewData {


    /**
     * Possible values of the severity string; nothing in this class checks severity against them.
     */
    public static final String SEVERITY_KEY_INFO = "info";
    public static final String SEVERITY_KEY_CRITICAL = "critical";
    public static final String SEVERITY_KEY_SUCCESS = "success";
    public static final String SEVERITY_KEY_WARNING = "warning";

    @JsonProperty("alert_type")
    String alert_type;
    @JsonProperty("title_key")
    String title_key;
    @JsonProperty("title")
    String title;
    /**
     * The JSON key is "message" while the field and accessors use alert_message; getAlert_message
     * may rewrite this field.
     */
    @JsonProperty("message")
    String alert_message;
    @JsonProperty("message_key")
    String message_key;
    @JsonProperty("severity")
    String severity;
    @JsonProperty("action")
    HomeModelAction action;
    /**
     * Values are plain Objects, and their toString supplies the placeholder text.
     */
    @JsonProperty("message_data")
    HashMap <String,Object> messageDataMap;


    public String getAlert_type() {
        return alert_type;
    }

    public void setAlert_type(String alert_type) {
        this.alert_type = alert_type;
    }


    public String getTitle_key() {
        return title_key;
    }

    public void setTitle_key(String title_key) {
        this.title_key = title_key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Swaps every ":due_by" in the message for the DATE_DISABLED value. The result is stored back
     * into the field, so later calls find no placeholder and return the stored text. A message
     * without the placeholder, or without a DATE_DISABLED value, is returned unchanged.
     */
    public String getAlert_message() {

        // fill in the due date placeholder from the message data
        if(alert_message != null && alert_message.indexOf(":due_by")>=0 && messageDataMap != null && messageDataMap.get("DATE_DISABLED") != null) {
            // For example "Fix by :due_by" with a DATE_DISABLED value of 7 becomes "Fix by 7", and
            // a second placeholder in the same message would also get 7.
            alert_message = alert_message.replace(":due_by", messageDataMap.get("DATE_DISABLED").toString());
        }
        return  alert_message;
    }

    public void setAlert_message(String alert_message) {
        this.alert_message = alert_message;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public String getMessage_key() {
        return message_key;
    }

    public void setMessage_key(String message_key) {
        this.message_key = message_key;
    }

    public HomeModelAction getAction() {
        return action;
    }

    public void setAction(HomeModelAction action) {
        this.action = action;
    }

    public HashMap<String, Object> getMessageDataMap() {
        return messageDataMap;
    }

    /**
     * Replacing the map after the message was read does not restore a placeholder that was already
     * filled.
     */
    public void setMessageDataMap(HashMap<String, Object> messageDataMap) {
        this.messageDataMap = messageDataMap;
    }
}
