/*
 * Binds the views of the activity_editor_story_component layout to typed final fields. The layout
 * includes an editor, its toolbar component, a message box with four labels and an included app
 * bar. inflate builds the view tree and hands its root to bind. bind looks up twelve children in a
 * fixed order, wraps the app bar in its own binding, and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.CustomRichEditor;
import com.FennoTro.FennoTro.components.RichEditorToolbarComponent;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityEditorStoryComponentBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same view passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the included app bar's binding, not the app bar view itself.
   */
  @NonNull
  public final ComponentAppBarBinding appbar;

  @NonNull
  public final LinearLayout boxMessage;

  /**
   * The four label fields are declared, looked up and passed in alphabetical order of their ids
   * (four, one, three, two), not numeric order, which matters when matching them to constructor
   * arguments.
   */
  @NonNull
  public final MaterialTextView boxMessageLabelFour;

  @NonNull
  public final MaterialTextView boxMessageLabelOne;

  @NonNull
  public final MaterialTextView boxMessageLabelThree;

  @NonNull
  public final MaterialTextView boxMessageLabelTwo;

  /**
   * bind assigns the looked-up view straight to this type and to the toolbar's type, so a view of
   * another class under these ids fails with ClassCastException.
   */
  @NonNull
  public final CustomRichEditor editor;

  @NonNull
  public final ImageView imageArrowButton;

  @NonNull
  public final RichEditorToolbarComponent richEditorToolbar;

  @NonNull
  public final ScrollView scrollEditor;

  @NonNull
  public final MaterialTextView titleBoxMessage;

  @NonNull
  public final View viewHelper;

  /**
   * Private, so instances come only from bind. The four MaterialTextView parameters in a row share
   * a type, so only the call in bind keeps them in the right order.
   */
  private ActivityEditorStoryComponentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComponentAppBarBinding appbar, @NonNull LinearLayout boxMessage,
      @NonNull MaterialTextView boxMessageLabelFour, @NonNull MaterialTextView boxMessageLabelOne,
      @NonNull MaterialTextView boxMessageLabelThree,
      @NonNull MaterialTextView boxMessageLabelTwo, @NonNull CustomRichEditor editor,
      @NonNull ImageView imageArrowButton,
      @NonNull RichEditorToolbarComponent richEditorToolbar, @NonNull ScrollView scrollEditor,
      @NonNull MaterialTextView titleBoxMessage, @NonNull View viewHelper) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.boxMessage = boxMessage;
    this.boxMessageLabelFour = boxMessageLabelFour;
    this.boxMessageLabelOne = boxMessageLabelOne;
    this.boxMessageLabelThree = boxMessageLabelThree;
    this.boxMessageLabelTwo = boxMessageLabelTwo;
    this.editor = editor;
    this.imageArrowButton = imageArrowButton;
    this.richEditorToolbar = richEditorToolbar;
    this.scrollEditor = scrollEditor;
    this.titleBoxMessage = titleBoxMessage;
    this.viewHelper = viewHelper;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditorStoryComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditorStoryComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_editor_story_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditorStoryComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Bound right after it is found; the nested bind receives only this included view, not the
      // whole root.
      ComponentAppBarBinding appbarBinding = ComponentAppBarBinding.bind(appbar);

      id = R.id.box_message;
      LinearLayout boxMessage = ViewBindings.findChildViewById(rootView, id);
      if (boxMessage == null) {
        break missingId;
      }

      id = R.id.box_message_label_four;
      MaterialTextView boxMessageLabelFour = ViewBindings.findChildViewById(rootView, id);
      if (boxMessageLabelFour == null) {
        break missingId;
      }

      id = R.id.box_message_label_one;
      MaterialTextView boxMessageLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (boxMessageLabelOne == null) {
        break missingId;
      }

      id = R.id.box_message_label_three;
      MaterialTextView boxMessageLabelThree = ViewBindings.findChildViewById(rootView, id);
      if (boxMessageLabelThree == null) {
        break missingId;
      }

      id = R.id.box_message_label_two;
      MaterialTextView boxMessageLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (boxMessageLabelTwo == null) {
        break missingId;
      }

      id = R.id.editor;
      CustomRichEditor editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.image_arrow_button;
      ImageView imageArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowButton == null) {
        break missingId;
      }

      id = R.id.rich_editor_toolbar;
      RichEditorToolbarComponent richEditorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (richEditorToolbar == null) {
        break missingId;
      }

      id = R.id.scroll_editor;
      ScrollView scrollEditor = ViewBindings.findChildViewById(rootView, id);
      if (scrollEditor == null) {
        break missingId;
      }

      id = R.id.title_box_message;
      MaterialTextView titleBoxMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleBoxMessage == null) {
        break missingId;
      }

      id = R.id.view_helper;
      View viewHelper = ViewBindings.findChildViewById(rootView, id);
      if (viewHelper == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the cast throws ClassCastException if the root
      // is not a CoordinatorLayout.
      return new ActivityEditorStoryComponentBinding((CoordinatorLayout) rootView, appbarBinding,
          boxMessage, boxMessageLabelFour, boxMessageLabelOne, boxMessageLabelThree,
          boxMessageLabelTwo, editor, imageArrowButton, richEditorToolbar, scrollEditor,
          titleBoxMessage, viewHelper);
    }
    // Reached only by a break, with id set to the lookup that failed. For example, a layout
    // without scroll_editor arrives here with id equal to R.id.scroll_editor, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
