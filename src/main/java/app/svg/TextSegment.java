/*
 * Draws plain text runs for the SVG renderer from left to right. Each string is painted at
 * (currentX, baselineY), and currentX then moves on by the string's width.
 */
package app.svg;

import app.text.TextProcessor;

public class TextSegment extends TextProcessor {
    public float baselineY;
    public final SvgRenderer renderer;
    public float currentX;

    public TextSegment(SvgRenderer svgRenderer, float x, float y) {
        super(svgRenderer);
        this.renderer = svgRenderer;
        this.currentX = x;
        this.baselineY = y;
    }

    @Override
    public void processText(String str) {
        SvgRenderer svgRenderer = this.renderer;
        // Drawing is skipped when shouldDrawText says no, but the position still advances below,
        // so later text keeps its place.
        if (svgRenderer.shouldDrawText()) {
            TextPaintState textPaintState = svgRenderer.paintState;
            // Fill is painted before stroke; either, both or neither may draw, depending on the
            // renderer's current paint state.
            if (textPaintState.fillEnabled) {
                svgRenderer.canvas.drawText(str, this.currentX, this.baselineY, textPaintState.fillPaint);
            }
            TextPaintState textPaintState2 = svgRenderer.paintState;
            if (textPaintState2.strokeEnabled) {
                svgRenderer.canvas.drawText(str, this.currentX, this.baselineY, textPaintState2.strokePaint);
            }
        }
        // The width comes from the fill paint even for stroke-only text; starting at x=10, a
        // 24-wide string leaves currentX at 34.
        this.currentX = svgRenderer.paintState.fillPaint.measureText(str) + this.currentX;
    }
}
