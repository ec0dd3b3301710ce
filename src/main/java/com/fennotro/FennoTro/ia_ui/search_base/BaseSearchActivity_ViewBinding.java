/*
 * Binds the search activity's list view on top of the swipe-back base activity's bindings and
 * clears it again on unbind, which fails if called twice.
 */
package com.FennoTro.FennoTro.ia_ui.search_base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.mvp.SwipeBackBaseActivity_ViewBinding;

public class BaseSearchActivity_ViewBinding extends SwipeBackBaseActivity_ViewBinding {
    private BaseSearchActivity target;

    public BaseSearchActivity_ViewBinding(BaseSearchActivity target) {
        // Without an explicit root view, lookups happen in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public BaseSearchActivity_ViewBinding(BaseSearchActivity target, View view) {
        super(target, view);
        this.target = target;

        // Throws if the layout has no view with this id or the view is not a RecyclerView.
        target.feedRecyclerView = Utils.findRequiredViewAsType(view, R.id.feed_recycler_view, "field 'feedRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BaseSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.feedRecyclerView = null;

        super.unbind();
    }
}
