package accessmanagement.mfa;

//
// Represents the state when the phone number is not verified.
//
public final class PhoneNotVerifiedState extends MfaState {

    /**
     * Set by MfaResourceCollector right after it clears the loading flag.
     */
    public static final PhoneNotVerifiedState INSTANCE = new PhoneNotVerifiedState();
}
