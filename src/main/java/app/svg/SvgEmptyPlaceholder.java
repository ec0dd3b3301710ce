package app.svg;

/**
 * Supplies one shared SvgEmptyPlaceholder through INSTANCE and adds nothing to SvgPlaceholder.
 */
public final class SvgEmptyPlaceholder extends SvgPlaceholder {
    public static final SvgEmptyPlaceholder INSTANCE = new SvgEmptyPlaceholder();
}
