/*
 * Wires an IntroActivity's view fields to views in its layout by resource id, and clears them
 * again on unbind. Six lookups are optional and leave their field null when the id is absent from
 * the layout. carousel_view and create_campaign_description_label are required, and binding fails
 * if either is missing.
 */
package com.FennoTro.FennoTro.ia_ui.unauthenticated.intro;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.viewPagerCarousel.ViewPagerCarouselView;
import com.facebook.login.widget.LoginButton;

public class IntroActivity_ViewBinding implements Unbinder {
  private IntroActivity target;

  public IntroActivity_ViewBinding(IntroActivity target) {
    // Searches from the window's decor view, so only views already attached to the activity's
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public IntroActivity_ViewBinding(IntroActivity target, View source) {
    this.target = target;

    target.loginButton = Utils.findOptionalViewAsType(source, R.id.login_button, "field 'loginButton'", TextView.class);
    target.getStarted = Utils.findOptionalViewAsType(source, R.id.get_started, "field 'getStarted'", Button.class);
    target.sign_up_button = Utils.findOptionalViewAsType(source, R.id.sign_up_button, "field 'sign_up_button'", Button.class);
    target.imageView = Utils.findOptionalViewAsType(source, R.id.intro_logo, "field 'imageView'", ImageView.class);
    target.facebook_sign_in = Utils.findOptionalViewAsType(source, R.id.facebook_sign_in, "field 'facebook_sign_in'", LoginButton.class);
    target.gfm_terms_textview = Utils.findOptionalViewAsType(source, R.id.gfm_terms_textview, "field 'gfm_terms_textview'", TextView.class);
    // A missing required view makes ButterKnife throw IllegalStateException. The exception names
    // the field in the quoted description, and the remaining binding stops.
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carousel_view, "field 'carouselView'", ViewPagerCarouselView.class);
    target.create_campaign_description_label = Utils.findRequiredViewAsType(source, R.id.create_campaign_description_label, "field 'create_campaign_description_label'", TextView.class);
  }

  @Override
  public void unbind() {
    IntroActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call fails here rather
    // than touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginButton = null;
    target.getStarted = null;
    target.sign_up_button = null;
    target.imageView = null;
    target.facebook_sign_in = null;
    target.gfm_terms_textview = null;
    target.carouselView = null;
    target.create_campaign_description_label = null;
  }
}
