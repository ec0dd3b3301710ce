/*
 * Gives typed access to thirteen views of the activity_team_learn_more layout, whose root is a
 * ScrollView: eight MaterialTextViews, four ImageViews and one plain View. Both inflate overloads
 * end in bind, which can also be called directly on an inflated root. bind checks every id in a
 * fixed order and calls the private constructor only after all thirteen are found, so no instance
 * exists with a missing view. The fields are final and assigned once, and getRoot returns the same
 * ScrollView that bind received.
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
import com.google.android.material.textview.MaterialTextView;

public final class ActivityTeamLearnMoreBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialTextView aboutTeam;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView campaignImage;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView growth;

  @NonNull
  public final MaterialTextView manageTeamMember;

  @NonNull
  public final MaterialTextView manageTeamMemberNote;

  @NonNull
  public final MaterialTextView motivateYourTeam;

  @NonNull
  public final MaterialTextView motivateYourTeamNote;

  @NonNull
  public final MaterialTextView shareResponsibilities;

  @NonNull
  public final MaterialTextView shareResponsibilitiesNote;

  @NonNull
  public final MaterialTextView title;

  /**
   * Typed only as View, so a view of any class with the view6 id satisfies the lookup, while every
   * other field needs its declared subclass.
   */
  @NonNull
  public final View view6;

  private ActivityTeamLearnMoreBinding(@NonNull ScrollView rootView,
      @NonNull MaterialTextView aboutTeam, @NonNull ImageView add,
      @NonNull ImageView campaignImage, @NonNull ImageView cancel, @NonNull ImageView growth,
      @NonNull MaterialTextView manageTeamMember, @NonNull MaterialTextView manageTeamMemberNote,
      @NonNull MaterialTextView motivateYourTeam, @NonNull MaterialTextView motivateYourTeamNote,
      @NonNull MaterialTextView shareResponsibilities,
      @NonNull MaterialTextView shareResponsibilitiesNote, @NonNull MaterialTextView title,
      @NonNull View view6) {
    this.rootView = rootView;
    this.aboutTeam = aboutTeam;
    this.add = add;
    this.campaignImage = campaignImage;
    this.cancel = cancel;
    this.growth = growth;
    this.manageTeamMember = manageTeamMember;
    this.manageTeamMemberNote = manageTeamMemberNote;
    this.motivateYourTeam = motivateYourTeam;
    this.motivateYourTeamNote = motivateYourTeamNote;
    this.shareResponsibilities = shareResponsibilities;
    this.shareResponsibilitiesNote = shareResponsibilitiesNote;
    this.title = title;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout parameters from a parent and
    // stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the parent only supplies layout
    // parameters and the explicit addView performs the attach. A true attachToParent with a null
    // parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_team_learn_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamLearnMoreBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the failing view. For example, if
    // about_team and add resolve but campaign_image does not, id holds campaign_image's id and the
    // remaining ten lookups are skipped. Reordering these steps changes which id is reported when
    // several are missing.
    missingId: {
      id = R.id.about_team;
      // Assigning the generic result to MaterialTextView means a view of another class with this
      // id fails with ClassCastException here, not through the missing-view path.
      MaterialTextView aboutTeam = ViewBindings.findChildViewById(rootView, id);
      if (aboutTeam == null) {
        break missingId;
      }

      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.campaign_image;
      ImageView campaignImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignImage == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.growth;
      ImageView growth = ViewBindings.findChildViewById(rootView, id);
      if (growth == null) {
        break missingId;
      }

      id = R.id.manage_team_member;
      MaterialTextView manageTeamMember = ViewBindings.findChildViewById(rootView, id);
      if (manageTeamMember == null) {
        break missingId;
      }

      id = R.id.manage_team_member_note;
      MaterialTextView manageTeamMemberNote = ViewBindings.findChildViewById(rootView, id);
      if (manageTeamMemberNote == null) {
        break missingId;
      }

      id = R.id.motivate_your_team;
      MaterialTextView motivateYourTeam = ViewBindings.findChildViewById(rootView, id);
      if (motivateYourTeam == null) {
        break missingId;
      }

      id = R.id.motivate_your_team_note;
      MaterialTextView motivateYourTeamNote = ViewBindings.findChildViewById(rootView, id);
      if (motivateYourTeamNote == null) {
        break missingId;
      }

      id = R.id.share_responsibilities;
      MaterialTextView shareResponsibilities = ViewBindings.findChildViewById(rootView, id);
      if (shareResponsibilities == null) {
        break missingId;
      }

      id = R.id.share_responsibilities_note;
      MaterialTextView shareResponsibilitiesNote = ViewBindings.findChildViewById(rootView, id);
      if (shareResponsibilitiesNote == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView. Arguments must stay in
      // constructor parameter order: many parameters share the types MaterialTextView or
      // ImageView, so a swap would still compile but would bind the wrong views to fields.
      return new ActivityTeamLearnMoreBinding((ScrollView) rootView, aboutTeam, add, campaignImage,
          cancel, growth, manageTeamMember, manageTeamMemberNote, motivateYourTeam,
          motivateYourTeamNote, shareResponsibilities, shareResponsibilitiesNote, title, view6);
    }
    // Message e.g. "Missing required view with ID: com.FennoTro.FennoTro:id/about_team". A missing
    // layout entry surfaces as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
