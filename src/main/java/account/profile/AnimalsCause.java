/*
 * Models the animals cause as a CauseTypeItem, built once as INSTANCE from background drawable,
 * icon drawable and label string resource ids, in that order.
 */
package account.profile;

public final class AnimalsCause extends CauseTypeItem {
    public static final AnimalsCause INSTANCE = new AnimalsCause(R.drawable.cause_animals_background, R.drawable.cause_animals_icon, R.string.lbl_cause_animals);

    public final boolean equals(Object obj) {
        // Any AnimalsCause equals any other, so instances from the public constructor still match
        // INSTANCE.
        return !(obj instanceof AnimalsCause) ? false : true;
    }

    public final int hashCode() {
        return -1756175392;
    }

    public final String toString() {
        return "Animals";
    }

    public AnimalsCause(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
