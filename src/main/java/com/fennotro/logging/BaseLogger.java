/*
 * Defines the logger contract that the other loggers implement and gives them shared helpers.
 * These are getters that read identifiers from the app's default SharedPreferences, a UTC
 * timestamp formatter, and insertGFMAttributes, which stamps those values onto an event's JSON
 * bag. Subclasses fill in the abstract event, info, error and sendlogs methods. The tagged info
 * and error overloads only prefix the tag and delegate to the single-message forms.
 * CloudShareBagBuilder separately assembles a plain map of share fields, seeded by create() with a
 * status, a sender type and a capture time.
 */
package com.FennoTro.logging;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.SimpleTimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to log events and errors within application.
 */
public abstract class BaseLogger {
    /**
     * DEVICE_UUID, SESSION_ID, USER_ID, FUND_ID, PERSON_ID and RCID are the SharedPreferences keys
     * read by the getters below. All except DEVICE_UUID are also the JSON keys that
     * insertGFMAttributes writes; the device id is written under UUID instead.
     */
    public final static String DEVICE_UUID = "device_UUID";
    public final static String SESSION_ID = "session_id";
    public final static String USER_ID = "user_id";
    public final static String FUND_ID = "fund_id";
    public final static String PERSON_ID = "person_id";
    public final static String RCID = "rcid";
    public final static String UUID = "uuid";
    public final static String PLATFORM = "platform";
    /**
     * This is a value, not a key: insertGFMAttributes writes it under PLATFORM on every event.
     */
    public final static String PLATFORM_NAME = "android";
    public final static String EVENT_AT = "event_at";
    public final static String LANGUAGE = "language";
    public final static String EVENT = "event";

    public final static String NONPROFIT_ID = "nonprofit_id";
    public final static String PAYMENT_CARD_ID = "payment_card_id";

    /**
     * Keys callers can put in event params or meta maps; nothing in this class reads them. The
     * viewid and elementid strings match the meta lookups in
     * MagritteFormatter.getAmplitudeEventName.
     */
    public final static String EVENT_PROPERTIES_CAMPAIGN_ID_KEY = "campaign_id";
    public final static String EVENT_PROPERTIES_CAMPAIGN_URL_KEY = "campaign_url";
    public final static String EVENT_PROPERTIES_CAUSE = "cause";
    public final static String EVENT_PROPERTIES_CHOSEN_THUMBNAIL = "frame";
    public final static String EVENT_PROPERTIES_DRAFT_STATE = "draftState";
    public final static String EVENT_PROPERTIES_DURATION = "duration";
    public final static String EVENT_PROPERTIES_ELEMENTID_KEY = "elementid";
    public final static String EVENT_PROPERTIES_FLASH_STATE = "flashState";
    public final static String EVENT_PROPERTIES_GFM_CLIPS = "gfmClips";
    public final static String EVENT_PROPERTIES_IS_CHARITY = "isCharity";
    public final static String EVENT_PROPERTIES_IS_CHECKED = "isChecked";
    public final static String EVENT_PROPERTIES_IS_DRAFT = "isDraft";
    public final static String EVENT_PROPERTIES_IS_MANAGE = "isManage";
    public final static String EVENT_PROPERTIES_IS_REPLACE = "isReplace";
    public final static String EVENT_PROPERTIES_MEDIA_TYPE = "media_type";
    public final static String EVENT_PROPERTIES_MFA_SOURCE = "mfa_source ";
    public final static String EVENT_PROPERTIES_ROTATE_STATE = "rotateState";
    public final static String EVENT_PROPERTIES_STATUS = "status";
    public final static String EVENT_PROPERTIES_SWIPED_TO = "swipedTo";
    public final static String EVENT_PROPERTIES_VIEWID_KEY = "viewid";
    public final static String EVENT_PROPERTIES_WRITE_MORE = "writeMore";

    private final static String GFM_CLIPS_EXPERIMENT_ANDROID = "gfm_clips_experiment_android";


    /**
     * Used only to reach preferences; getSharedPreferences always goes through its application
     * context.
     */
    protected Context context;

    public BaseLogger(Context context) {
        this.context = context;
    }

    /**
     * Get Default Shared Preferences object.
     * @return SharedPreferences object
     */
    protected SharedPreferences getSharedPreferences() {
        // Going through the application context makes the default preferences file the same
        // whichever Context a subclass was built with.
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    /**
     * get API UUID device id from shared preferences
     * @return String
     */
    protected String getUUIDFromPreferences() {
        // Returns null when no device id was stored; insertGFMAttributes then leaves the uuid key
        // out.
        SharedPreferences sharedPreferences = getSharedPreferences();
            return sharedPreferences.getString(DEVICE_UUID, null);
        }

    /**
     * get fund id from shared preferences
     * @return String
     */
    protected String getFundIdFromPreferences() {
        // Like the device id, the fund, user, session and person getters below return null when
        // the key is unset.
        SharedPreferences sharedPreferences = getSharedPreferences();
            return sharedPreferences.getString(FUND_ID, null);
        }

    /**
     * get user id from shared preferences
     * @return String
     */
    protected String getUserIdFromPreferences() {
        SharedPreferences sharedPreferences = getSharedPreferences();
            return sharedPreferences.getString(USER_ID, null);
        }

    /**
     * get session id from shared preferences
     * @return String
     */
    protected String getSessionIdFromPreferences() {
        SharedPreferences sharedPreferences = getSharedPreferences();
            return sharedPreferences.getString(SESSION_ID, null);
        }

    /**
     * get person id from shared preferences
     * @return String
     */
    protected String getPersonIdFromPreferences() {
        SharedPreferences sharedPreferences = getSharedPreferences();
            return sharedPreferences.getString(PERSON_ID, null);
        }

    /**
     * get rcid from shared preferences
     * @return String
     */
    protected String getRCIdFromPreferences() {
        SharedPreferences sharedPreferences = getSharedPreferences();
            // Defaults to the empty string rather than null, so rcid is the only preference-backed
            // key that insertGFMAttributes always writes.
            return sharedPreferences.getString(RCID, "");
        }

    /**
     * @return the current date and time as an ISO 8601 string in UTC
     */
    protected static String GetUTCdatetimeAsString() {
        // The pattern gives millisecond precision plus a numeric offset, and since the zone below
        // is fixed at offset 0 the suffix is always +0000. A new formatter is made per call, so no
        // SimpleDateFormat instance is shared between threads.
        final SimpleDateFormat utcformat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

        final SimpleTimeZone fixedStamp = new SimpleTimeZone(0, "UTC");

        utcformat.setTimeZone(fixedStamp);

        Date timeStamp = new Date();

        String utcTime = utcformat.format(timeStamp);
        return utcTime;
    }

    /**
     * Writes the standard attributes after whatever the caller already put into gfm, so a caller
     * key of the same name, such as event or fund_id, is overwritten. Android's JSONObject.put
     * removes a key when the value is null, so ids missing from preferences are left out instead
     * of stored as null.
     */
    protected void insertGFMAttributes(String eventName, JSONObject gfm) throws JSONException {
        gfm.put(EVENT, eventName);
        gfm.put(FUND_ID, getFundIdFromPreferences());
        gfm.put(USER_ID, getUserIdFromPreferences());
        gfm.put(PERSON_ID, getPersonIdFromPreferences());
        gfm.put(UUID, getUUIDFromPreferences());
        gfm.put(PLATFORM, PLATFORM_NAME);
        gfm.put(EVENT_AT, GetUTCdatetimeAsString());
        // Language code of the current default locale, such as en, read on each call so a locale
        // change shows up on the next event.
        gfm.put(LANGUAGE, Locale.getDefault().getLanguage());
        gfm.put(SESSION_ID, getSessionIdFromPreferences());
        gfm.put(RCID, getRCIdFromPreferences());
    }

    public abstract void event(String eventName);

    public abstract void event(String eventName, Map<String, Object> params);

    public abstract void eventWithMeta(String eventName, Map<String, Object> params);

    public abstract void eventWithMeta(String eventName, Map<String, Object> params, Map<String, Object> meta);

    /**
     * Takes only a params map; each implementation supplies the event name itself or ignores the
     * call.
     */
    public abstract void eventWithShare(Map<String, Object> params);


    public abstract void info(String text);

    /** The tagged form the routing service calls: the tag leads the message. */
    public void info(String tag, String text) {
        // Example: info("Net", "timeout") hands "Net: timeout" to the single-argument info.
        info(tag + ": " + text);
    }

    public abstract void info(String eventName, Map<String, Object> params);

    public abstract void info(String eventName, Map<String, Object> params, Map<String, Object> meta);

    public abstract void error(String message, Throwable ex);

    /** The tagged form the services call: the tag leads the message. */
    public void error(String tag, String message, Throwable ex) {
        // The throwable passes through unchanged; only the message gets the "tag: " prefix.
        error(tag + ": " + message, ex);
    }

    public abstract void sendlogs();

    /**
     * Only create() can construct it, so every bag starts with status intent, sender_type_id 1 and
     * captured_at set to the current UTC time.
     */
    public static class CloudShareBagBuilder {
        public static String key_status = "status";
        public static String key_captured_at = "captured_at";
        public static String key_sender_type = "sender_type_id";
        public static String key_channelfrom = "channelfrom";
        public static String key_rcid = "rcid";
        public static String key_pccode ="pc";
        public static String key_messagetype = "messagetype";
        public static String key_subchannel_id = "subchannel_id";
        public static String key_fund_id = "fund_id";
        public static String key_user_id = "user_id";
        public static String key_person_id = "person_id";
        public static String key_donation_id = "donation_id";
        public static String key_update_id = "update_id";
        public static String key_channel_id ="channel_id";
        
        /**
         * A HashMap, so the order of fields when the map is serialized is not fixed.
         */
        private final Map<String, Object> bag = new HashMap<>();

        private CloudShareBagBuilder() {
        }

        public static CloudShareBagBuilder create() {
            // addStatus is public, so callers can replace the seeded intent status. The sender
            // type and capture time can only be set here because their adders are private.
            return new CloudShareBagBuilder().addStatus("intent")
                    .addSenderType(1)
                    .addCapturedAt(GetUTCdatetimeAsString());
        }

        private CloudShareBagBuilder addCapturedAt(String datetime) {
            // Each adder clears then stores its key, so the last value wins:
            // addStatus("a").addStatus("b") leaves status b.
            if(bag.containsKey(key_captured_at)) {
                bag.remove(key_captured_at);
            }

            bag.put(key_captured_at, datetime);
            return this;
        }

        private CloudShareBagBuilder addSenderType(int type) {
            if(bag.containsKey(key_sender_type)) {
                bag.remove(key_sender_type);
            }

            // Stored as a boxed Integer, while the id adders below store Long, so a consumer sees
            // different numeric types per key.
            bag.put(key_sender_type, type);
            return this;
        }


        public CloudShareBagBuilder addStatus(String status) {
            if(bag.containsKey(key_status)) {
                bag.remove(key_status);
            }

            bag.put(key_status, status);
            return this;
        }

        public CloudShareBagBuilder addChannelFrom(String channel){
            if(bag.containsKey(key_channelfrom)) {
                bag.remove(key_channelfrom);
            }

            bag.put(key_channelfrom, channel);
            return this;
        }

        public CloudShareBagBuilder addRcid(String rcid){
            if(bag.containsKey(key_rcid)) {
                bag.remove(key_rcid);
            }

            bag.put(key_rcid, rcid);
            return this;
        }

        public CloudShareBagBuilder addPcCode(String pcCode){
            if(bag.containsKey(key_pccode)) {
                bag.remove(key_pccode);
            }

            bag.put(key_pccode, pcCode);
            return this;
        }

        public CloudShareBagBuilder addMessageType(String messagetype){
            if(bag.containsKey(key_messagetype)) {
                bag.remove(key_messagetype);
            }

            bag.put(key_messagetype, messagetype);
            return this;
        }

        /**
         * Stores the enum's numeric id; for example, Channel.sms gives channel_id 3. A null
         * channel throws NullPointerException at getChannelId.
         */
        public CloudShareBagBuilder addChannelId(Channel channel){
            if(bag.containsKey(key_channel_id)) {
                bag.remove(key_channel_id);
            }

            bag.put(key_channel_id, channel.getChannelId());
            return this;
        }

        /**
         * Takes no argument and always stores 0.
         */
        public CloudShareBagBuilder addSubchannelId(){
            if(bag.containsKey(key_subchannel_id)) {
                bag.remove(key_subchannel_id);
            }

            bag.put(key_subchannel_id, 0);
            return this;
        }

        /**
         * The long is autoboxed, so fund_id 42 is stored as a Long.
         */
        public CloudShareBagBuilder addFundId(long fundId){
            if(bag.containsKey(key_fund_id)) {
                bag.remove(key_fund_id);
            }

            bag.put(key_fund_id, fundId);
            return this;
        }

        public CloudShareBagBuilder addUserId(long userId){
            if(bag.containsKey(key_user_id)) {
                bag.remove(key_user_id);
            }

            bag.put(key_user_id, userId);
            return this;
        }

        public CloudShareBagBuilder addPersonId(long personId){
            if(bag.containsKey(key_person_id)) {
                bag.remove(key_person_id);
            }

            bag.put(key_person_id, personId);
            return this;
        }

        public CloudShareBagBuilder addDonationId(long donationId){
            if(bag.containsKey(key_donation_id)) {
                bag.remove(key_donation_id);
            }

            bag.put(key_donation_id, donationId);
            return this;
        }

        public CloudShareBagBuilder addUpdateId(long updateId){
            if(bag.containsKey(key_update_id)) {
                bag.remove(key_update_id);
            }

            bag.put(key_update_id, updateId);
            return this;
        }

        /**
         * Returns the builder's own map, not a copy, so later add calls on this builder or edits
         * by the receiver change the same map.
         */
        public Map<String, Object> build() {
            return bag;
        }

        /**
         * Ids run 1 through 7 in declaration order; getChannelId supplies the value that
         * addChannelId stores.
         */
        public enum Channel {
            facebook(1),
            email(2),
            sms(3),
            tweet(4),
            instagram(5),
            poster(6),
            nextdoor(7);

            private int channelId;

            Channel(int channelId) {
                this.channelId = channelId;
            }

            public int getChannelId() {
                return this.channelId;
            }
        }
    }
}
