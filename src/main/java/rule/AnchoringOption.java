/*
 * Provides four fixed Anchoring values, each carrying its own string.
 */
package rule;

public final class AnchoringOption extends Anchoring {

    public static final AnchoringOption contains = new AnchoringOption("contains");

    public static final AnchoringOption endsWith = new AnchoringOption("endsWith");

    /**
     * This field is named exact, but the string it carries is "is". Code that reads value sees
     * "is".
     */
    public static final AnchoringOption exact = new AnchoringOption("is");

    public static final AnchoringOption startsWith = new AnchoringOption("startsWith");

    public AnchoringOption(String value) {
        super(value);
    }
}
