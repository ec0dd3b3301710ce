// Stand-in for Twitter Kit's app credentials holder; nothing signs in with it.
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {
    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
    }
}
