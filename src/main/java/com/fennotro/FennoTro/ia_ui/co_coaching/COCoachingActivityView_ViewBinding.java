/*
 * Fills the coaching view's four widget fields from a source view when constructed, and sets them
 * to null on unbind.
 */
package com.FennoTro.FennoTro.ia_ui.co_coaching;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public class COCoachingActivityView_ViewBinding implements Unbinder {
  private COCoachingActivityView target;

  public COCoachingActivityView_ViewBinding(COCoachingActivityView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // a layout mismatch shows up at binding time.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", MaterialTextView.class);
    target.next_step = Utils.findRequiredViewAsType(source, R.id.next_step, "field 'next_step'", MaterialTextView.class);
    target.co_coaching_container = Utils.findRequiredViewAsType(source, R.id.co_coaching_container, "field 'co_coaching_container'", FrameLayout.class);
    target.tips_recycler_view = Utils.findRequiredViewAsType(source, R.id.tips_recycler_view, "field 'tips_recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    COCoachingActivityView target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.next_step = null;
    target.co_coaching_container = null;
    target.tips_recycler_view = null;
  }
}
