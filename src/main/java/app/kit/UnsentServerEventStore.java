/*
 * Keeps pending analytics server events as JSON in SharedPreferences and uploads them as one batch
 * through the metrics API.
 */
package app.kit;

import android.content.SharedPreferences;

import com.belrorix.corekit.metrics.models.ServerEvent;
import com.belrorix.corekit.metrics.models.ServerEventBatch;

import java.util.ArrayList;

import metrics.MetricsApi;
import metrics.PendingEventStore;
import upload.ServiceHolder;

public final class UnsentServerEventStore implements PendingEventStore {
    public final MetricsApi apiClient;
    public final EventListSerializer serializer;
    public final SharedPreferences prefs;
    public final SequenceCounter sequenceCounter;

    public UnsentServerEventStore(SharedPreferences prefs, SequenceCounter sequenceCounter, MetricsApi apiClient, EventListSerializer serializer) {
        this.prefs = prefs;
        this.sequenceCounter = sequenceCounter;
        this.apiClient = apiClient;
        this.serializer = serializer;
    }

    @Override
    public final ArrayList loadUnsent() {
        // Decoded with the ServerEvent adapter; pairs that fail to decode are dropped by the
        // serializer.
        return this.serializer.fromJson(ServerEvent.ADAPTER, this.prefs.getString("unsent_analytics_events", null));
    }

    @Override
    public final void saveUnsent(ArrayList arrayList) {
        this.prefs.edit().putString("unsent_analytics_events", this.serializer.toJson(arrayList)).apply();
    }

    @Override
    public final void publish(ArrayList arrayList, ServiceHolder callback) {
        // The batch reports the shared counter's value at publish time as its maximum sequence id,
        // so events sequenced after these were queued can raise it above the batch's own ids. The
        // response reaches the callback through ResponseCallback kind 0.
        this.apiClient.postAnalytics(new ServerEventBatch.Builder().server_events(arrayList).max_sequence_id_on_instance(Long.valueOf(this.sequenceCounter.sequenceId)).build()).enqueue(new ResponseCallback(callback, 0));
    }
}
