/*
 * Runs one of three single-column updates on the repository as a Callable. The variant picks which
 * repository field supplies the statement: 0 uses expiresInSecs, 1 uses appInstanceId and any
 * other value uses fid, which the AppDatabase constructor fills with the fundUrl, thumbnailUrl and
 * fundName updates. Each branch binds, executes between c(), o() and j() on the repository's
 * database, and returns the statement through l().
 */
package app.data;

import B3.w_2;

import Sd.C_2;

import java.util.concurrent.Callable;

public final class FundraiserSelectTask implements Callable {

    // Selects which of the repository's update statements is run.
    public final int variant;

    public final FundraiserRepository database;

    /**
     * This String is bound at index 1, which in those update texts is the new column value; the
     * int value at index 2 is what WHERE fundId compares against.
     */
    public final String fundId;

    public final int value;

    public FundraiserSelectTask(FundraiserRepository fundraiserRepository, String fundId, int value, int variant) {
        this.variant = variant;
        this.database = fundraiserRepository;
        this.fundId = fundId;
        this.value = value;
    }

    public final C_2 runStatement() {
        C_2 result = C_2.a;
        int variant = this.variant;
        int value = this.value;
        String fundId = this.fundId;
        FundraiserRepository database = this.database;
        switch (variant) {
            case 0 -> {
                G3.i_2 statement = ((m.d_2) database.expiresInSecs).c();
                // A null string goes to n0 instead of n; the int at index 2 has no null case.
                if (fundId == null) {
                    statement.n0(1);
                } else {
                    statement.n(1, fundId);
                }
                statement.P(2, value);
                // l() runs in the outer finally, after j(), even if execution or the database
                // calls throw; the same nesting repeats in each branch.
                try {
                    ((w_2) database.database).c();
                    try {
                        statement.t();
                        ((w_2) database.database).o();
                    } finally {
                        ((w_2) database.database).j();
                    }
                } finally {
                    ((m.d_2) database.expiresInSecs).l(statement);
                }
            }
            case 1 -> {
                G3.i_2 statement = ((m.d_2) database.appInstanceId).c();
                if (fundId == null) {
                    statement.n0(1);
                } else {
                    statement.n(1, fundId);
                }
                statement.P(2, value);
                try {
                    ((w_2) database.database).c();
                    try {
                        statement.t();
                        ((w_2) database.database).o();
                    } finally {
                        ((w_2) database.database).j();
                    }
                } finally {
                    ((m.d_2) database.appInstanceId).l(statement);
                }
            }
            // Every variant other than 0 and 1 lands here, so variant 7, for example, uses fid
            // just as variant 2 does.
            default -> {
                G3.i_2 statement = ((m.d_2) database.fid).c();
                if (fundId == null) {
                    statement.n0(1);
                } else {
                    statement.n(1, fundId);
                }
                statement.P(2, value);
                try {
                    ((w_2) database.database).c();
                    try {
                        statement.t();
                        ((w_2) database.database).o();
                    } finally {
                        ((w_2) database.database).j();
                    }
                } finally {
                    ((m.d_2) database.fid).l(statement);
                }
            }
        }
        return result;
    }

    @Override
    public final Object call() {
        // call() ignores runStatement()'s result and returns C_2.a; all three branches make the
        // same call.
        C_2 result = C_2.a;
        switch (this.variant) {
            case 0 -> runStatement();
            case 1 -> runStatement();
            default -> runStatement();
        }
        return result;
    }
}
