/*
 * Represents the social advocacy cause as a CauseTypeItem. Its shared INSTANCE passes background
 * drawable, icon drawable and label string resource ids in that order.
 */
package account.profile;

public final class SocialAdvocacyCause extends CauseTypeItem {
    public static final SocialAdvocacyCause INSTANCE = new SocialAdvocacyCause(R.drawable.cause_social_advocacy_background, R.drawable.cause_social_advocacy_icon, R.string.lbl_cause_social_advocacy);

    public final boolean equals(Object obj) {
        // Equality is by class alone, so every SocialAdvocacyCause matches INSTANCE.
        return !(obj instanceof SocialAdvocacyCause) ? false : true;
    }

    public final int hashCode() {
        // Constant hash, consistent with the class-only equals.
        return -164073996;
    }

    public final String toString() {
        return "SocialAdvocacy";
    }

    public SocialAdvocacyCause(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
