package accessmanagement.mfa;

//
// Represents the state when the phone number is verified.
//
public final class PhoneVerifiedState extends MfaState {

    /**
     * Set by MfaResourceCollector once account data reports a verified phone.
     */
    public static final PhoneVerifiedState INSTANCE = new PhoneVerifiedState();
}
