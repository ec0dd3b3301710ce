/*
 * Links a tip row's text view to its holder field when the holder is created, and clears that
 * field on unbind.
 */
package com.FennoTro.FennoTro.ia_ui.co_coaching;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public class COCoachingActivityPresenter$COCoachingTipsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private COCoachingActivityPresenter.COCoachingTipsAdapter.ViewHolder target;

  public COCoachingActivityPresenter$COCoachingTipsAdapter$ViewHolder_ViewBinding(
      COCoachingActivityPresenter.COCoachingTipsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row layout lacks this id or the view there is not a
    // MaterialTextView.
    target.co_coaching_tip_textview = Utils.findRequiredViewAsType(source, R.id.co_coaching_tip_textview, "field 'co_coaching_tip_textview'", MaterialTextView.class);
  }

  @Override
  public void unbind() {
    COCoachingActivityPresenter.COCoachingTipsAdapter.ViewHolder target = this.target;
    // A second unbind fails instead of passing silently, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.co_coaching_tip_textview = null;
  }
}
