/*
 * Immutable value holder for eight sharing switches, with equals, hashCode and toString written
 * out over all eight fields. Two instances are equal exactly when every flag matches, and hashCode
 * folds the flags in a fixed order, so equal instances hash alike. toString labels its output
 * ShareFeatureFlagsState, not with the class name.
 */
package app.share;

import app.ui.compose6.HashingUtil;

public final class ShareFeatureFlags {
    public final boolean isFacebookStoryEnabled;
    public final boolean isGenAIEnabled;
    public final boolean isInstagramPostEnabled;
    public final boolean isInstagramStoryEnabled;
    public final boolean isPosterSharingEnabled;
    public final boolean isSnapchatEnabled;
    public final boolean isTikTokEnabled;
    public final boolean isVideoSharingEnabled;

    /**
     * Parameter order is Instagram post, Instagram story, Facebook story, TikTok, Snapchat,
     * poster, video, GenAI, which differs from the field declaration order. All eight are plain
     * booleans passed by position, so swapping two arguments compiles and silently flips the wrong
     * feature.
     */
    public ShareFeatureFlags(boolean isInstagramPostEnabled, boolean isInstagramStoryEnabled, boolean isFacebookStoryEnabled, boolean isTikTokEnabled, boolean isSnapchatEnabled, boolean isPosterSharingEnabled, boolean isVideoSharingEnabled, boolean isGenAIEnabled) {
        this.isInstagramPostEnabled = isInstagramPostEnabled;
        this.isInstagramStoryEnabled = isInstagramStoryEnabled;
        this.isFacebookStoryEnabled = isFacebookStoryEnabled;
        this.isTikTokEnabled = isTikTokEnabled;
        this.isSnapchatEnabled = isSnapchatEnabled;
        this.isPosterSharingEnabled = isPosterSharingEnabled;
        this.isVideoSharingEnabled = isVideoSharingEnabled;
        this.isGenAIEnabled = isGenAIEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareFeatureFlags)) {
            return false;
        }
        ShareFeatureFlags shareFeatureFlags = (ShareFeatureFlags) obj;
        // Every field is compared, so any new flag must be added to this chain, to hashCode and to
        // toString together, or equality and hashing will disagree.
        return this.isInstagramPostEnabled == shareFeatureFlags.isInstagramPostEnabled && this.isInstagramStoryEnabled == shareFeatureFlags.isInstagramStoryEnabled && this.isFacebookStoryEnabled == shareFeatureFlags.isFacebookStoryEnabled && this.isTikTokEnabled == shareFeatureFlags.isTikTokEnabled && this.isSnapchatEnabled == shareFeatureFlags.isSnapchatEnabled && this.isPosterSharingEnabled == shareFeatureFlags.isPosterSharingEnabled && this.isVideoSharingEnabled == shareFeatureFlags.isVideoSharingEnabled && this.isGenAIEnabled == shareFeatureFlags.isGenAIEnabled;
    }

    @Override
    public final int hashCode() {
        // The hash is built inside out. It starts from isInstagramPostEnabled's Boolean hash times
        // 31. Each nested HashingUtil.combine call then receives the next flag, the running value
        // and 31, in the same order the constructor takes the flags. isGenAIEnabled's hash is
        // added last, with no multiplier.
        return Boolean.hashCode(this.isGenAIEnabled) + HashingUtil.combine(this.isVideoSharingEnabled, HashingUtil.combine(this.isPosterSharingEnabled, HashingUtil.combine(this.isSnapchatEnabled, HashingUtil.combine(this.isTikTokEnabled, HashingUtil.combine(this.isFacebookStoryEnabled, HashingUtil.combine(this.isInstagramStoryEnabled, Boolean.hashCode(this.isInstagramPostEnabled) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The prefix names ShareFeatureFlagsState, so logged output will not match the class name
        // when searched for.
        StringBuilder sb = new StringBuilder("ShareFeatureFlagsState(isInstagramPostEnabled=");
        sb.append(this.isInstagramPostEnabled);
        sb.append(", isInstagramStoryEnabled=");
        sb.append(this.isInstagramStoryEnabled);
        sb.append(", isFacebookStoryEnabled=");
        sb.append(this.isFacebookStoryEnabled);
        sb.append(", isTikTokEnabled=");
        sb.append(this.isTikTokEnabled);
        sb.append(", isSnapchatEnabled=");
        sb.append(this.isSnapchatEnabled);
        sb.append(", isPosterSharingEnabled=");
        sb.append(this.isPosterSharingEnabled);
        sb.append(", isVideoSharingEnabled=");
        sb.append(this.isVideoSharingEnabled);
        sb.append(", isGenAIEnabled=");
        return com.google.android.gms.internal.measurement.P_2.o(sb, this.isGenAIEnabled, ")");
    }
}
