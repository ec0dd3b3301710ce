/*
 * Holds the plain-text MIME type string, plus a singleton instance.
 */
package com.fennotro.common.constants;

public final class IntentConstants {
    public static final IntentConstants INSTANCE = new IntentConstants();
    public static final String textFileType = "text/plain";

    private IntentConstants() {
    }
}
