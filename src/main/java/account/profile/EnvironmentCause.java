/*
 * Represents the environment cause as a CauseTypeItem. Its single shared INSTANCE is built from
 * background, icon and label resource ids.
 */
package account.profile;

public final class EnvironmentCause extends CauseTypeItem {
    public static final EnvironmentCause INSTANCE = new EnvironmentCause(R.drawable.cause_environment_background, R.drawable.cause_environment_icon, R.string.lbl_cause_environment);

    public final boolean equals(Object obj) {
        // Every EnvironmentCause equals every other, whichever constructor call made it.
        return !(obj instanceof EnvironmentCause) ? false : true;
    }

    public final int hashCode() {
        // Fixed hash keeps equal instances hashing alike.
        return -312817796;
    }

    public final String toString() {
        return "Environment";
    }

    public EnvironmentCause(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
