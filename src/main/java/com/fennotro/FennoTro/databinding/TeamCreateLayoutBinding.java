/*
 * Binds the team-creation screen, rooted at a ScrollView, to eighteen named children: containers,
 * icons, three separator views and several text views. Both inflate overloads hand the inflated
 * root to bind. bind looks up each child by id in a fixed order and stops at the first one that is
 * missing, throwing with that view's resource name. A binding therefore exists only when every
 * listed view was found. Its public final fields are set once in the private constructor and never
 * reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Generated ViewBinding for layout/team_create_layout.xml
 */
public final class TeamCreateLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout closeContainer;

  @NonNull
  public final ImageView closeTeamModal;

  @NonNull
  public final MaterialTextView learnMore;

  @NonNull
  public final ImageView noTeamIcon;

  /**
   * The three separators are typed as plain View, so only View methods are reachable on them
   * without a cast.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final View seperator2;

  @NonNull
  public final View seperator3;

  @NonNull
  public final LinearLayout staticTextContainer;

  @NonNull
  public final ConstraintLayout teamSelectionContainer;

  @NonNull
  public final MaterialTextView teamsEntryStaticText;

  @NonNull
  public final ImageView teamsIcon;

  @NonNull
  public final ImageView teamsIconEntryPage;

  @NonNull
  public final MaterialTextView textTeamCreateLayouts;

  @NonNull
  public final MaterialTextView withATeamDesc;

  @NonNull
  public final MaterialTextView withATeamText;

  @NonNull
  public final MaterialTextView withoutATeamDesc;

  @NonNull
  public final MaterialTextView withoutATeamText;

  @NonNull
  public final ConstraintLayout withoutTeamSelectionContainer;

  private TeamCreateLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout closeContainer, @NonNull ImageView closeTeamModal,
      @NonNull MaterialTextView learnMore, @NonNull ImageView noTeamIcon,
      @NonNull View seperator, @NonNull View seperator2, @NonNull View seperator3,
      @NonNull LinearLayout staticTextContainer, @NonNull ConstraintLayout teamSelectionContainer,
      @NonNull MaterialTextView teamsEntryStaticText, @NonNull ImageView teamsIcon,
      @NonNull ImageView teamsIconEntryPage, @NonNull MaterialTextView textTeamCreateLayouts,
      @NonNull MaterialTextView withATeamDesc, @NonNull MaterialTextView withATeamText,
      @NonNull MaterialTextView withoutATeamDesc, @NonNull MaterialTextView withoutATeamText,
      @NonNull ConstraintLayout withoutTeamSelectionContainer) {
    this.rootView = rootView;
    this.closeContainer = closeContainer;
    this.closeTeamModal = closeTeamModal;
    this.learnMore = learnMore;
    this.noTeamIcon = noTeamIcon;
    this.seperator = seperator;
    this.seperator2 = seperator2;
    this.seperator3 = seperator3;
    this.staticTextContainer = staticTextContainer;
    this.teamSelectionContainer = teamSelectionContainer;
    this.teamsEntryStaticText = teamsEntryStaticText;
    this.teamsIcon = teamsIcon;
    this.teamsIconEntryPage = teamsIconEntryPage;
    this.textTeamCreateLayouts = textTeamCreateLayouts;
    this.withATeamDesc = withATeamDesc;
    this.withATeamText = withATeamText;
    this.withoutATeamDesc = withoutATeamDesc;
    this.withoutATeamText = withoutATeamText;
    this.withoutTeamSelectionContainer = withoutTeamSelectionContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamCreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout parameters for the root, and the returned view
    // is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. With attaching left to the inflater, it
    // would return the parent rather than the inflated layout, and bind would then cast and search
    // the wrong root.
    View root = inflater.inflate(R.layout.team_create_layout, parent, false);
    if (attachToParent) {
      // Runs only when asked, after inflation, so bind still receives the inflated root. A null
      // parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamCreateLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still names the lookup that
    // failed.
    int id;
    missingId: {
      // Lookups run in this order, which decides the reported view. For example, if both learnMore
      // and seperator2 are absent, the exception names learnMore, because its check comes first.
      id = R.id.closeContainer;
      ConstraintLayout closeContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeContainer == null) {
        break missingId;
      }

      id = R.id.closeTeamModal;
      ImageView closeTeamModal = ViewBindings.findChildViewById(rootView, id);
      if (closeTeamModal == null) {
        break missingId;
      }

      id = R.id.learnMore;
      MaterialTextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.noTeamIcon;
      ImageView noTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (noTeamIcon == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.seperator2;
      View seperator2 = ViewBindings.findChildViewById(rootView, id);
      if (seperator2 == null) {
        break missingId;
      }

      id = R.id.seperator3;
      View seperator3 = ViewBindings.findChildViewById(rootView, id);
      if (seperator3 == null) {
        break missingId;
      }

      id = R.id.staticTextContainer;
      LinearLayout staticTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (staticTextContainer == null) {
        break missingId;
      }

      id = R.id.teamSelectionContainer;
      ConstraintLayout teamSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (teamSelectionContainer == null) {
        break missingId;
      }

      id = R.id.teams_entry_static_text;
      MaterialTextView teamsEntryStaticText = ViewBindings.findChildViewById(rootView, id);
      if (teamsEntryStaticText == null) {
        break missingId;
      }

      id = R.id.teamsIcon;
      ImageView teamsIcon = ViewBindings.findChildViewById(rootView, id);
      if (teamsIcon == null) {
        break missingId;
      }

      id = R.id.teamsIconEntryPage;
      ImageView teamsIconEntryPage = ViewBindings.findChildViewById(rootView, id);
      if (teamsIconEntryPage == null) {
        break missingId;
      }

      id = R.id.textTeamCreateLayouts;
      MaterialTextView textTeamCreateLayouts = ViewBindings.findChildViewById(rootView, id);
      if (textTeamCreateLayouts == null) {
        break missingId;
      }

      id = R.id.with_a_team_desc;
      MaterialTextView withATeamDesc = ViewBindings.findChildViewById(rootView, id);
      if (withATeamDesc == null) {
        break missingId;
      }

      id = R.id.with_a_team_text;
      MaterialTextView withATeamText = ViewBindings.findChildViewById(rootView, id);
      if (withATeamText == null) {
        break missingId;
      }

      id = R.id.without_a_team_desc;
      MaterialTextView withoutATeamDesc = ViewBindings.findChildViewById(rootView, id);
      if (withoutATeamDesc == null) {
        break missingId;
      }

      id = R.id.without_a_team_text;
      MaterialTextView withoutATeamText = ViewBindings.findChildViewById(rootView, id);
      if (withoutATeamText == null) {
        break missingId;
      }

      id = R.id.without_teamSelectionContainer;
      ConstraintLayout withoutTeamSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (withoutTeamSelectionContainer == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException when
      // bind is handed a root that is not a ScrollView.
      return new TeamCreateLayoutBinding((ScrollView) rootView, closeContainer, closeTeamModal,
          learnMore, noTeamIcon, seperator, seperator2, seperator3, staticTextContainer,
          teamSelectionContainer, teamsEntryStaticText, teamsIcon, teamsIconEntryPage,
          textTeamCreateLayouts, withATeamDesc, withATeamText, withoutATeamDesc,
          withoutATeamText, withoutTeamSelectionContainer);
    }
    // The String reuses the label's name; Java keeps labels and local variables in separate
    // namespaces. The name has the package:type/entry form, e.g.
    // com.FennoTro.FennoTro:id/learnMore.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads return bind's result directly, so this exception also propagates out
    // of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
