/*
 * Shows one settings row that inflates its own layout when constructed. setup then fills in the
 * icon, the title and a click action on the row container.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.FennoTro.FennoTro.R
import com.google.android.material.textview.MaterialTextView

class ItemSettingComponent : LinearLayout {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Runs after whichever constructor is used, so every instance holds the inflated row before
     * setup is called.
     */
    init {
        inflate(context, R.layout.component_item_setting, this)
    }

    /**
     * icon is a drawable resource id, resolved without a theme; onClick fires on taps anywhere on
     * the row container.
     */
    fun setup(title: String, icon: Int, onClick: () -> Unit) {
        findViewById<ImageView>(R.id.component_setting_icon)
            .setImageDrawable(context.resources.getDrawable(icon, null))
        findViewById<LinearLayout>(R.id.component_setting_item)
            .setOnClickListener { onClick() }
        findViewById<MaterialTextView>(R.id.component_setting_title).text = title
    }
}
