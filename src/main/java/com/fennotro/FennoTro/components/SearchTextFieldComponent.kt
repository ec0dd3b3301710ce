/*
 * LinearLayout with one hook: clickListener attaches a callback to the child with id
 * search_text_field, which must already be inside this view's hierarchy when it is called.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.FennoTro.FennoTro.R

class SearchTextFieldComponent : LinearLayout{
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun clickListener(callback: View.OnClickListener) {
        this.findViewById<LinearLayout>(R.id.search_text_field).setOnClickListener(callback)
    }
}
