/*
 * Builds, once at class load, a second ordinal-to-case table for ShareNetworkName. It covers a
 * wider set of networks than ShareNetworkSwitchMap: seventeen constants get 1 through 17 in the
 * listed order, and any other constant stays 0. The numbering differs from the other table, so a
 * case number is only meaningful against this array. Each store catches NoSuchFieldError, so a
 * constant absent at run time leaves its slot at 0 and initialization continues.
 */
package app.fundraiser4;

import com.fennotro.model.ShareNetworkName;

public abstract class ShareNetworkTypeSwitchMap {
    public static final int[] $SwitchMap$com$fennotro$model$ShareNetworkName;

    static {
        // A new int array starts at all zeros, and zero serves as the default case. For example,
        // Facebook is 1 in both tables, but InstagramPost is 2 in the other table and 5 here, and
        // Whatsapp is 4 there and 14 here.
        int[] ordinals = new int[ShareNetworkName.values().length];
        try {
            ordinals[ShareNetworkName.Facebook.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ShareNetworkName.Copy.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ShareNetworkName.Tiktok.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ShareNetworkName.InstagramStory.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ShareNetworkName.InstagramPost.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ShareNetworkName.FacebookStories.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ShareNetworkName.Snapchat.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ShareNetworkName.Youtube.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ShareNetworkName.FacebookReel.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ShareNetworkName.InstagramReel.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ShareNetworkName.Sms.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ShareNetworkName.Email.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ShareNetworkName.Messenger.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ShareNetworkName.Whatsapp.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ShareNetworkName.X.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ShareNetworkName.KakaoTalk.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ShareNetworkName.Line.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        // The field is assigned only after every guarded store has run, so readers always see the
        // finished table.
        $SwitchMap$com$fennotro$model$ShareNetworkName = ordinals;
    }
}
