/*
 * A thread with two behaviors selected by mode. The no-argument constructor sets mode 1 and marks
 * it daemon; its run repeatedly takes the lock Le.e_2.h, calls A2.B_2.H(), and, after unlocking,
 * calls l() on any non-null result, returning once that result is the very object held in
 * Le.e_2.l. The ThreadGroup constructor sets mode 0, whose run drops to priority 19 and waits on
 * its own monitor until interrupted.
 */
package app.ui.compose2;

import java.util.concurrent.locks.ReentrantLock;

public final class DaemonWatchdogThread extends Thread {

    // 0: idle thread that only waits; any other value: timeout watchdog loop
    public final int mode;

    public DaemonWatchdogThread() {
        super("Okio Watchdog");
        this.mode = 1;
        setDaemon(true);
    }

    public DaemonWatchdogThread(ThreadGroup group) {
        super(group, "GmsDynamite");
        this.mode = 0;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // 19 is the least favored priority value Process.setThreadPriority takes.
                android.os.Process.setThreadPriority(19);
                // wait() requires holding this object's monitor; any wakeup just loops back into
                // another wait.
                synchronized (this) {
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException e) {
                        // an interrupt ends the thread
                    }
                }
                return;
            default:
                while (true) {
                    try {
                        while (true) {
                            ReentrantLock lock = Le.e_2.h;
                            ReentrantLock l = Le.e_2.h;
                            l.lock();
                            Le.e_2 timedOut;
                            try {
                                timedOut = A2.B_2.H();
                                // the queue head coming back means the watchdog should stop
                                if (timedOut == Le.e_2.l) {
                                    // The static is cleared while the lock is still held, before
                                    // leaving run.
                                    Le.e_2.l = null;
                                    return;
                                }
                            } finally {
                                l.unlock();
                            }
                            // l() runs after the unlock in the finally block, so it never executes
                            // with the lock held.
                            if (timedOut != null) {
                                timedOut.l();
                            }
                        }
                    } catch (InterruptedException e) {
                        // ignored, keep watching
                    }
                }
        }
    }
}
