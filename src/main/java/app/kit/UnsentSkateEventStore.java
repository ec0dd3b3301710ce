/*
 * Stores, restores and uploads pending skate events. Unsent lists are saved as JSON under one
 * SharedPreferences key. publish wraps each event in a ServerEvent and sends them all as a single
 * batch. The response goes to GenericCallback kind 0 with this store as context, so a successful
 * reply can pass a new sample rate to configuration before the caller's ServiceHolder is told.
 */
package app.kit;

import android.content.SharedPreferences;

import com.belrorix.corekit.metrics.models.ServerEvent;
import com.belrorix.corekit.metrics.models.ServerEventBatch;
import com.belrorix.corekit.metrics.models.ServerEventData;
import com.belrorix.corekit.metrics.models.SkateEvent;

import java.util.ArrayList;

import metrics.PendingEventStore;
import skate.SkateApi;
import upload.ServiceHolder;

public final class UnsentSkateEventStore implements PendingEventStore {
    /**
     * Receives the sample rate from publish responses, through GenericCallback.
     */
    public final com.belrorix.corekit.config.SampleRateProvider configuration;
    public final SkateApi skateClient;
    public final EventListSerializer serializer;
    public final SharedPreferences prefs;
    public final SequenceCounter sequenceCounter;

    public UnsentSkateEventStore(com.belrorix.corekit.config.SampleRateProvider configurationProvider, SharedPreferences prefs, SequenceCounter sequenceCounter, SkateApi skateClient, EventListSerializer serializer) {
        this.configuration = configurationProvider;
        this.prefs = prefs;
        this.sequenceCounter = sequenceCounter;
        this.skateClient = skateClient;
        this.serializer = serializer;
    }

    @Override
    public final ArrayList loadUnsent() {
        try {
            return this.serializer.fromJson(SkateEvent.ADAPTER, this.prefs.getString("com.snapchat.kit.sdk.core.metrics.skate.unsentSkateEvents", null));
        } catch (ClassCastException e) {
            return null;
        }
    }

    @Override
    public final void saveUnsent(ArrayList arrayList) {
        String json = this.serializer.toJson(arrayList);
        this.prefs.edit().putString("com.snapchat.kit.sdk.core.metrics.skate.unsentSkateEvents", json).apply();
    }

    @Override
    public final void publish(ArrayList skateEvents, ServiceHolder callback) {
        ArrayList<ServerEvent> serverEvents = new ArrayList<>();
        // Each event gets its own ServerEventData and ServerEvent wrapper; no sequence id or OS
        // fields are set on these wrappers.
        for (SkateEvent skateEvt : (ArrayList<SkateEvent>) skateEvents) {
            ServerEventData evtData = new ServerEventData.Builder().skate_event(skateEvt).build();
            ServerEvent serverEvt = new ServerEvent.Builder().event_data(evtData).build();
            serverEvents.add(serverEvt);
        }
        ServerEventBatch batch = new ServerEventBatch.Builder().server_events(serverEvents).max_sequence_id_on_instance(this.sequenceCounter.sequenceId).build();
        this.skateClient.postEvents(batch).enqueue(new GenericCallback(0, this, callback));
    }
}
