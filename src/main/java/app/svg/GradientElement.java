package app.svg;

import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for SVG gradient elements. It holds the child list plus gradient attributes such as
 * transform, href, spread method and the unit flag, and addChild admits only GradientStop items.
 */
public abstract class GradientElement extends SvgNode implements SvgParent {
    public List<SvgItem> children = new ArrayList<>();
    public Matrix gradientTransform;
    public String href;
    public int spreadMethod;
    /**
     * Boxed Boolean, so it stays null until something assigns it.
     */
    public Boolean userSpaceOnUse;

    public GradientElement() {
    }

    @Override
    public final void addChild(SvgItem item) throws SvgParseException {
        // Any other child type throws SvgParseException naming the item, so children added through
        // addChild are always GradientStop items.
        if (item instanceof GradientStop) {
            this.children.add(item);
        } else {
            throw new SvgParseException("Gradient elements cannot contain " + item + " elements.");
        }
    }

    @Override
    public final List<SvgItem> getChildren() {
        // Returns the live list rather than a copy, so callers' changes show up in this element.
        return this.children;
    }
}
