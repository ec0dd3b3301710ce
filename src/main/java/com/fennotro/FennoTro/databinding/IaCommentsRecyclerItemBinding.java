/*
 * Wraps one inflated ia_comments_recycler_item layout, giving typed access to its root and to nine
 * descendant views found by ID. inflate inflates the layout, optionally attaches it, and always
 * ends in bind. bind resolves each child in a fixed order and throws a NullPointerException naming
 * the first one it cannot find. The root fills two fields, rootView and collapsedViewLayout, so
 * both refer to the same object.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the layout "ia_comments_recycler_item" located in /res/layout
 */
public final class IaCommentsRecyclerItemBinding implements ViewBinding {
  /**
   * The root view for this View Binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with the ID "collapsed_view_layout" in /res/layout
   */
  @NonNull
  public final ConstraintLayout collapsedViewLayout;

  /**
   * The view with the ID "comment_image_icon" in /res/layout
   */
  @NonNull
  public final ShapeableImageView commentImageIcon;

  /**
   * The view with the ID "comment_in_comments" in /res/layout
   */
  @NonNull
  public final MaterialTextView commentInComments;

  /**
   * The view with the ID "comment_top_layout" in /res/layout
   */
  @NonNull
  public final ConstraintLayout commentTopLayout;

  /**
   * The view with the ID "comments_extended_layout" in /res/layout
   */
  @NonNull
  public final LinearLayout commentsExtendedLayout;

  /**
   * The view with the ID "comments_ugc_recycler" in /res/layout
   */
  @NonNull
  public final RecyclerView commentsUgcRecycler;

  /**
   * The view with the ID "content_hidden_layout" in /res/layout
   */
  @NonNull
  public final MaterialTextView contentHiddenLayout;

  /**
   * The view with the ID "full_comment_in_comments" in /res/layout
   */
  @NonNull
  public final MaterialTextView fullCommentInComments;

  /**
   * The view with the ID "hours_passed_in_comment" in /res/layout
   */
  @NonNull
  public final MaterialTextView hoursPassedInComment;

  /**
   * The view with the ID "manage_comment_in_comments" in /res/layout
   */
  @NonNull
  public final ImageView manageCommentInComments;

  /**
   * collapsedViewLayout receives the same object passed as rootView, so changes made through
   * either field affect one view.
   */
  private IaCommentsRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout collapsedViewLayout, @NonNull ShapeableImageView commentImageIcon,
      @NonNull MaterialTextView commentInComments, @NonNull ConstraintLayout commentTopLayout,
      @NonNull LinearLayout commentsExtendedLayout, @NonNull RecyclerView commentsUgcRecycler,
      @NonNull MaterialTextView contentHiddenLayout, @NonNull MaterialTextView fullCommentInComments,
      @NonNull MaterialTextView hoursPassedInComment, @NonNull ImageView manageCommentInComments) {
    this.rootView = rootView;
    this.collapsedViewLayout = collapsedViewLayout;
    this.commentImageIcon = commentImageIcon;
    this.commentInComments = commentInComments;
    this.commentTopLayout = commentTopLayout;
    this.commentsExtendedLayout = commentsExtendedLayout;
    this.commentsUgcRecycler = commentsUgcRecycler;
    this.contentHiddenLayout = contentHiddenLayout;
    this.fullCommentInComments = fullCommentInComments;
    this.hoursPassedInComment = hoursPassedInComment;
    this.manageCommentInComments = manageCommentInComments;
  }

  /**
   * Returns the same instance held in collapsedViewLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaCommentsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * In a RecyclerView adapter the RecyclerView is normally passed as parent with attachToParent
   * false, because the RecyclerView attaches item views itself. Passing true requires a non-null
   * parent.
   */
  @NonNull
  public static IaCommentsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the item root take layout params from
    // parent, so its layout width and height attributes are applied.
    View root = inflater.inflate(R.layout.ia_comments_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast below runs before any lookup, so a wrong root
   * type throws a ClassCastException before any child is checked.
   */
  @NonNull
  public static IaCommentsRecyclerItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // collapsedViewLayout is the root itself, taken by cast rather than searched for. id is
      // never set for it, so it can never be the ID named in the exception.
      ConstraintLayout collapsedViewLayout = (ConstraintLayout) rootView;

      // From here each lookup sets id first. For example, if comment_image_icon and
      // comment_in_comments are found but comment_top_layout is not, the break leaves id at
      // comment_top_layout and that name is reported.
      id = R.id.comment_image_icon;
      ShapeableImageView commentImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentImageIcon == null) {
        break missingId;
      }

      id = R.id.comment_in_comments;
      MaterialTextView commentInComments = ViewBindings.findChildViewById(rootView, id);
      if (commentInComments == null) {
        break missingId;
      }

      id = R.id.comment_top_layout;
      ConstraintLayout commentTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentTopLayout == null) {
        break missingId;
      }

      id = R.id.comments_extended_layout;
      LinearLayout commentsExtendedLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsExtendedLayout == null) {
        break missingId;
      }

      id = R.id.comments_ugc_recycler;
      // The nested RecyclerView is only located here; this binding does not give it an adapter or
      // a layout manager.
      RecyclerView commentsUgcRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentsUgcRecycler == null) {
        break missingId;
      }

      id = R.id.content_hidden_layout;
      MaterialTextView contentHiddenLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentHiddenLayout == null) {
        break missingId;
      }

      id = R.id.full_comment_in_comments;
      MaterialTextView fullCommentInComments = ViewBindings.findChildViewById(rootView, id);
      if (fullCommentInComments == null) {
        break missingId;
      }

      id = R.id.hours_passed_in_comment;
      MaterialTextView hoursPassedInComment = ViewBindings.findChildViewById(rootView, id);
      if (hoursPassedInComment == null) {
        break missingId;
      }

      id = R.id.manage_comment_in_comments;
      ImageView manageCommentInComments = ViewBindings.findChildViewById(rootView, id);
      if (manageCommentInComments == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object already held in
      // collapsedViewLayout.
      return new IaCommentsRecyclerItemBinding((ConstraintLayout) rootView, collapsedViewLayout,
          commentImageIcon, commentInComments, commentTopLayout, commentsExtendedLayout,
          commentsUgcRecycler, contentHiddenLayout, fullCommentInComments, hoursPassedInComment,
          manageCommentInComments);
    }
    // id holds the ID of the lookup that failed, and getResourceName gives its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
