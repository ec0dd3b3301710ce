// Stand-in for the old Appboy configuration: builds a served BrazeConfig.
package com.appboy.configuration;

import com.braze.configuration.BrazeConfig;

import java.util.List;
import java.util.Locale;

public final class AppboyConfig {
    public final BrazeConfig brazeConfig;

    private AppboyConfig(BrazeConfig brazeConfig) {
        this.brazeConfig = brazeConfig;
    }

    public static final class Builder {
        private final BrazeConfig.Builder builder = new BrazeConfig.Builder();
        private List<String> localeToApiKey;

        public Builder setApiKey(String apiKey) {
            builder.setApiKey(apiKey);
            return this;
        }

        public Builder setHandlePushDeepLinksAutomatically(boolean enabled) {
            builder.setHandlePushDeepLinksAutomatically(enabled);
            return this;
        }

        public Builder setIsFirebaseCloudMessagingRegistrationEnabled(boolean enabled) {
            builder.setIsFirebaseCloudMessagingRegistrationEnabled(enabled);
            return this;
        }

        public Builder setFirebaseCloudMessagingSenderIdKey(String senderId) {
            builder.setFirebaseCloudMessagingSenderIdKey(senderId);
            return this;
        }

        public Builder setPushDeepLinkBackStackActivityEnabled(boolean enabled) {
            builder.setPushDeepLinkBackStackActivityEnabled(enabled);
            return this;
        }

        public Builder setPushDeepLinkBackStackActivityClass(Class<?> activityClass) {
            builder.setPushDeepLinkBackStackActivityClass(activityClass);
            return this;
        }

        public Builder setAdmMessagingRegistrationEnabled(boolean enabled) {
            builder.setAdmMessagingRegistrationEnabled(enabled);
            return this;
        }

        public Builder setSessionTimeout(int seconds) {
            builder.setSessionTimeout(seconds);
            return this;
        }

        public Builder setSmallNotificationIcon(String iconName) {
            builder.setSmallNotificationIcon(iconName);
            return this;
        }

        public Builder setLargeNotificationIcon(String iconName) {
            builder.setLargeNotificationIcon(iconName);
            return this;
        }

        public Builder setTriggerActionMinimumTimeIntervalSeconds(int seconds) {
            builder.setTriggerActionMinimumTimeIntervalSeconds(seconds);
            return this;
        }

        public Builder setNewsfeedVisualIndicatorOn(boolean on) {
            builder.setNewsfeedVisualIndicatorOn(on);
            return this;
        }

        public Builder setDefaultNotificationAccentColor(int color) {
            builder.setDefaultNotificationAccentColor(color);
            return this;
        }

        /** Entries are "locale, apiKey"; the entry for the device's locale picks the API key at build time. */
        public Builder setLocaleToApiMapping(List<String> mapping) {
            localeToApiKey = mapping;
            return this;
        }

        public Builder setBadNetworkDataFlushInterval(int seconds) {
            builder.setBadNetworkDataFlushInterval(seconds);
            return this;
        }

        public Builder setGoodNetworkDataFlushInterval(int seconds) {
            builder.setGoodNetworkDataFlushInterval(seconds);
            return this;
        }

        public Builder setGreatNetworkDataFlushInterval(int seconds) {
            builder.setGreatNetworkDataFlushInterval(seconds);
            return this;
        }

        public AppboyConfig build() {
            if (localeToApiKey != null) {
                String locale = Locale.getDefault().toString();
                for (String entry : localeToApiKey) {
                    String[] parts = entry.split(",", 2);
                    // Only the whole Locale.toString() form matches, ignoring case: for the locale
                    // en_US, "en_US, key" matches but "en, key" does not, whereas Braze's mapping
                    // also falls back to the language alone.
                    if (parts.length == 2 && parts[0].trim().equalsIgnoreCase(locale)) {
                        builder.setApiKey(parts[1].trim());
                    }
                }
            }
            return new AppboyConfig(builder.build());
        }
    }
}
