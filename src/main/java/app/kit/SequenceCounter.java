package app.kit;

import android.content.SharedPreferences;

public final class SequenceCounter {
    public final SharedPreferences prefs;
    /**
     * Starts at the saved maximum (0 when none is saved). SequencedEventSender increments it before each use.
     */
    public long sequenceId;

    public SequenceCounter(SharedPreferences sequenceCounterPrefs) {
        this.prefs = sequenceCounterPrefs;
        this.sequenceId = sequenceCounterPrefs.getLong("sequence_id_max", 0L);
    }
}
