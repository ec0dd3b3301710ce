/*
 * Draws a horizontal row of thin segment views that shows progress through a fixed number of
 * pages. setup must run first: it stores the page count that setPageActive reads, and builds a row
 * with only the first segment green. setPageActive clears the row and rebuilds it, colouring
 * segments up to the given page green. Both size each segment from the screen width in dp minus
 * the gaps between segments.
 */
package com.FennoTro.FennoTro.components

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.convertDpToInt
import com.FennoTro.FennoTro.base.extensions.convertPixelToDp
import kotlin.properties.Delegates

class FlowStatusBarComponent: LinearLayout {

    /**
     * The notNull delegate throws IllegalStateException if read before assignment, so calling
     * setPageActive before setup fails.
     */
    private var totalPages by Delegates.notNull<Int>()

    private companion object {
        // Used in dp as both the gap between segments and the segment height.
        @Deprecated("this value was not defined in the design system properly")
        const val MARGIN_SMALL = 8
    }

    constructor(context: Context) : super(context) {
        orientation = HORIZONTAL
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        orientation = HORIZONTAL
    }

    fun setup(totalPages: Int) {
       // Only an Activity context is handled; for any other context no views are added and
       // totalPages stays unassigned.
       when (context) {
           is Activity -> {
               val display = (context as Activity).windowManager.defaultDisplay
               val size = Point()
               display.getSize(size)
               // Example: a 360dp wide screen with 4 pages gives 360 - 3*8 = 336dp, so each
               // segment is 336/4 + 1 = 85dp; the +1 offsets the truncation of integer division.
               val barWidth = size.x.convertPixelToDp() - (totalPages - 1) * MARGIN_SMALL
               val statusBarWidth = (barWidth / totalPages) + 1 // Avoid integer rounding
               this.totalPages = totalPages

               for (i in 0 until totalPages) {
                   val statusBar = View(context)
                   val layoutParams = LayoutParams(statusBarWidth.convertDpToInt(), MARGIN_SMALL.convertDpToInt())

                   // The first segment is green with no margin; every later one is gray with an
                   // 8dp left margin that forms the gap.
                   when (i) {
                       0 -> {
                           statusBar.background = ContextCompat.getDrawable(context, R.drawable.flow_status_bar_green)

                           layoutParams.setMargins(0, 0, 0, 0)
                       }
                       else -> {
                           statusBar.background = ContextCompat.getDrawable(context, R.drawable.flow_status_bar_gray)

                           layoutParams.setMargins(MARGIN_SMALL.convertDpToInt(), 0, 0, 0)
                       }
                   }

                   statusBar.layoutParams = layoutParams
                   addView(statusBar)
               }
           }
       }
    }

    fun setPageActive(pageNumber: Int) {
        // Clearing first keeps repeated calls from stacking a second row of segments.
        removeAllViews()

        when (context) {
            is Activity -> {
                val display = (context as Activity).windowManager.defaultDisplay
                val size = Point()
                display.getSize(size)
                val barWidth = size.x.convertPixelToDp() - (totalPages - 1) * MARGIN_SMALL
                val statusBarWidth = (barWidth / totalPages) + 1 // Avoid integer rounding

                for (i in 0 until totalPages) {
                    val statusBar = View(context)
                    val layoutParams = LayoutParams(statusBarWidth.convertDpToInt(), MARGIN_SMALL.convertDpToInt())

                    when {
                        // Checked first, so segment 0 is green for any pageNumber, and with a
                        // single page the last-page branch below is never reached.
                        i == 0 -> {
                            statusBar.background = ContextCompat.getDrawable(context, R.drawable.flow_status_bar_green)

                            layoutParams.setMargins(0, 0, 0, 0)
                            statusBar.layoutParams = layoutParams
                        }

                        // On the last page, an extra green view (width minus 8dp, 8dp left margin)
                        // is added, and the regular segment becomes an 8dp gray square with no
                        // margin. With 85dp segments, that is 77 + 8 + 8 = 93dp, the same as a
                        // normal segment plus its gap.
                        pageNumber == totalPages - 1 && i == pageNumber -> {
                            val currentActiveStatusBar = View(context)
                            val reducedLayoutParams = LayoutParams((statusBarWidth - MARGIN_SMALL).convertDpToInt(), MARGIN_SMALL.convertDpToInt())
                            val reducedLayoutParams2 = LayoutParams(MARGIN_SMALL.convertDpToInt(), MARGIN_SMALL.convertDpToInt())

                            currentActiveStatusBar.background = ContextCompat.getDrawable(context, R.drawable.flow_status_bar_green)
                            reducedLayoutParams.setMargins(MARGIN_SMALL.convertDpToInt(), 0, 0, 0)
                            currentActiveStatusBar.layoutParams = reducedLayoutParams
                            addView(currentActiveStatusBar)

                            statusBar.background = ContextCompat.getDrawable(context, R.drawable.flow_status_bar_gray)
                            reducedLayoutParams2.setMargins(0, 0, 0, 0)
                            statusBar.layoutParams = reducedLayoutParams2
                        }
                        // Example: 4 pages with pageNumber 2 makes segments 0 to 2 green and
                        // segment 3 gray.
                        i <= pageNumber -> {
                            statusBar.background = ContextCompat.getDrawable(context, R.drawable.flow_status_bar_green)

                            layoutParams.setMargins(MARGIN_SMALL.convertDpToInt(), 0, 0, 0)
                            statusBar.layoutParams = layoutParams
                        }
                        else -> {
                            statusBar.background = ContextCompat.getDrawable(context, R.drawable.flow_status_bar_gray)

                            layoutParams.setMargins(MARGIN_SMALL.convertDpToInt(), 0, 0, 0)
                            statusBar.layoutParams = layoutParams
                        }
                    }

                    // Added after the when, so in the last-page case the gray square follows the
                    // extra green view.
                    addView(statusBar)
                }
            }
        }
    }
}
