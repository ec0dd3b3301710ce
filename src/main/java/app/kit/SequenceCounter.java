package app.kit;

import android.content.SharedPreferences;

public final class SequenceCounter {
    public final SharedPreferences prefs;
    /**
     * Starts at 0 here. SequencedEventSender increments it before each use.
     */
    public long sequenceId = 0L;

    public SequenceCounter(SharedPreferences sequenceCounterPrefs) {
        this.prefs = sequenceCounterPrefs;
    }
}
