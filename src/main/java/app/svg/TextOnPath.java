/*
 * Draws text along a Path. Each string is painted at the running offset along the path and a fixed
 * vertical offset, first with the fill paint and then with the stroke paint.
 */
package app.svg;

import android.graphics.Path;

public final class TextOnPath extends TextSegment
{
    public final Path path;
    public final SvgRenderer renderer2;
    
    public TextOnPath(final float baselineY, final Path path, final SvgRenderer svgRenderer) {
        // TextSegment takes x then y, so the value passed as baselineY becomes the starting offset
        // along the path (currentX), and the vertical offset starts at 0.
        super(svgRenderer, baselineY, 0.0f);
        this.renderer2 = svgRenderer;
        this.path = path;
    }
    
    @Override
    public final void processText(final String text) {
        final SvgRenderer renderer2 = this.renderer2;
        // Fill is drawn before stroke, so the outline lies on top of the filled glyphs.
        if (renderer2.shouldDrawText()) {
            final TextPaintState paintState = renderer2.paintState;
            if (paintState.fillEnabled) {
                renderer2.canvas.drawTextOnPath(text, this.path, this.currentX, this.baselineY, paintState.fillPaint);
            }
            final TextPaintState paintState2 = renderer2.paintState;
            if (paintState2.strokeEnabled) {
                renderer2.canvas.drawTextOnPath(text, this.path, this.currentX, this.baselineY, paintState2.strokePaint);
            }
        }
        // The offset advances by the fill paint's width even when nothing is drawn, so later
        // strings still start further along the path.
        this.currentX += this.renderer2.paintState.fillPaint.measureText(text);
    }
}
