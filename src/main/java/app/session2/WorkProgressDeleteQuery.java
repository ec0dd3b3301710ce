/*
 * Gives SharedStatement a WorkProgress DELETE. Kind 0 yields a statement with one work_spec_id
 * parameter to bind, and any other kind deletes every WorkProgress row.
 */
package app.session2;

import support.SharedStatement;
import transaction.WorkDatabase2;

public final class WorkProgressDeleteQuery extends SharedStatement {
    public final int kind;

    public WorkProgressDeleteQuery(WorkDatabase2 database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE from WorkProgress where work_spec_id=?";
            default:
                return "DELETE FROM WorkProgress";
        }
    }
}
