/*
 * Turns the abstract event calls into JSON payloads and hands each one to the subclass's track
 * method. Each event method builds a gfm object from its maps, lets insertGFMAttributes add the
 * standard attributes, and wraps the result as eventproperties.gfm. It then calls track with the
 * logger's fixed name and the stored user id. The info and error methods do nothing here, and
 * sendlogs is left to subclasses.
 */
package com.FennoTro.logging;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import timber.log.Timber;

public abstract class BasicEventLogger extends BaseLogger {

    /**
     * gfm and meta are also the keys that MagritteFormatter.getAmplitudeEventName reads back out
     * of eventProperties.
     */
    public static final String GFM_BAG = "gfm";
    public static final String META = "meta";
    private static final String SHARE = "share";
    /**
     * Passed as track's event argument on every call, while the per-call event name travels inside
     * gfm.event. It is null when the one-argument constructor is used.
     */
    private final String eventLoggingName;

    public BasicEventLogger(Context context, String eventLoggingName) {
        super(context);
        this.eventLoggingName = eventLoggingName;
    }

    public BasicEventLogger(Context context) {
        super(context);
        this.eventLoggingName = null;
    }

    /**
     * Subclass hook; distinctId is the user id from preferences and may be null.
     */
    public abstract void track(String event, JSONObject eventproperties, String distinctId);

    @Override
    public void event(final String eventName, Map<String, Object> params) {
        final JSONObject eventproperties = new JSONObject();
        // params become the top-level gfm fields, and the attributes added after them win on key
        // clashes.
        final JSONObject gfm = new JSONObject(params);
        try {
            insertGFMAttributes(eventName, gfm);
            eventproperties.put(GFM_BAG, gfm);

        } catch (Exception e) {
            // On a JSON failure the error is only logged, and track below still runs with whatever
            // eventproperties holds.
            Timber.d(e);
        }
        track(eventLoggingName, eventproperties, getUserIdFromPreferences());
    }

    @Override
    public void event(final String eventName) {
        // Same as event with an empty params map, so gfm carries only the standard attributes.
        this.event(eventName, new HashMap<String, Object>());
    }

    @Override
    public void eventWithShare(final Map<String, Object> params) {
        final JSONObject eventproperties = new JSONObject();
        final JSONObject gfm = new JSONObject();
        final JSONObject share = new JSONObject(params);

        try {
            // params are nested under gfm.share and the event name is the literal share; for
            // example, {channel: sms} gives gfm {share: {channel: sms}, event: share, ...}.
            gfm.put(SHARE, share);
            insertGFMAttributes(SHARE, gfm);
            eventproperties.put(GFM_BAG, gfm);


        } catch (Exception e) {
            Timber.e(e);
        }
        track(eventLoggingName, eventproperties, getUserIdFromPreferences());
    }

    @Override
    public void eventWithMeta(final String eventName, Map<String, Object> params) {
        final JSONObject eventproperties = new JSONObject();
        final JSONObject gfm = new JSONObject();
        // Here params are treated as meta, so gfm has no top-level caller fields, only meta and
        // the standard attributes.
        final JSONObject meta = new JSONObject(params);

        try {
            gfm.put(META, meta);
            insertGFMAttributes(eventName, gfm);
            eventproperties.put(GFM_BAG, gfm);


        } catch (Exception e) {
            Timber.e(e);
        }
        track(eventLoggingName, eventproperties, getUserIdFromPreferences());
    }

    @Override
    public void eventWithMeta(final String eventName, Map<String, Object> params, Map<String, Object> meta) {
        final JSONObject eventproperties = new JSONObject();
        // The three-argument form keeps params flat in gfm and nests meta under gfm.meta.
        final JSONObject gfm = new JSONObject(params);
        final JSONObject metaJson = new JSONObject(meta);

        try {
            gfm.put(META, metaJson);
            insertGFMAttributes(eventName, gfm);
            eventproperties.put(GFM_BAG, gfm);

        } catch (Exception e) {
            Timber.e(e);
        }
        track(eventLoggingName, eventproperties, getUserIdFromPreferences());
    }

    /**
     * The info and error overrides are no-ops for this class and any subclass that does not
     * override them.
     */
    @Override
    public void info(String text) {
    }

    @Override
    public void info(String eventName, Map<String, Object> params) {
    }

    @Override
    public void info(String eventName, Map<String, Object> params, Map<String, Object> meta) {

    }

    @Override
    public void error(String description, Throwable ex) {
    }
}
