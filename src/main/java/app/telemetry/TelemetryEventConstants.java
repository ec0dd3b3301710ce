/*
 * Declares one d_2 event, CLIENT_TELEMETRY with 1L, and an array holding only that event.
 */
package app.telemetry;

import H9.d_2;

public abstract class TelemetryEventConstants {
    public static final d_2 clientTelemetryEvent = new d_2("CLIENT_TELEMETRY", 1L);

    public static final d_2[] telemetryEvents = {TelemetryEventConstants.clientTelemetryEvent};
}
