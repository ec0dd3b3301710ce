/*
 * Represents an SVG ellipse: a styled element with centre cx, cy and radii rx, ry held as
 * SvgLength values.
 */
package app.svg;

public final class Ellipse extends SvgStyledElement {
    public SvgLength cx;
    public SvgLength cy;
    public SvgLength rx;
    public SvgLength ry;

    @Override
    public final String getTagName() {
        return "ellipse";
    }
}
