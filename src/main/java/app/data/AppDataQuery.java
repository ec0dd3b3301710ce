/*
 * Supplies SQL text for the appData table: variant 0 sets latitude and longitude on every row,
 * since the UPDATE has no WHERE clause, and any other variant deletes every row.
 */
package app.data;

import B3.w_2;

public final class AppDataQuery extends m.d_2 {

    // Selects which SQL statement this instance prepares.
    public final int variant;

    public AppDataQuery(w_2 database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override // m.d_2
    public final String e() {
        switch (this.variant) {
            case 0 -> {
                return "UPDATE appData SET latitude = ?, longitude = ?";
            }
            default -> {
                return "DELETE FROM appData";
            }
        }
    }
}
