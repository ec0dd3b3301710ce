/*
 * Persists, restores and uploads pending operational metrics. Unsent lists are kept as JSON under
 * one SharedPreferences key through the shared serializer and read back with the OpMetric adapter.
 * publish groups the metrics into one Metrics request, and its outcome reaches the caller's
 * ServiceHolder through ResponseCallback.
 */
package app.kit;

import android.content.SharedPreferences;

import com.belrorix.corekit.metrics.models.CounterMetric;
import com.belrorix.corekit.metrics.models.LevelMetric;
import com.belrorix.corekit.metrics.models.Metrics;
import com.belrorix.corekit.metrics.models.OpMetric;
import com.belrorix.corekit.metrics.models.TimerMetric;

import java.util.ArrayList;
import java.util.Iterator;

import metrics.MetricsApi;
import metrics.PendingEventStore;
import upload.ServiceHolder;

public final class UnsentOperationalMetricStore implements PendingEventStore {
    public final MetricsApi apiClient;
    public final EventListSerializer serializer;
    public final SharedPreferences prefs;

    public UnsentOperationalMetricStore(SharedPreferences prefs, MetricsApi apiClient, EventListSerializer serializer) {
        this.prefs = prefs;
        this.apiClient = apiClient;
        this.serializer = serializer;
    }

    @Override
    public final ArrayList loadUnsent() {
        // The result follows EventListSerializer.fromJson, including its null cases and its
        // dropping of undecodable pairs.
        return this.serializer.fromJson(OpMetric.ADAPTER, this.prefs.getString("unsent_operational_metrics", null));
    }

    @Override
    public final void saveUnsent(ArrayList arrayList) {
        this.prefs.edit().putString("unsent_operational_metrics", this.serializer.toJson(arrayList)).apply();
    }

    @Override
    public final void publish(ArrayList arrayList, ServiceHolder callback) {
        ArrayList<CounterMetric> counters = new ArrayList<>();
        ArrayList<TimerMetric> timers = new ArrayList<>();
        ArrayList<LevelMetric> levels = new ArrayList<>();
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            OpMetric opMetric = (OpMetric) iterator.next();
            // Each OpMetric lands in at most one list, checked counter, then timer, then level;
            // one with none of them set is dropped. For example, [counter, timer, counter] gives
            // two counters, one timer and no levels.
            if (opMetric.counter_metric != null) {
                counters.add(opMetric.counter_metric);
            } else if (opMetric.timer_metric != null) {
                timers.add(opMetric.timer_metric);
            } else if (opMetric.level_metric != null) {
                levels.add(opMetric.level_metric);
            }
        }
        Metrics metrics = new Metrics.Builder()
                .counters(counters)
                .timers(timers)
                .levels(levels)
                .build();
        // Uses ResponseCallback kind 1, which maps status and failures to the callback.
        this.apiClient.postOperationalMetrics(metrics).enqueue(new ResponseCallback(callback, 1));
    }
}
