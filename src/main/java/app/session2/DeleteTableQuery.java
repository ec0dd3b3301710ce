/*
 * Gives SharedStatement one of four fixed DELETE statements chosen by kind. Kind 0 deletes worktag
 * rows, with one placeholder for work_spec_id. Kinds 1 and 2 clear appReviewData and
 * draftCampaign, and any other value clears kyc_details.
 */
package app.session2;

import support.SharedStatement;
import transaction.WorkDatabase2;

public final class DeleteTableQuery extends SharedStatement {
    public final int kind;
    public final Object argument;

    public DeleteTableQuery(Object argument, WorkDatabase2 database, int kind) {
        super(database);
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM worktag WHERE work_spec_id=?";
            case 1:
                return "DELETE FROM appReviewData";
            case 2:
                return "DELETE FROM draftCampaign";
            default:
                return "DELETE FROM kyc_details";
        }
    }
}
