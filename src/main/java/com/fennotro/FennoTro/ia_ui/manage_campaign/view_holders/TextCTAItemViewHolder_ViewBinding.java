/*
 * Finds the text, container and CTA views of a text-with-CTA row and stores them on the holder,
 * then sets all three back to null once in unbind.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign.view_holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;

public class TextCTAItemViewHolder_ViewBinding implements Unbinder {
    private TextCTAItemViewHolder target;

    public TextCTAItemViewHolder_ViewBinding(TextCTAItemViewHolder target, View source) {
        this.target = target;

        // Throws if an id is missing or the view is of another class, naming the field in the
        // error.
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.view_container = Utils.findRequiredViewAsType(source, R.id.view_container, "field 'view_container'", RelativeLayout.class);
        target.cta_summary = Utils.findRequiredViewAsType(source, R.id.cta_summary, "field 'cta_summary'", ImageView.class);
    }

    @Override
    public void unbind() {
        TextCTAItemViewHolder target = this.target;
        // A second unbind throws, because the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the holder's view references.
        target.text = null;
        target.view_container = null;
        target.cta_summary = null;
    }
}
