/*
 * Binds four views from the activity's layout onto fields of PostUpdatesShareActivity and later
 * clears them. The one-argument constructor uses the window's decor view as the root. The
 * two-argument one lets the parent binding run first, then looks up each view by id and fails if
 * any is missing. unbind() nulls these fields before the parent unbinds, and a second call throws.
 */
package com.FennoTro.FennoTro.ia_ui.update.post.share_with;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.mvp.SwipeBackBaseActivity_ViewBinding;
import com.google.android.material.textview.MaterialTextView;

public class PostUpdatesShareActivity_ViewBinding extends SwipeBackBaseActivity_ViewBinding {
  private PostUpdatesShareActivity target;

  public PostUpdatesShareActivity_ViewBinding(PostUpdatesShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostUpdatesShareActivity_ViewBinding(PostUpdatesShareActivity target, View source) {
    super(target, source);
    this.target = target;

    target.updateSentFbTextview=Utils.findRequiredViewAsType(source,R.id.update_sent_fb_textview,"field 'updateSentFbTextview'",MaterialTextView.class);
    target.fbLoadingImageView=Utils.findRequiredViewAsType(source,R.id.fb_loading_imageview,"field 'fbLoadingImageView'",ImageView.class);
    target.oneMoreStepFbTextview=Utils.findRequiredViewAsType(source,R.id.fb_one_more_step_textview,"field 'oneMoreStepFbTextview'",MaterialTextView.class);
    target.overlayView = Utils.findRequiredView(source, R.id.overlay_view, "field 'overlayView'");
  }

  @Override
  public void unbind() {
    PostUpdatesShareActivity target = this.target;
    // Nulling target right after this check is what makes any later call fail here instead of
    // clearing fields that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updateSentFbTextview = null;
    target.fbLoadingImageView = null;
    target.oneMoreStepFbTextview = null;
    target.overlayView = null;

    super.unbind();
  }
}
