/*
 * Draws a horizontal rounded bar whose filled width is the progress percentage of the view width,
 * using two colors read from XML attributes. The constructor loads both colors, onMeasure sets the
 * corner radius from the height, and onDraw paints the background and then the filled part over
 * it. setProgress either assigns the value at once or runs a 500 ms decelerating animation from 0
 * to the target, and each frame goes through the progress setter, which redraws the view.
 */
package com.fennotro.common.utility

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.fennotro.common.R

class CustomProgressBar : View {

    /**
     * Reused by every onDraw call instead of being allocated per frame, and its bounds are reset
     * before each draw.
     */
    private val rectF: RectF = RectF()
    private var progressPaint: Paint = Paint()

    private var barRadius = 0f
    /**
     * A value of 100 fills the whole width.
     */
    var progress = 0
        set(value) { field = value; invalidate() }
    /**
     * Keeps the latest animator so that a later non-animated call can cancel it.
     */
    private var valueAnimator: ValueAnimator = ValueAnimator()
    private var backgroundColor = 0
    private var progressColor = 0

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // Blue and red are the defaults.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CustomProgressBar,
            0, 0
        ).apply {
            // Recycling in finally releases the TypedArray even if reading a color throws.
            try {
                setBackgroundColor(getColor(R.styleable.CustomProgressBar_backgroundColor, Color.BLUE))
                setProgressColor(getColor(R.styleable.CustomProgressBar_progressColor, Color.RED))
            } finally {
                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Fill width in pixels as a Float, for example a width of 300 with progress 40 gives
        // 300*40/100 = 120f.
        val calculateProgress = width * progress / progressCalcUtilityValue
        rectF.set(0f, 0f, width.toFloat(), height.toFloat())
        when {
            calculateProgress >= width -> {
                progressPaint.color = progressColor
                canvas.drawRoundRect(rectF, barRadius, barRadius, progressPaint)
            }

            calculateProgress == 0f -> {
                progressPaint.color = backgroundColor
                canvas.drawRoundRect(rectF, barRadius, barRadius, progressPaint)
            }

            else -> {
                // The background is drawn at full width first so that the fill from 0 to
                // calculateProgress covers its left part, for example 120f on 300 leaves 180 px of
                // background showing.
                progressPaint.color = backgroundColor
                canvas.drawRoundRect(rectF, barRadius, barRadius, progressPaint)
                rectF.set(0f, 0f, calculateProgress, height.toFloat())
                progressPaint.color = progressColor
                canvas.drawRoundRect(rectF, barRadius, barRadius, progressPaint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Uses the spec sizes as they are, whatever the measure mode.
        val desiredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val desiredHeight = MeasureSpec.getSize(heightMeasureSpec)
        // Half the height with integer division gives semicircular ends, so a height of 25 gives
        // 12f.
        barRadius = (desiredHeight / radiusCalcUtilityValue).toFloat()

        /** measured dimension */
        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    /**
     * Stores the color for onDraw only, because super is not called and the View's own background
     * stays unchanged.
     */
    override fun setBackgroundColor(color: Int) {
        backgroundColor = color
        postInvalidate()
    }

    fun setProgress(progress: Int, animate: Boolean) {
        var progressValue = progress
        if (progress > fullProgressValue) {
            progressValue = fullProgressValue
        }
        if (animate) {
            // Cancels any running animation and shows an empty bar before the new animation
            // starts.
            setProgress(0, false)
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = animationStandardDuration
            animator.interpolator = DecelerateInterpolator()
            animator.addUpdateListener { animation ->
                val animatedFraction = animation.animatedValue as Float
                // For example, a target of 80 at animated value 0.5 gives 40.
                this.progress = (progressValue * animatedFraction).toInt()
            }

            valueAnimator = animator
            if (!valueAnimator.isStarted) {
                valueAnimator.start()
            }
        } else {
            valueAnimator.cancel()
            this.progress = progress
            postInvalidate()
        }
    }

    fun setProgressColor(color: Int) {
        progressColor = color
        postInvalidate()
    }

    companion object {

        private const val fullProgressValue = 101
        private const val radiusCalcUtilityValue = 2
        private const val animationStandardDuration = 500L
        private const val progressCalcUtilityValue = 100.0f
    }
}
