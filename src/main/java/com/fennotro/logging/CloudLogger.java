/*
 * Fans events out: each event call is first written to Timber as debug lines and then forwarded to
 * every non-null logger in the additional list. Info text and errors go to an optional
 * supplementary logger and to Timber. The additional list starts from the constructor's varargs
 * and can be extended or cleared later. eventWithShare and sendlogs do nothing, so share events
 * are neither logged nor forwarded.
 */
package com.FennoTro.logging;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import timber.log.Timber;

public class CloudLogger extends BaseLogger {

    private Context context;

    private List<BaseLogger> additionalEventLoggers;
    private static final String SHARE = "share";
    /**
     * Receives only info(text) and error calls, never events.
     */
    BaseLogger supplemantaryLogger;

    public void addAdditionalEventLogger(BaseLogger logger) {
        if (null != additionalEventLoggers)
            additionalEventLoggers.add(logger);
    }

    public CloudLogger(Context context, BaseLogger supplemantaryLogger,
                       BaseLogger... additionalEventLoggers) {
        super(context);
        this.context = context;
        this.supplemantaryLogger = supplemantaryLogger;
        // Copied into a LinkedList so that addAdditionalEventLogger and clear can change it; the
        // list from Arrays.asList alone has a fixed size.
        this.additionalEventLoggers = new LinkedList<>(Arrays.asList(additionalEventLoggers));
    }

    public void clearAdditonalEventLoggers(){
        if(null!=this.additionalEventLoggers && this.additionalEventLoggers.size()>0){
            this.additionalEventLoggers.clear();
        }
    }

    @Override
    public void event(final String eventName, Map<String, Object> params) {
        this.info(eventName, params);
        for (BaseLogger logger : additionalEventLoggers) {
            if (null != logger)
                logger.event(eventName, params);
        }
    }

    @Override
    public void event(final String eventName) {
        // The cast selects the map overload, because a bare null would be ambiguous with
        // info(String, String). A null map just skips the param loop.
        this.info(eventName, (Map<String, Object>) null);
        for (BaseLogger logger : additionalEventLoggers) {
            if (null != logger)
                logger.event(eventName);
        }
    }

    @Override
    public void eventWithMeta(final String eventName, Map<String, Object> params) {
        // The caller's params become meta with an empty params map, so additional loggers receive
        // the three-argument form.
        this.eventWithMeta(eventName, new HashMap<String, Object>(), params);
    }

    @Override
    public void eventWithMeta(final String eventName, Map<String, Object> params, Map<String, Object> meta) {
        this.info(eventName, params, meta);
        final JSONObject eventproperties = new JSONObject();
        final JSONObject gfm = new JSONObject(params);
        final JSONObject metaJson = new JSONObject(meta);

        try {
            gfm.put(BasicEventLogger.META, metaJson);
            insertGFMAttributes(eventName, gfm);
            eventproperties.put(BasicEventLogger.GFM_BAG, gfm);

        } catch (Exception e) {
            // A JSON failure is only logged, and forwarding to the additional loggers still
            // happens.
            Timber.e(e);
        }
        for (BaseLogger logger : additionalEventLoggers) {
            if (null != logger) {
                logger.eventWithMeta(eventName, params, meta);
            }
        }
    }

    @Override
    public void eventWithShare(Map<String, Object> params) {
    }


    @Override
    public void info(final String eventName, Map<String, Object> params, Map<String, Object> meta) {
        // Writes the event name, then one debug line per param and per meta entry, for example
        // "param = amount | value= 10".
        Timber.d("eventName: %s", eventName);
        if (null != params) {
            for (String key : params.keySet()) {
                Timber.d("param = " + key + " | value= " + params.get(key));
            }
        }
        if (null != meta) {
            for (String key : meta.keySet()) {
                Timber.d("meta = " + key + " | value= " + meta.get(key));
            }
        }
    }

    @Override
    public void info(final String eventName, Map<String, Object> params) {
        Timber.d("eventName: %s", eventName);
        if (null != params) {
            for (String key : params.keySet()) {
                Timber.d("param = " + key + " | value= " + params.get(key));
            }
        }
    }

    @Override
    public void info(String text) {
        // Goes to the supplementary logger first, then to Timber; a null supplementary logger only
        // skips the first step.
        if (null != supplemantaryLogger)
            supplemantaryLogger.info(text);
        Timber.d(text);
    }

    @Override
    public void error(String description, Throwable ex) {
        if (null != supplemantaryLogger) {
            supplemantaryLogger.error(description, ex);
        }
        // Timber accepts a null throwable, so a null ex still logs the description; a non-null ex
        // is also logged again on its own.
        Timber.e(ex, description);
        if (null != ex)
            Timber.e(ex);
    }

    @Override
    public void sendlogs() {
        //do nothing
    }
}
