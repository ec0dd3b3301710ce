/*
 * Holds one animation segment: start and end values, the frames it spans, and optional
 * interpolators, either one for the whole value or separate x and y ones. getStartProgress and
 * getEndProgress turn frames into fractions of the composition's frame range and cache the result
 * in startProgress and endProgress, using Float.MIN_VALUE as the not-yet-computed mark. Without a
 * composition the segment reports the full 0 to 1 range. The constructors differ only in which of
 * these inputs they accept; the other fields start from the same defaults.
 */
package animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import composition.LottieComposition;
import values.KeyframeValue;

public class Keyframe {
    public final LottieComposition composition;
    /**
     * Null means the segment runs to the end, which getEndProgress reports as progress 1.
     */
    public Float endFrame;
    public float endProgress;
    public float endValueFloat;
    public int endValueInt;
    public final Interpolator interpolator;
    public PointF pathCp1;
    public PointF pathCp2;
    public final float startFrame;
    public float startProgress;
    public float startValueFloat;
    public int startValueInt;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;

    public final float getEndProgress() {
        LottieComposition lottieComposition = this.composition;
        // With no composition there is no frame range, so the end is 1 and nothing is cached.
        if (lottieComposition == null) {
            return 1.0f;
        }
        // Computed once; end progress is start progress plus the segment length over the
        // composition's length, e.g. composition frames 0 to 60 with frames 15 to 30 gives 0.25 +
        // 15/60 = 0.5.
        if (this.endProgress == Float.MIN_VALUE) {
            Float endFrame = this.endFrame;
            if (endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                this.endProgress = getStartProgress() + ((endFrame - this.startFrame) / (lottieComposition.endFrame - lottieComposition.startFrame));
            }
        }
        return this.endProgress;
    }

    public final float getStartProgress() {
        LottieComposition lottieComposition = this.composition;
        if (lottieComposition == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            // Offset of startFrame within the composition as a fraction: frames 0 to 60 with
            // startFrame 15 gives 15/60 = 0.25.
            this.startProgress = (this.startFrame - lottieComposition.startFrame) / (lottieComposition.endFrame - lottieComposition.startFrame);
        }
        return this.startProgress;
    }

    /**
     * True only when all three interpolators are null, as the value-only constructors leave them.
     */
    public final boolean isStatic() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }

    public final Object startValue;
    public Object endValue;

    /**
     * Takes both a whole-value interpolator and separate x and y ones, with PointF start and end
     * values.
     */
    public Keyframe(LottieComposition composition, PointF startValue, PointF endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.startValueFloat = -3987645.8f;
        this.endValueFloat = -3987645.8f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathCp1 = null;
        this.pathCp2 = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Single interpolator; the x and y interpolators stay null.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.startValueFloat = -3987645.8f;
        this.endValueFloat = -3987645.8f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathCp1 = null;
        this.pathCp2 = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Separate x and y interpolators with no end frame, so getEndProgress gives 1 when a
     * composition is set.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.startValueFloat = -3987645.8f;
        this.endValueFloat = -3987645.8f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathCp1 = null;
        this.pathCp2 = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * No composition and frames from Float.MIN_VALUE to Float.MAX_VALUE, so progress spans 0 to 1.
     */
    public Keyframe(KeyframeValue startValue, KeyframeValue endValue) {
        this.startValueFloat = -3987645.8f;
        this.endValueFloat = -3987645.8f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathCp1 = null;
        this.pathCp2 = null;
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Constant keyframe: start and end are the same object and isStatic returns true.
     */
    public Keyframe(Object value) {
        this.startValueFloat = -3987645.8f;
        this.endValueFloat = -3987645.8f;
        this.startValueInt = 784923401;
        this.endValueInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathCp1 = null;
        this.pathCp2 = null;
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }
}
