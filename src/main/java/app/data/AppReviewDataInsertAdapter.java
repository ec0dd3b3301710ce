/*
 * Prepares and fills the insert statement for appReviewData rows; the variant picks only the
 * conflict behaviour of the SQL, while the binding is the same for all variants.
 */
package app.data;

import com.fennotro.database.AppDatabase;

import app.entity.AppReviewData;

public final class AppReviewDataInsertAdapter extends B3.f_2 {

    // 0 inserts or replaces, any other value plainly inserts.
    public final int variant;

    public AppReviewDataInsertAdapter(AppDatabase appDatabase, int variant) {
        super(appDatabase, 1);
        this.variant = variant;
    }

    @Override // B3.f_2
    public final String e() {
        // In SQLite, OR REPLACE lets a row whose key clashes with an existing one replace it,
        // while the plain INSERT used for other variants fails on such a clash.
        switch (this.variant) {
            case 0 -> {
                return "INSERT OR REPLACE INTO `appReviewData` (`id`,`numberOfSignificantEvents`,`lastAppReviewPromptDate`) VALUES (?,?,?)";
            }
            default -> {
                return "INSERT INTO `appReviewData` (`id`,`numberOfSignificantEvents`,`lastAppReviewPromptDate`) VALUES (?,?,?)";
            }
        }
    }

    /**
     * Casts obj to AppReviewData, so an object of another type throws ClassCastException before
     * anything is bound.
     */
    @Override // B3.f_2
    public final void n(G3.i_2 statement, Object obj) {
        switch (this.variant) {
            case 0 -> bindEntity(statement, (AppReviewData) obj);
            default -> bindEntity(statement, (AppReviewData) obj);
        }
    }

    /**
     * Both branches put id, numberOfSignificantEvents and lastAppReviewPromptDate at indexes 1 to
     * 3, matching the column order in e(), with no null checks.
     */
    public final void bindEntity(G3.i_2 statement, AppReviewData appReviewData) {
        switch (this.variant) {
            case 0 -> {
                statement.P(1, appReviewData.id);
                statement.P(2, appReviewData.numberOfSignificantEvents);
                statement.P(3, appReviewData.lastAppReviewPromptDate);
            }
            default -> {
                statement.P(1, appReviewData.id);
                statement.P(2, appReviewData.numberOfSignificantEvents);
                statement.P(3, appReviewData.lastAppReviewPromptDate);
            }
        }
    }
}
