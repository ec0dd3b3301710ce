/*
 * Describes the education cause as a CauseTypeItem, with INSTANCE passing background, icon and
 * label resource ids to the superclass.
 */
package account.profile;

public final class EducationCause extends CauseTypeItem {
    public static final EducationCause INSTANCE = new EducationCause(R.drawable.cause_education_background, R.drawable.cause_education_icon, R.string.lbl_cause_education);

    public final boolean equals(Object obj) {
        // Equality depends only on the class, so all EducationCause objects are equal.
        return !(obj instanceof EducationCause) ? false : true;
    }

    public final int hashCode() {
        // Constant value, consistent with class-only equality.
        return -1171438767;
    }

    public final String toString() {
        return "Education";
    }

    public EducationCause(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
