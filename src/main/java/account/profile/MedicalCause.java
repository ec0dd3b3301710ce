/*
 * Stands for the medical cause as a CauseTypeItem, built once as INSTANCE from background, icon
 * and label resource ids.
 */
package account.profile;

public final class MedicalCause extends CauseTypeItem {
    public static final MedicalCause INSTANCE = new MedicalCause(R.drawable.cause_medical_background, R.drawable.cause_medical_icon, R.string.lbl_cause_medical);

    public final boolean equals(Object obj) {
        // Any MedicalCause equals any other, so separate instances compare equal.
        return !(obj instanceof MedicalCause) ? false : true;
    }

    public final int hashCode() {
        // Fixed hash matching the class-only equals.
        return 41536634;
    }

    public final String toString() {
        return "Medical";
    }

    public MedicalCause(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
