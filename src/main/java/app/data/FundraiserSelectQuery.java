/*
 * Supplies SQL text for the fundraiser_select table by variant: 0 deletes every row, while 1, 2
 * and 3 set fundName, fundUrl and goalAmount for the row matching fundId, and 4 or any other value
 * sets thumbnailUrl. Every update takes the new value at placeholder 1 and fundId at placeholder
 * 2.
 */
package app.data;

import com.fennotro.database.AppDatabase;

public final class FundraiserSelectQuery extends m.d_2 {

    // Selects which SQL statement this instance prepares.
    public final int variant;

    public FundraiserSelectQuery(AppDatabase appDatabase, int variant) {
        super(appDatabase);
        this.variant = variant;
    }

    @Override // m.d_2
    public final String e() {
        switch (this.variant) {
            case 0 -> {
                return "DELETE FROM fundraiser_select";
            }
            case 1 -> {
                return "UPDATE fundraiser_select SET fundName = ? WHERE fundId = ?";
            }
            case 2 -> {
                return "UPDATE fundraiser_select SET fundUrl = ? WHERE fundId = ?";
            }
            case 3 -> {
                return "UPDATE fundraiser_select SET goalAmount = ? WHERE fundId = ?";
            }
            default -> {
                return "UPDATE fundraiser_select SET thumbnailUrl = ? WHERE fundId = ?";
            }
        }
    }
}
