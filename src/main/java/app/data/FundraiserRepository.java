/*
 * Holds untyped fields that each constructor fills with different kinds of objects, so which
 * methods work depends on how the instance was built. The AppDatabase constructor fills the fields
 * with fundraiser_select statements, used by getFundraisers and the update tasks. The
 * three-argument constructor sets up the state that addIdentifier uses. The empty constructor,
 * together with setRegistrationStatus, feeds build().
 */
package app.data;

import B3.B_2;
import B3.w_2;

import android.os.CancellationSignal;

import app.tasks2.BackgroundCallable;

import com.fennotro.database.AppDatabase;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import w2.D_2;

public final class FundraiserRepository {

    public Object appInstanceId;
    public Object database;
    public Object expiresInSecs;
    public Object fid;
    public Object registrationStatus;
    public Object token;
    public Object tokenCreationEpochInSecs;

    public FundraiserRepository() {
    }

    public FundraiserRepository(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.registrationStatus = new c4.b_2(this, appDatabase, 7);
        // Field names do not describe contents here: token holds the DELETE, and fid,
        // expiresInSecs, tokenCreationEpochInSecs and appInstanceId hold the fundName, fundUrl,
        // goalAmount and thumbnailUrl updates, from FundraiserSelectQuery variants 0 to 4.
        this.token = new FundraiserSelectQuery(appDatabase, 0);
        this.fid = new FundraiserSelectQuery(appDatabase, 1);
        this.expiresInSecs = new FundraiserSelectQuery(appDatabase, 2);
        this.tokenCreationEpochInSecs = new FundraiserSelectQuery(appDatabase, 3);
        this.appInstanceId = new FundraiserSelectQuery(appDatabase, 4);
    }

    public FundraiserRepository(String token, tb.c_2 storage, TaskScheduler taskScheduler) {
        this.fid = new D_2(this, false);
        this.expiresInSecs = new D_2(this, true);
        this.tokenCreationEpochInSecs = new A1.g_2(128, 7);
        this.appInstanceId = new AtomicMarkableReference<>(null, false);
        this.token = token;
        this.database = new qb.g_2(storage);
        this.registrationStatus = taskScheduler;
    }

    /**
     * Requires registrationStatus, expiresInSecs and tokenCreationEpochInSecs. For example, if
     * only expiresInSecs is null, missing becomes " expiresInSecs" and the message reads "Missing
     * required properties: expiresInSecs". Every field is cast on return, so a value of another
     * type throws ClassCastException.
     */
    public final Jb.a_2 build() {
        String missing = "";
        if ((Jb.c_2) this.registrationStatus == null) {
            missing = " registrationStatus";
        }
        if (this.expiresInSecs == null) {
            missing = missing.concat(" expiresInSecs");
        }
        if (this.tokenCreationEpochInSecs == null) {
            missing = O8.e_2.l(missing, " tokenCreationEpochInSecs");
        }
        if (missing.isEmpty()) {
            return new Jb.a_2((String) this.database, (Jb.c_2) this.registrationStatus, (String) this.token, (String) this.fid, (Long) this.expiresInSecs, (Long) this.tokenCreationEpochInSecs, (String) this.appInstanceId);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    public final Object getFundraisers(Yd.c_2 continuation) {
        B_2 query = B_2.S(0, "SELECT * FROM fundraiser_select");
        CancellationSignal signal = new CancellationSignal();
        return P9.g_2.u((w_2) this.database, signal, new BackgroundCallable(1, this, query), continuation);
    }

    public final void addIdentifier(String identifier) {
        D_2 keys = (D_2) this.expiresInSecs;
        // Under the lock on keys, the identifier is passed to b() on the current reference; a
        // false result ends the call with nothing scheduled, while a true one sets the mark and
        // keeps the same reference.
        synchronized (keys) {
            if (!((qb.d_2) ((AtomicMarkableReference) keys.b).getReference()).b(identifier)) {
                return;
            }
            AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) keys.b;
            atomicMarkableReference.set((qb.d_2) atomicMarkableReference.getReference(), true);
        }
        // A new task is built on each call, but it is scheduled only if it wins the compareAndSet
        // from null. If another task already holds the slot, the loop ends and this task is
        // dropped; if the slot reads null again, the loop retries.
        d4.g_2 task = new d4.g_2(keys, 3);
        AtomicReference atomicReference = (AtomicReference) keys.c;
        // Only the caller that installs the pending task schedules it.
        do {
            if (atomicReference.compareAndSet(null, task)) {
                ((TaskScheduler) ((FundraiserRepository) keys.d).registrationStatus).runAfterPrevious(task);
                return;
            }
        } while (atomicReference.get() == null);
    }

    public final void setRegistrationStatus(Jb.c_2 status) {
        if (status == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        this.registrationStatus = status;
    }
}
