/*
 * Shows the signed-in user's profile and account menu inside MainActivity. onCreateView inflates
 * the layout, injects the presenter and logger through the activity's component, registers the
 * fragment as the presenter's view, then binds views. onActivityCreated then fills the views from
 * the presenter's person model and wires click handlers. Each handler logs a named event and then,
 * for most items, navigates or signs out. The fragment ends by showing the app version read from
 * the package manager.
 */
package com.FennoTro.FennoTro.ia_ui.main.me;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.main.MainActivity;
import com.FennoTro.FennoTro.ia_ui.mvp.MVPBaseFragment;
import com.FennoTro.FennoTro.services.NavigationService;
import com.FennoTro.data.database.realms.IPersonModel;
import com.FennoTro.logging.BaseLogger;
import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;

import java.util.Locale;

import javax.inject.Inject;

public class MeFragment extends MVPBaseFragment implements IMeView {

  @BindView(R.id.profile_name)
  MaterialTextView profile_name;

  @BindView(R.id.sign_out)
  MaterialTextView sign_out;

  @BindView(R.id.profile_image)
  ImageView profile_image;

  @BindView(R.id.view_profile)
  MaterialTextView view_profile;

  @BindView(R.id.my_campaigns)
  MaterialTextView my_campaigns;

  @BindView(R.id.my_donations)
  MaterialTextView my_donations;

  @BindView(R.id.app_version)
  MaterialTextView app_version;

  @BindView(R.id.account_settings)
  MaterialTextView account_settings;

  @BindView(R.id.help)
  MaterialTextView help;

  @BindView(R.id.my_campaigns_image)
  ImageView my_campaigns_image;

  @BindView(R.id.my_donations_image)
  ImageView my_donations_image;

  @BindView(R.id.my_contacts_image)
  ImageView my_contacts_image;

  @Inject
  IMePresenter mePresenter;

  @Inject
  BaseLogger logger;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    View view =  inflater.inflate(R.layout.ia_fragment_me, container, false);

    ((MainActivity)getActivity()).component().inject(this);
    // Injection must come first: before it, mePresenter is null and this call would throw.
    mePresenter.setView(MeFragment.this);

    // Views are bound after setView, so the presenter must not touch view fields during setView.
    ButterKnife.bind(this, view);

    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Runs here, after onCreateView, because bindControls needs both the injected presenter and
    // the bound views.
    bindControls();
  }

  public void bindControls(){
    IPersonModel person = mePresenter.getPerson();

    profile_name.setText(person.getFull_name());
    // A non-empty URL is loaded through Glide into the image view. An empty one shows a font icon
    // as the background instead; this check assumes the URL is not null.
    if (!person.getProfile_url().isEmpty()) {
      Glide.with(this).load(person.getProfile_url()).into(profile_image);
    }
    else {
      IconDrawable ld = new IconDrawable(getActivity(), FontAwesomeIcons.fa_user);
      profile_image.setBackground(ld);
    }

    my_donations.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        logger.event("me_my_donations_clicked");
        NavigationService.openDonations(getActivity());
      }
    });

    sign_out.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        logger.event("me_sign_out_clicked");
        mePresenter.forceLogout();
      }
    });
    my_campaigns.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // This handler records the click event only.
        logger.event("me_my_campaigns_clicked");
      }
    });

    account_settings.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        logger.event("me_account_settings_clicked");
        NavigationService.openAccountSettings(getActivity());
      }
    });

    help.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        logger.event("me_help_clicked");
        // Builds a language-country tag from the default locale: for English in the United States
        // this gives "en" + "-" + "us" = "en-us", and the URL becomes the support base string
        // followed by "hc/en-us".
        String localeStr = Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry().toLowerCase();
        String helpUrl = getActivity().getString(R.string.fennotro_support_url) + "hc/" + localeStr;
        NavigationService.launchBrowserWithUrl(getActivity(), helpUrl);
      }
    });

    view_profile.setText(person.getEmail());
    // The three menu icons are font glyphs tinted with the same colour resource; each is set as a
    // background, not as the image source.
    IconDrawable icd = new IconDrawable(getActivity(), FontAwesomeIcons.fa_file_text_o).colorRes(R.color.gfm_brand_green);
    my_campaigns_image.setBackground(icd);
    icd = new IconDrawable(getActivity(), FontAwesomeIcons.fa_money).colorRes(R.color.gfm_brand_green);
    my_donations_image.setBackground(icd);
    icd = new IconDrawable(getActivity(), FontAwesomeIcons.fa_users).colorRes(R.color.gfm_brand_green);
    my_contacts_image.setBackground(icd);


    bindAppVersion();

  }
  /**
   * If the version label resource reads "Version", versionName is "2.3.1" and versionCode is 45,
   * the text becomes "Version: 2.3.1(45)".
   */
  private void bindAppVersion(){
    try {
      // Looks up this app's own package with flags 0, so only the basic fields such as the version
      // are filled in.
      PackageInfo pInfo = this.getActivity().getPackageManager().getPackageInfo(this.getActivity().getPackageName(), 0);
      String version = pInfo.versionName;
      int build = pInfo.versionCode;
      // If the package lookup throws NameNotFoundException, this line is skipped and the version
      // view keeps its layout text.
      app_version.setText(String.format("%s: %s(%s)", getActivity().getString(R.string.version), version, build));
    } catch (PackageManager.NameNotFoundException e) {
    }
  }
}
