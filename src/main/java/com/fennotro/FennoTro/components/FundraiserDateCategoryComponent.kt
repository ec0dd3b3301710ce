/*
 * Shows a fundraiser's formatted date and category as one line of text between two separator
 * lines. Each constructor inflates the same layout into this LinearLayout and binds the text view
 * and both separators before loadDateCategoryComponent can use them. That method builds the text,
 * then takes one of two paths: it either hides the bottom separator and pushes the text down, or
 * gives both separators side margins and shows the bottom one.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.formatHtmlText
import com.FennoTro.FennoTro.base.extensions.getDp
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.services.GFMDateHelper
import com.google.android.material.textview.MaterialTextView
import android.view.View

class FundraiserDateCategoryComponent : LinearLayout {

    private lateinit var textViewInfo: MaterialTextView
    private lateinit var lineTop: View
    private lateinit var lineBottom: View

    private companion object {
        const val VALUE_MARGIN = 16
        const val VALUE_MARGIN_SMALL = 8
        const val VALUE_MARGIN_LARGE = 24
    }

    constructor(context: Context) : super(context) {
        // Inflating with attachToRoot true adds the layout's children directly to this view, so
        // the findViewById calls below can find them; the other two constructors repeat the same
        // steps.
        LayoutInflater.from(context)
            .inflate(R.layout.date_category_component_layout, this, true)
        textViewInfo = this.findViewById(R.id.text_view_info)
        lineTop = this.findViewById(R.id.line_separator_top)
        lineBottom = this.findViewById(R.id.line_separator_bottom)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context)
            .inflate(R.layout.date_category_component_layout, this, true)
        textViewInfo = this.findViewById(R.id.text_view_info)
        lineTop = this.findViewById(R.id.line_separator_top)
        lineBottom = this.findViewById(R.id.line_separator_bottom)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        LayoutInflater.from(context)
            .inflate(R.layout.date_category_component_layout, this, true)
        textViewInfo = this.findViewById(R.id.text_view_info)
        lineTop = this.findViewById(R.id.line_separator_top)
        lineBottom = this.findViewById(R.id.line_separator_bottom)
    }

    fun loadDateCategoryComponent(
        date: String,
        categoryName: String,
        hasMoreThanTenDays: Boolean = false
    ) {
        // The resource string gets the helper-formatted date as its first argument and
        // categoryName as its second, and the result goes through formatHtmlText instead of being
        // set as plain text.
        textViewInfo.formatHtmlText(
            String.format(
                context.getString(R.string.byline_organizer_with_location),
                GFMDateHelper.formatFundraiserDate(context, date),
                categoryName
            )
        )
        if (hasMoreThanTenDays) {
            lineBottom.hide()
            // The cast needs the text view's parent to supply MarginLayoutParams and throws
            // ClassCastException if it does not; assigning layoutParams back afterwards is what
            // applies the new margins.
            val params = textViewInfo.layoutParams as MarginLayoutParams
            params.setMargins(0, VALUE_MARGIN_LARGE.getDp(), 0, 0)
            textViewInfo.layoutParams = params
        } else {
            val paramsTop = lineTop.layoutParams as MarginLayoutParams
            val paramsBottom = lineBottom.layoutParams as MarginLayoutParams
            paramsTop.setMargins(
                VALUE_MARGIN.getDp(),
                VALUE_MARGIN_SMALL.getDp(),
                VALUE_MARGIN.getDp(),
                0
            )
            // Only start and end are set on the bottom line, so its top and bottom margins from
            // the layout stay as they are.
            paramsBottom.marginStart = VALUE_MARGIN.getDp()
            paramsBottom.marginEnd = VALUE_MARGIN.getDp()
            lineTop.layoutParams = paramsTop
            lineBottom.layoutParams = paramsBottom
            // Calling show() here undoes a hide() left over from an earlier call made with the
            // flag set.
            lineBottom.show()
        }
    }
}
