/*
 * Assigns header_text from a required id lookup, so a layout without that id throws when the
 * binding is built. unbind nulls the field after dropping the target, and a second call throws
 * IllegalStateException.
 */
package com.FennoTro.FennoTro.ia_ui.main.home.viewHolders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public class HomeHeaderViewHolder_ViewBinding implements Unbinder {
    private HomeHeaderViewHolder target;

    public HomeHeaderViewHolder_ViewBinding(HomeHeaderViewHolder target, View source) {
        this.target = target;

        target.header_text = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'header_text'", MaterialTextView.class);
    }

    @Override
    public void unbind() {
        HomeHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header_text = null;
    }
}
