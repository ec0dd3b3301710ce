/*
 * Looks up the four comment header views by ID under a source view, stores them in a
 * CommentHeaderViewHolder's fields, and clears those fields on unbind. A missing or wrongly typed
 * view throws during construction, and unbind works only once.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textfield.TextInputEditText;

public class CommentHeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so its null check catches a repeated call.
   */
  private CommentHeaderViewHolder target;

  public CommentHeaderViewHolder_ViewBinding(CommentHeaderViewHolder target, View source) {
    this.target = target;

    target.write_comment = Utils.findRequiredViewAsType(source, R.id.write_comment, "field 'write_comment'", CardView.class);
    target.comment_field = Utils.findRequiredViewAsType(source, R.id.comment_field, "field 'comment_field'", TextInputEditText.class);
    target.post_comment = Utils.findRequiredViewAsType(source, R.id.post_comment, "field 'post_comment'", ImageView.class);
    target.compose_comment = Utils.findRequiredViewAsType(source, R.id.compose_comment, "field 'compose_comment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommentHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the holder's fields are null, and any code that touches them after unbinding
    // gets a NullPointerException.
    target.write_comment = null;
    target.comment_field = null;
    target.post_comment = null;
    target.compose_comment = null;
  }
}
