/*
 * Represents the community cause as a CauseTypeItem, with a single INSTANCE holding its
 * background, icon and label resource ids.
 */
package account.profile;

public final class CommunityCause extends CauseTypeItem {
    public static final CommunityCause INSTANCE = new CommunityCause(R.drawable.cause_community_background, R.drawable.cause_community_icon, R.string.lbl_cause_community);

    public final boolean equals(Object obj) {
        // Equality is by class alone: every CommunityCause equals every other.
        return !(obj instanceof CommunityCause) ? false : true;
    }

    public final int hashCode() {
        // Constant hash, matching the class-only equals.
        return 1934035858;
    }

    public final String toString() {
        return "Community";
    }

    public CommunityCause(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
