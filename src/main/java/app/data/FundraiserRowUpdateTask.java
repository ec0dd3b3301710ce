/*
 * Runs the goalAmount update as a Callable, taking its statement from the repository's
 * tokenCreationEpochInSecs field, which the AppDatabase constructor fills with
 * FundraiserSelectQuery variant 3.
 */
package app.data;

import B3.w_2;

import Sd.C_2;

import java.util.concurrent.Callable;

public final class FundraiserRowUpdateTask implements Callable {

    public final FundraiserRepository repository;

    public final int goalAmount;

    public final int fundId;

    public FundraiserRowUpdateTask(FundraiserRepository fundraiserRepository, int goalAmount, int fundId) {
        this.repository = fundraiserRepository;
        this.goalAmount = goalAmount;
        this.fundId = fundId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        FundraiserRepository fundraiserRepository = this.repository;
        G3.i_2 statement = ((m.d_2) fundraiserRepository.tokenCreationEpochInSecs).c();
        // goalAmount goes to index 1 and fundId to index 2, matching "SET goalAmount = ? WHERE
        // fundId = ?".
        statement.P(1, this.goalAmount);
        statement.P(2, this.fundId);
        // l(statement) sits in the outer finally, so the statement is returned after j() even when
        // execution throws.
        try {
            ((w_2) fundraiserRepository.database).c();
            try {
                statement.t();
                ((w_2) fundraiserRepository.database).o();
            } finally {
                ((w_2) fundraiserRepository.database).j();
            }
        } finally {
            ((m.d_2) fundraiserRepository.tokenCreationEpochInSecs).l(statement);
        }
        return C_2.a;
    }
}
