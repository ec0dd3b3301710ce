/*
 * Builds, once at class load, a table that maps a ShareNetworkName ordinal to a case number. Seven
 * networks get 1 through 7 in the order listed, and every other constant maps to 0. Each store is
 * guarded, so a constant missing at run time is skipped instead of failing class initialization.
 */
package app.fundraiser4;

import com.fennotro.model.ShareNetworkName;

public abstract class ShareNetworkSwitchMap {
    public static final int[] $SwitchMap$com$fennotro$model$ShareNetworkName;

    static {
        // Sizing from values() makes every ordinal a valid index. For example, Sms gets 5 at its
        // own ordinal slot, while an unlisted constant such as Copy stays 0.
        int[] ordinals = new int[ShareNetworkName.values().length];
        try {
            ordinals[ShareNetworkName.Facebook.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ShareNetworkName.InstagramPost.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ShareNetworkName.InstagramStory.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ShareNetworkName.Whatsapp.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ShareNetworkName.Sms.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ShareNetworkName.Email.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ShareNetworkName.X.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$fennotro$model$ShareNetworkName = ordinals;
    }
}
