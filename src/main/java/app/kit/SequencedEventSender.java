/*
 * Stamps each outgoing event, cast to ServerEvent, with the next sequence number and OS fields,
 * then hands it to the event sink.
 */
package app.kit;

import android.os.Build;

import com.belrorix.corekit.metrics.models.ServerEvent;
import com.squareup.wire.Message;

import metrics.EventSender;
import metrics.EventSink;

public final class SequencedEventSender implements EventSender {
    public final EventSink eventSink;
    public final SequenceCounter sequenceCounter;

    public SequencedEventSender(SequenceCounter sequenceCounter, EventSink eventSink) {
        this.sequenceCounter = sequenceCounter;
        this.eventSink = eventSink;
    }

    @Override
    public final void send(Message message) {
        ServerEvent.Builder builder = ((ServerEvent) message).newBuilder();
        SequenceCounter counter = this.sequenceCounter;
        // The counter is bumped and persisted before the event is built: a saved max of 41 makes
        // this event 42 and stores 42. The event stores read this same counter as the batch
        // maximum.
        long sequenceId = counter.sequenceId += 1;
        counter.prefs.edit().putLong("sequence_id_max", counter.sequenceId).apply();
        String release = Build.VERSION.RELEASE;
        this.eventSink.add(builder.sequence_id(Long.valueOf(sequenceId)).os_type("Android").os_version(release == null ? "" : release).build());
    }
}
