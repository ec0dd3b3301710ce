/*
 * Holds two e0.c_2 values created once when the class loads. One wraps
 * ProfileIconContent.TEXT_CONTENT and the other ICON_CONTENT, each paired with its own fixed
 * integer.
 */
package account.profile;

public abstract class ComposableCaches {
    public static final e0.c_2 primaryLambda;
    public static final e0.c_2 secondaryLambda;

    static {
        ProfileIconContent textContent = ProfileIconContent.TEXT_CONTENT;
        Object holder = e0.d_2.a;
        primaryLambda = new e0.c_2(false, -1843205090, textContent);
        ProfileIconContent iconContent = ProfileIconContent.ICON_CONTENT;
        secondaryLambda = new e0.c_2(false, 1865242792, iconContent);
    }
}
