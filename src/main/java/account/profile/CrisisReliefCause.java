/*
 * Defines the crisis relief cause as a CauseTypeItem. Its shared INSTANCE carries the background
 * drawable, icon drawable and label string resource ids.
 */
package account.profile;

public final class CrisisReliefCause extends CauseTypeItem {
    public static final CrisisReliefCause INSTANCE = new CrisisReliefCause(R.drawable.cause_crisis_relief_background, R.drawable.cause_crisis_relief_icon, R.string.lbl_cause_crisis_relief);

    public final boolean equals(Object obj) {
        // Any CrisisReliefCause instance equals any other, including INSTANCE.
        return !(obj instanceof CrisisReliefCause) ? false : true;
    }

    public final int hashCode() {
        // Fixed hash so that equal instances always hash alike.
        return 1637369323;
    }

    public final String toString() {
        return "CrisisRelief";
    }

    public CrisisReliefCause(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
