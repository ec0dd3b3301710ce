package app.fundraiser2;

/**
 * Value holder whose equality and hash both use the two flags.
 */
public final class FundraiserLaunchedState {

    public final boolean startAnimation;
    public final boolean showError;

    public FundraiserLaunchedState(boolean startAnimation, boolean showError) {
        this.startAnimation = startAnimation;
        this.showError = showError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FundraiserLaunchedState)) {
            return false;
        }
        FundraiserLaunchedState fundraiserLaunchedState = (FundraiserLaunchedState) obj;
        return this.startAnimation == fundraiserLaunchedState.startAnimation && this.showError == fundraiserLaunchedState.showError;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode is 1231 for true and 1237 for false, so (true, false) gives
        // 1231*31+1237 = 39398.
        return (Boolean.hashCode(this.startAnimation) * 31) + Boolean.hashCode(this.showError);
    }

    @Override
    public final String toString() {
        return "FundraiserLaunchedState(startAnimation=" + this.startAnimation + ", showError=" + this.showError + ")";
    }
}
