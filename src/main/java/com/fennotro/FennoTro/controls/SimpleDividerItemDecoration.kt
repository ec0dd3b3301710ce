/*
 * Paints a one-pixel line in the gfm_gray colour below attached rows from onDrawOver, which runs
 * after the rows are drawn, so the line lies on top of them.
 */
package com.FennoTro.FennoTro.controls

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.R

/** Draws a one-pixel divider under every row of a list but the last. */
class SimpleDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val divider = ColorDrawable(ContextCompat.getColor(context, R.color.gfm_gray))

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Zero or one attached child gives an empty range, so nothing is drawn.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            // A row with bottom 200 and bottomMargin 8 gets its line from y 208 to 209.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + 1)
            divider.draw(canvas)
        }
    }
}
