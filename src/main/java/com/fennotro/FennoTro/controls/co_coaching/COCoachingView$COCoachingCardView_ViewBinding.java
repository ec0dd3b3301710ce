/*
 * Connects the four fields of a COCoachingCardView to views found by id under a root view, and
 * clears them again in unbind. The constructor must run before the fields are read, and unbind may
 * be called only once.
 */
package com.FennoTro.FennoTro.controls.co_coaching;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;

public class COCoachingView$COCoachingCardView_ViewBinding implements Unbinder {
  private COCoachingView.COCoachingCardView target;

  public COCoachingView$COCoachingCardView_ViewBinding(COCoachingView.COCoachingCardView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // the layout must contain all four views.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.circle_image_view = Utils.findRequiredViewAsType(source, R.id.circle_image_view, "field 'circle_image_view'", ImageView.class);
    target.main_tips = Utils.findRequiredViewAsType(source, R.id.main_tips, "field 'main_tips'", LinearLayout.class);
    target.tips_cards_view_pager = Utils.findRequiredViewAsType(source, R.id.tips_cards_view_pager, "field 'tips_cards_view_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    COCoachingView.COCoachingCardView target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.circle_image_view = null;
    target.main_tips = null;
    target.tips_cards_view_pager = null;
  }
}
