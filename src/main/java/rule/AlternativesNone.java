/*
 * Holds the one shared AlternativesNone instance, created when the class loads.
 */
package rule;

public final class AlternativesNone extends Alternatives {

    public static final AlternativesNone INSTANCE;

    static {
        AlternativesNone alternativesNone = new AlternativesNone();
        INSTANCE = alternativesNone;
    }
}
