/*
 * Binds the fundraiser story layout: a ScrollView root with eight required children, six
 * MaterialTextViews, an ImageView and an NCCFInputTextComponent. inflate builds the view tree and
 * passes its root to bind. bind checks each id in order and either returns a complete binding or
 * throws a NullPointerException naming the first id it could not find. The private constructor
 * only stores the views that bind found.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.components.NCCFInputTextComponent;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentFundraiserCreateStoryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialTextView fundraiserDescriptionText;

  /**
   * Bound as a MaterialTextView, not as an input component, whatever the name suggests; the layout
   * must use a compatible type for this id or bind fails with a ClassCastException.
   */
  @NonNull
  public final MaterialTextView fundraiserStoryComponent;

  @NonNull
  public final MaterialTextView fundraiserStoryDontWorryLabel;

  @NonNull
  public final MaterialTextView fundraiserStoryEmptyError;

  @NonNull
  public final ImageView fundraiserStoryExpand;

  @NonNull
  public final NCCFInputTextComponent fundraiserTitleComponent;

  @NonNull
  public final MaterialTextView fundraiserTitleText;

  @NonNull
  public final MaterialTextView storyPageTitle;

  /**
   * Private, and only bind calls it, after all eight lookups returned non-null.
   */
  private FragmentFundraiserCreateStoryBinding(@NonNull ScrollView rootView,
      @NonNull MaterialTextView fundraiserDescriptionText,
      @NonNull MaterialTextView fundraiserStoryComponent,
      @NonNull MaterialTextView fundraiserStoryDontWorryLabel,
      @NonNull MaterialTextView fundraiserStoryEmptyError, @NonNull ImageView fundraiserStoryExpand,
      @NonNull NCCFInputTextComponent fundraiserTitleComponent,
      @NonNull MaterialTextView fundraiserTitleText, @NonNull MaterialTextView storyPageTitle) {
    this.rootView = rootView;
    this.fundraiserDescriptionText = fundraiserDescriptionText;
    this.fundraiserStoryComponent = fundraiserStoryComponent;
    this.fundraiserStoryDontWorryLabel = fundraiserStoryDontWorryLabel;
    this.fundraiserStoryEmptyError = fundraiserStoryEmptyError;
    this.fundraiserStoryExpand = fundraiserStoryExpand;
    this.fundraiserTitleComponent = fundraiserTitleComponent;
    this.fundraiserTitleText = fundraiserTitleText;
    this.storyPageTitle = storyPageTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundraiserCreateStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundraiserCreateStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the root is attached by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fundraiser_create_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundraiserCreateStoryBinding bind(@NonNull View rootView) {
    // id holds the first required view found missing; it names the view in the error below.
    int id;
    // Labelled block: each miss breaks out to the throw after it, and success returns from inside;
    // the order decides the message, so if both the expand icon and the title text are missing,
    // only fundraiser_story_expand is named.
    missingId: {
      id = R.id.fundraiser_description_text;
      MaterialTextView fundraiserDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserDescriptionText == null) {
        break missingId;
      }

      id = R.id.fundraiser_story_component;
      MaterialTextView fundraiserStoryComponent = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserStoryComponent == null) {
        break missingId;
      }

      id = R.id.fundraiser_story_dont_worry_label;
      MaterialTextView fundraiserStoryDontWorryLabel = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserStoryDontWorryLabel == null) {
        break missingId;
      }

      id = R.id.fundraiser_story_empty_error;
      MaterialTextView fundraiserStoryEmptyError = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserStoryEmptyError == null) {
        break missingId;
      }

      id = R.id.fundraiser_story_expand;
      // A view with this id but of a type other than ImageView throws ClassCastException here
      // instead of reaching the null check.
      ImageView fundraiserStoryExpand = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserStoryExpand == null) {
        break missingId;
      }

      id = R.id.fundraiser_title_component;
      NCCFInputTextComponent fundraiserTitleComponent = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserTitleComponent == null) {
        break missingId;
      }

      id = R.id.fundraiser_title_text;
      MaterialTextView fundraiserTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fundraiserTitleText == null) {
        break missingId;
      }

      id = R.id.story_page_title;
      MaterialTextView storyPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyPageTitle == null) {
        break missingId;
      }

      // The root is cast to ScrollView, and any other root type throws ClassCastException.
      return new FragmentFundraiserCreateStoryBinding((ScrollView) rootView,
          fundraiserDescriptionText, fundraiserStoryComponent, fundraiserStoryDontWorryLabel,
          fundraiserStoryEmptyError, fundraiserStoryExpand, fundraiserTitleComponent,
          fundraiserTitleText, storyPageTitle);
    }
    // Converts the int id left by the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
