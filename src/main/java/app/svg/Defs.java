/*
 * Represents the SVG defs container: a group marked NonRenderedElement whose tag name is "defs".
 */
package app.svg;

public final class Defs extends SvgGroup implements NonRenderedElement {
    public Defs() {
    }

    @Override
    public final String getTagName() {
        return "defs";
    }
}
