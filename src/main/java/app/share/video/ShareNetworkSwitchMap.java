/*
 * Builds a lookup table from ShareNetworkName ordinals to case numbers 1 to 14, used by switch
 * statements over that enum. For example, a switch on Tiktok reads the slot at Tiktok.ordinal()
 * and gets 2. The table is filled in the static block and assigned to the field only after every
 * entry has been set.
 */
package app.share.video;

import com.fennotro.model.ShareNetworkName;

public abstract class ShareNetworkSwitchMap {
    public static final int[] $SwitchMap$com$fennotro$model$ShareNetworkName;

    static {
        // The array is sized by the enum's current number of constants. Any constant not listed
        // below keeps the default 0, which matches no numbered case.
        int[] ordinals = new int[ShareNetworkName.values().length];
        try {
            ordinals[ShareNetworkName.InstagramStory.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShareNetworkName.Tiktok.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShareNetworkName.FacebookStories.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShareNetworkName.Snapchat.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShareNetworkName.FacebookReel.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShareNetworkName.InstagramReel.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShareNetworkName.InstagramPost.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShareNetworkName.Sms.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShareNetworkName.MoreOptions.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShareNetworkName.Facebook.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShareNetworkName.Copy.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShareNetworkName.Email.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShareNetworkName.Messenger.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShareNetworkName.X.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fennotro$model$ShareNetworkName = ordinals;
    }
}
