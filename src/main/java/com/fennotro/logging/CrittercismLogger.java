/*
 * Logger whose only effect is in error, which passes the throwable to
 * CrashlyticsLogger.recordException and drops the description. The info, event, eventWithMeta,
 * eventWithShare and sendlogs overrides have no effect outside their own bodies.
 */
package com.FennoTro.logging;

import android.content.Context;

import com.FennoTro.logging.firebase.CrashlyticsLogger;

import java.util.Map;

public class CrittercismLogger extends BaseLogger {



    public CrittercismLogger(Context context) {
        super(context);
    }


    @Override
    public void info(String text) {

        StringBuilder sb = new StringBuilder();
        sb.append(text).append("\n");
    }

    @Override
    public void error(String description, Throwable ex) {
        // The description, including any tag prefix added by the inherited error(tag, message,
        // ex), is not passed on.
        CrashlyticsLogger.recordException(ex);
    }

    @Override
    public void event(String eventName) {

    }

    @Override
    public void event(String eventName, Map<String, Object> params) {

    }

    @Override
    public void eventWithMeta(String eventName, Map<String, Object> params) {

    }

    @Override
    public void eventWithMeta(String eventName, Map<String, Object> params, Map<String, Object> meta) {

    }

    @Override
    public void info(final String eventName, Map<String, Object> params) {

    }

    @Override
    public void info(String eventName, Map<String, Object> params, Map<String, Object> meta) {

    }

    @Override
    public void sendlogs() {

    }

    @Override
    public void eventWithShare(Map<String, Object> params) {

    }
}
