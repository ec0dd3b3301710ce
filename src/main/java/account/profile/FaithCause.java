/*
 * Models the faith cause as a CauseTypeItem, with INSTANCE holding its background, icon and label
 * resource ids.
 */
package account.profile;

public final class FaithCause extends CauseTypeItem {
    public static final FaithCause INSTANCE = new FaithCause(R.drawable.cause_faith_background, R.drawable.cause_faith_icon, R.string.lbl_cause_faith);

    public final boolean equals(Object obj) {
        // Class-only equality: any FaithCause equals INSTANCE.
        return !(obj instanceof FaithCause) ? false : true;
    }

    public final int hashCode() {
        // Constant hash, in line with equals.
        return -489216469;
    }

    public final String toString() {
        return "Faith";
    }

    public FaithCause(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
