/*
 * Drives a player from lifecycle events translated through LifecycleEventMap. ON_START ends in
 * N(true) when playOnStart is set, ON_STOP calls N(false) when pauseOnStop is set, and every other
 * event does nothing.
 */
package app.playback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import t2.G_2;

public final class PlayerLifecycleObserver implements LifecycleEventObserver {
    public final boolean playOnStart;
    public final boolean pauseOnStop;
    public final ExoPlayer player;

    /**
     * The G_2 argument is kept in an ExoPlayer field and cast back to G_2 in onStateChanged, so
     * those casts hold for objects built here.
     */
    public PlayerLifecycleObserver(boolean playOnStart, boolean pauseOnStop, G_2 player) {
        this.playOnStart = playOnStart;
        this.pauseOnStop = pauseOnStop;
        this.player = player;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Key 0, which covers any event other than ON_START or ON_STOP, reaches a return without
        // touching the player.
        int i = LifecycleEventMap.$EnumSwitchMapping$0[event.ordinal()];
        ExoPlayer exoPlayer = this.player;
        if (i != 1) {
            if (i == 2) {
                G_2 playerImpl = (G_2) ((m2.g_2) exoPlayer);
                playerImpl.getClass();
                // Stop calls N(false) only when pauseOnStop is set.
                if (this.pauseOnStop) {
                    playerImpl.N(false);
                }
                return;
            }
            return;
        }
        // When playOnStart is false, start does nothing.
        if (this.playOnStart) {
            m2.g_2 basePlayer = (m2.g_2) exoPlayer;
            basePlayer.getClass();
            G_2 playerImpl = (G_2) basePlayer;
            // When z() returns 3 and y() is true, W() runs first, and the method returns before
            // N(true) if i0.n is 0. In every other case N(true) is called.
            if (playerImpl.z() == 3 && playerImpl.y()) {
                playerImpl.W();
                if (!(playerImpl.i0.n != 0)) {
                    return;
                }
            }
            basePlayer.getClass();
            ((G_2) basePlayer).N(true);
        }
    }
}
