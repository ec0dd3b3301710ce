/*
 * Creates one shared e0.c_2 in the static initializer from ProfileFadeContent.INSTANCE, built once
 * when the class loads.
 */
package account.profile;

public abstract class ComposableCache {
    public static final e0.c_2 cachedLambda;

    static {
        ProfileFadeContent content = ProfileFadeContent.INSTANCE;
        Object holder = e0.d_2.a;
        cachedLambda = new e0.c_2(false, -255738222, content);
    }
}
