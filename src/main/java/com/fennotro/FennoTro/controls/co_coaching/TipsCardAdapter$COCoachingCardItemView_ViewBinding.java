/*
 * Binds the content text field of a tips card item to its view under the given root, and clears it
 * in unbind. The lookup throws if the view is missing or has another type, and a second unbind
 * also throws.
 */
package com.FennoTro.FennoTro.controls.co_coaching;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public class TipsCardAdapter$COCoachingCardItemView_ViewBinding implements Unbinder {
  private TipsCardAdapter.COCoachingCardItemView target;

  public TipsCardAdapter$COCoachingCardItemView_ViewBinding(TipsCardAdapter.COCoachingCardItemView target, View source) {
    this.target = target;

    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.card_content_label, "field 'contentTextView'", MaterialTextView.class);
  }

  @Override
  public void unbind() {
    TipsCardAdapter.COCoachingCardItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTextView = null;
  }
}
