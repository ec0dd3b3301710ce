/*
 * Sends each tracked analytics event to two sinks: a formatted JSON payload posted through the
 * magritte service on a new background thread, and an Amplitude event under a name the formatter
 * derives. The session id given at construction and the device's ANDROID_ID are stamped into every
 * formatted event. A JSONException while formatting is logged through Timber instead of
 * propagating. If prepareEventObject throws, neither sink is reached.
 */
package com.FennoTro.logging;

import android.content.Context;
import android.provider.Settings;

import com.FennoTro.logging.magritte.MagritteModel;
import com.FennoTro.services.api.magritte.IMagritteService;
import com.amplitude.api.Amplitude;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class MagritteLogger extends BasicEventLogger{
    private IMagritteService magritteService;
    private MagritteFormatter magritteFormatter;
    private String sessionId;
    private String distinctId;

    public MagritteLogger(Context context, String appVersion, IMagritteService magritteService, String sessionId) {
        super(context, appVersion);
        this.magritteService = magritteService;
        this.magritteFormatter = new MagritteFormatter(context);
        this.sessionId = sessionId;
        // ANDROID_ID is read once here and reused as the distinct id on every event from this
        // logger instance.
        this.distinctId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * access the endpoint service for trackType analytics
     * @param sEventName
     * @param eventParameters
     * @param trackType
     */
    @Override
    public void track(String sEventName, JSONObject eventParameters, String trackType){
        try{
            JSONObject event = magritteFormatter.prepareEventObject(sEventName, eventParameters, sessionId, distinctId, trackType);

            // The whole formatted event is serialized to a JSON string and paired with the fixed
            // platform tag "Android".
            MagritteModel magritteModel = new MagritteModel(event.toString(), "Android");

            // subscribeOn(Schedulers.newThread()) runs the request off the caller's thread, and
            // track returns without waiting. The returned subscription is not kept, so the request
            // cannot be cancelled from here. Success and failure only reach Timber.
            magritteService.logEventAsync(magritteModel).subscribeOn(Schedulers.newThread()).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    Timber.d(o.toString());
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    Timber.e(throwable.toString());
                }
            });
            //amplitude logging
            String amplitudeEventName = magritteFormatter.getAmplitudeEventName(sEventName, eventParameters, sessionId, distinctId);

            // Amplitude receives the caller's original eventParameters, not the formatted event.
            // If getAmplitudeEventName throws, the magritte request above has already been
            // subscribed.
            Amplitude.getInstance().logEvent(amplitudeEventName, eventParameters);

        } catch (JSONException e) {
            Timber.e(e, "Exception tracking event %s", sEventName);
        }
    }

    /**
     * Not necessary for magritte logging
     */
    @Override
    public void sendlogs() {}
}
