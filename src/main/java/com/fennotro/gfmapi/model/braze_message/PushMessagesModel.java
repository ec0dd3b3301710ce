package com.FennoTro.gfmapi.model.braze_message;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * One page of notification messages, the count of unread ones and the paging of the list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PushMessagesModel {
    @JsonProperty("messages")
    List<MessageModel> messages;
    @JsonProperty("unread_messages")
    int unreadMessages;
    @JsonProperty("pages")
    PageModel pages;

    public List<MessageModel> getMessages() {
        return messages;
    }

    public int getUnreadMessages() {
        return unreadMessages;
    }

    public PageModel getPages() {
        return pages;
    }
}
