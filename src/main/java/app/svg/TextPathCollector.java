/*
 * Walks text content for a renderer and, instead of painting it, either adds glyph outlines to a
 * Path or grows a bounding RectF, depending on which constructor built it. The four-argument
 * constructor fixes mode 0 and stores the caller's Path as target. The three-argument constructor
 * fixes mode 1 and creates its own empty RectF. acceptChild decides for each text child whether to
 * descend into it, and processText handles each string at the running x position, then advances
 * currentX by its measured width.
 */
package app.svg;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import app.text.TextProcessor;

/**
 * Mode 0 collects the text outlines into a {@link Path}; mode 1 accumulates the text bounds into a {@link RectF}.
 */
public final class TextPathCollector extends TextProcessor {
    /**
     * Fixed at construction and read by both acceptChild and processText; any value other than 0
     * takes the bounds branch.
     */
    public final int mode;
    public final float baselineY;
    public float currentX;
    public final SvgRenderer renderer;
    /**
     * Typed as Object and cast according to mode, a Path in mode 0 and a RectF in mode 1, so each
     * constructor must keep mode and target paired.
     */
    public final Object target;

    public TextPathCollector(float x, float y, Path path, SvgRenderer svgRenderer) {
        super(svgRenderer);
        this.mode = 0;
        this.renderer = svgRenderer;
        this.currentX = x;
        this.baselineY = y;
        this.target = path;
    }

    @Override
    public final boolean acceptChild(TextChild textChild) {
        // Both modes reject TextPathReference children, so the processor does not descend into
        // them; mode 1 still folds the referenced path's bounds into the result first.
        boolean accept = false;
        switch (this.mode) {
            case 0:
                // In path mode, text on a path is only warned about and is left out of the
                // outline.
                if (textChild instanceof TextPathReference) {
                    Log.w("SVGAndroidRenderer", "Using <textPath> elements in a clip path is not supported.");
                } else {
                    accept = true;
                }
                return accept;
            default:
                if (textChild instanceof TextPathReference) {
                    TextPathReference textPath = (TextPathReference) textChild;
                    // The href is resolved in the child's own document; a missing target is warned
                    // about and adds nothing to the bounds.
                    SvgNode referenced = textChild.document.resolveReference(textPath.href);
                    if (referenced == null) {
                        SvgRenderer.warn("TextPath path reference '%s' not found", textPath.href);
                    } else {
                        // The referenced node is treated as a PathElement; its path data is
                        // converted to a Path and, when the element has a transform, moved into
                        // place before measuring.
                        PathElement pathElement = (PathElement) referenced;
                        Path path = (Path) new PathConverter(this.renderer, pathElement.pathData).path;
                        if (pathElement.transform != null) {
                            path.transform(pathElement.transform);
                        }
                        RectF bounds = new RectF();
                        // The path's bounds in transformed coordinates are unioned into the
                        // running rectangle.
                        path.computeBounds(bounds, true);
                        ((RectF) this.target).union(bounds);
                    }
                } else {
                    accept = true;
                }
                return accept;
        }
    }

    @Override
    public final void processText(String str) {
        SvgRenderer svgRenderer = this.renderer;
        switch (this.mode) {
            case 0:
                // Outlines are collected only when shouldDrawText allows, but currentX still
                // advances below either way.
                if (svgRenderer.shouldDrawText()) {
                    Path path = new Path();
                    // getTextPath places the glyph outlines at (currentX, baselineY) directly, so
                    // they need no offset before being added to the target.
                    svgRenderer.paintState.fillPaint.getTextPath(str, 0, str.length(), this.currentX, this.baselineY, path);
                    ((Path) this.target).addPath(path);
                }
                break;
            default:
                if (svgRenderer.shouldDrawText()) {
                    Rect rect = new Rect();
                    // getTextBounds measures relative to an origin on the baseline, so the
                    // rectangle is shifted by currentX and baselineY before the union; bounds
                    // (0,-10,30,2) at x=5, y=50 become (5,40,35,52).
                    svgRenderer.paintState.fillPaint.getTextBounds(str, 0, str.length(), rect);
                    RectF bounds = new RectF(rect);
                    bounds.offset(this.currentX, this.baselineY);
                    ((RectF) this.target).union(bounds);
                }
                break;
        }
        // Advances by the measured width in both modes and whether or not anything was collected,
        // so the next string starts where this one ended; a 20-wide string at x=5 moves currentX
        // to 25.
        this.currentX = svgRenderer.paintState.fillPaint.measureText(str) + this.currentX;
    }

    public TextPathCollector(SvgRenderer svgRenderer, float x, float y) {
        super(svgRenderer);
        this.mode = 1;
        this.renderer = svgRenderer;
        // Starts empty, and RectF.union on an empty rectangle simply takes the other rectangle's
        // bounds, so the first string sets the initial extent.
        this.target = new RectF();
        this.currentX = x;
        this.baselineY = y;
    }
}
