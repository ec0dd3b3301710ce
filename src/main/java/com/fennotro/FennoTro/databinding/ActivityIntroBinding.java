/*
 * Holds the views of the intro screen layout, whose root is a ScrollView. bind finds eight
 * children by ID in a fixed order and wraps the separator child in its own IntroSeparatorBinding.
 * It builds the holder only when all of them are present, and otherwise throws a
 * NullPointerException naming the first absent ID. Fields are final and set once in the private
 * constructor, so a binding describes exactly one inflated tree.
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
import com.FennoTro.FennoTro.controls.viewPagerCarousel.ViewPagerCarouselView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialTextView browseFundraiser;

  @NonNull
  public final ViewPagerCarouselView carouselView;

  @NonNull
  public final MaterialTextView createCampaignDescriptionLabel;

  @NonNull
  public final MaterialTextView gfmTermsTextview;

  @NonNull
  public final ImageView introLogo;

  /**
   * A nested binding rather than a view, created in bind from the child with ID separator.
   */
  @NonNull
  public final IntroSeparatorBinding separator;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final MaterialButton signUpButton;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private ActivityIntroBinding(@NonNull ScrollView rootView,
      @NonNull MaterialTextView browseFundraiser, @NonNull ViewPagerCarouselView carouselView,
      @NonNull MaterialTextView createCampaignDescriptionLabel,
      @NonNull MaterialTextView gfmTermsTextview, @NonNull ImageView introLogo,
      @NonNull IntroSeparatorBinding separator, @NonNull MaterialButton signInButton,
      @NonNull MaterialButton signUpButton) {
    this.rootView = rootView;
    this.browseFundraiser = browseFundraiser;
    this.carouselView = carouselView;
    this.createCampaignDescriptionLabel = createCampaignDescriptionLabel;
    this.gfmTermsTextview = gfmTermsTextview;
    this.introLogo = introLogo;
    this.separator = separator;
    this.signInButton = signInButton;
    this.signUpButton = signUpButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching and makes it return the layout root; the
    // parent, if any, is used only for layout params.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.browse_fundraiser;
      MaterialTextView browseFundraiser = ViewBindings.findChildViewById(rootView, id);
      if (browseFundraiser == null) {
        break missingId;
      }

      id = R.id.carousel_view;
      // The class declared for carousel_view must be ViewPagerCarouselView; the inferred return
      // type of findChildViewById makes a mismatch throw ClassCastException at this assignment.
      ViewPagerCarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.create_campaign_description_label;
      MaterialTextView createCampaignDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (createCampaignDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.gfm_terms_textview;
      MaterialTextView gfmTermsTextview = ViewBindings.findChildViewById(rootView, id);
      if (gfmTermsTextview == null) {
        break missingId;
      }

      id = R.id.intro_logo;
      ImageView introLogo = ViewBindings.findChildViewById(rootView, id);
      if (introLogo == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      // The separator view is checked for null first and then handed to
      // IntroSeparatorBinding.bind; an exception from that call propagates before the sign-in and
      // sign-up buttons are looked up.
      IntroSeparatorBinding binding_separator = IntroSeparatorBinding.bind(separator);

      id = R.id.sign_in_button;
      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      MaterialButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all lookups have passed, and the cast throws
      // ClassCastException if the layout's root is another view type.
      return new ActivityIntroBinding((ScrollView) rootView, browseFundraiser, carouselView,
          createCampaignDescriptionLabel, gfmTermsTextview, introLogo, binding_separator,
          signInButton, signUpButton);
    }
    // Reports the first absent ID in lookup order. If intro_logo and sign_up_button were both
    // missing, id holds intro_logo when the block breaks, so only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
