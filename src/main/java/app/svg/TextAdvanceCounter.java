/*
 * Measures text width without drawing. Each processText call adds the fill paint's measured width
 * of the string to advance, which starts at zero, so strings measuring 12.5 and 8 leave advance at
 * 20.5.
 */
package app.svg;

import app.text.TextProcessor;

public final class TextAdvanceCounter extends TextProcessor {
    public float advance = 0.0f;
    public final SvgRenderer renderer;

    public TextAdvanceCounter(SvgRenderer svgRenderer) {
        super(svgRenderer);
        this.renderer = svgRenderer;
    }

    @Override
    public final void processText(String str) {
        this.advance = this.renderer.paintState.fillPaint.measureText(str) + this.advance;
    }
}
