/*
 * Holds a single fixed string, assigned by the no-argument constructor.
 */
package app.auth2;

public final class BrowserConfig {
    public final String value;

    public BrowserConfig() {
        value = "P2fCAVAYRtnQFJqrIDpzM0rE147L";
    }
}
