/*
 * Holds the paint settings for SVG text: a fill Paint and a stroke Paint, flags saying whether
 * each is used, optional shaders, a hidden flag and a StyleStack. The no-argument constructor sets
 * up defaults. The copy constructor gives the copy its own Paint objects and builds new SvgShader
 * and StyleStack instances from the source's, rather than sharing them.
 */
package app.svg;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;
import app.graphics.SvgShader;

public final class TextPaintState {
    /**
     * Together with strokeEnabled, starts false in the no-argument constructor.
     */
    public boolean fillEnabled;
    public final Paint fillPaint;
    public SvgShader fillShader;
    public boolean hidden;
    public boolean strokeEnabled;
    public final Paint strokePaint;
    public SvgShader strokeShader;
    public final StyleStack styleStack;

    public TextPaintState() {
        // Both paints get the same flags, hinting and default typeface and differ only in style,
        // FILL for one and STROKE for the other.
        Paint paint = new Paint();
        this.fillPaint = paint;
        paint.setFlags(193);
        paint.setHinting(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(Typeface.DEFAULT);
        Paint paint2 = new Paint();
        this.strokePaint = paint2;
        paint2.setFlags(193);
        paint2.setHinting(0);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setTypeface(Typeface.DEFAULT);
        this.styleStack = StyleStack.create();
    }

    public TextPaintState(TextPaintState textPaintState) {
        this.fillEnabled = textPaintState.fillEnabled;
        this.strokeEnabled = textPaintState.strokeEnabled;
        this.fillPaint = new Paint(textPaintState.fillPaint);
        this.strokePaint = new Paint(textPaintState.strokePaint);
        // A null source shader stays null in the copy, and a non-null one is rebuilt through the
        // SvgShader constructor.
        SvgShader svgShader = textPaintState.fillShader;
        if (svgShader != null) {
            this.fillShader = new SvgShader(svgShader);
        }
        SvgShader svgShader2 = textPaintState.strokeShader;
        if (svgShader2 != null) {
            this.strokeShader = new SvgShader(svgShader2);
        }
        this.hidden = textPaintState.hidden;
        StyleStack create;
        // If cloning fails, the error is logged and the copy starts from a fresh StyleStack
        // without the source's entries, so construction still completes.
        try {
            create = (StyleStack) textPaintState.styleStack.clone();
        } catch (CloneNotSupportedException e) {
            Log.e("SVGAndroidRenderer", "Unexpected clone error", e);
            create = StyleStack.create();
        }
        this.styleStack = create;
    }
}
