/*
 * Holds the one shared AlternativesAll instance, created when the class loads.
 */
package rule;

public final class AlternativesAll extends Alternatives {

    public static final AlternativesAll INSTANCE;

    static {
        AlternativesAll alternativesAll = new AlternativesAll();
        INSTANCE = alternativesAll;
    }
}
