package com.FennoTro.FennoTro.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/** A drop-down field (category, country) that shows all of its choices when tapped, whatever was typed. */
class AutoCompleteDropDownComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatAutoCompleteTextView(context, attrs) {

    init {
        setOnClickListener { showDropDown() }
    }

    override fun enoughToFilter(): Boolean = true
}
