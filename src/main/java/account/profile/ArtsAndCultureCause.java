package account.profile;

public final class ArtsAndCultureCause extends CauseTypeItem {
    public static final ArtsAndCultureCause INSTANCE = new ArtsAndCultureCause(R.drawable.cause_arts_and_culture_background, R.drawable.cause_arts_and_culture_icon, R.string.lbl_cause_arts_and_culture);

    public final boolean equals(Object obj) {
        // Equality depends only on the class, so every ArtsAndCultureCause is interchangeable with
        // INSTANCE.
        return !(obj instanceof ArtsAndCultureCause) ? false : true;
    }

    public final int hashCode() {
        // A fixed value keeps hashCode consistent with the class-only equals.
        return 864250974;
    }

    public final String toString() {
        return "ArtsAndCulture";
    }

    public ArtsAndCultureCause(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
