/*
 * A navigation drawer that shows a person's name, email and avatar in its header, and the app
 * version in its body. init does all of the binding: it looks up the header views, inflates the
 * given menu, fills the header from the IPersonModel, then writes the version text. The header is
 * clickable, and its indicator image shown, only when the person is a UserModel. Clicks and the
 * bind event go to an optional NavigateViewBindListener.
 */
package com.FennoTro.FennoTro.controls;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.FennoTro.FennoTro.R;
import com.FennoTro.data.database.realms.IPersonModel;
import com.FennoTro.data.database.realms.UserModel;
import com.FennoTro.data.service.StringFormatting;
import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;

import timber.log.Timber;

public class GFMNavigateView extends NavigationView {

    private NavigateViewBindListener navigateViewBindListener;
    MaterialTextView userNameView;
    MaterialTextView userEmailView;
    MaterialTextView appVersionView;
    ImageView headerIndicatorImageView;
    LinearLayout navigationHeaderLayout;
    ImageView profileAvatarImageView;
    private IPersonModel personModel;
    private Activity activity;


    //region Constructor(s)
    public GFMNavigateView(Context context) {
        super(context);
    }

    public GFMNavigateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GFMNavigateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    //endregion


    public void init(int menuResId, IPersonModel personModel) {
        this.personModel = personModel;


        appVersionView = findViewById(R.id.app_version);
        View headerView = getHeaderView(0);
        userNameView = headerView.findViewById(R.id.user_name_textview);
        userEmailView = headerView.findViewById(R.id.user_email_textview);
        profileAvatarImageView = headerView.findViewById(R.id.imageView);
        headerIndicatorImageView = headerView.findViewById(R.id.header_expanded_indicator_image);
        navigationHeaderLayout = headerView.findViewById(R.id.navigation_header_layout);

        // The menu is inflated before the header is bound, so menu items already exist when the
        // listener's onBind runs.
        inflateMenu(menuResId);
        bindNavigationHeader();
        bindAppVersion();
    }

    /**
     * With versionName 2.1 and versionCode 45, the text becomes "<version label>: 2.1(45)". If the
     * package lookup fails, the error is logged and the text is left as it was.
     */
    private void bindAppVersion() {
        try {
            PackageInfo packageInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            String version = packageInfo.versionName;
            int versionCode = packageInfo.versionCode;
            appVersionView.setText(String.format("%s: %s(%s)", getContext().getString(R.string.version), version, versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e, "Failed to get version");
        }
    }

    private void bindNavigationHeader() {

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            }
        });

        // With no person, the name, email and avatar keep whatever the layout gave them. An empty
        // profile URL also skips Glide, so the layout's avatar stays. Glide shows the empty-avatar
        // drawable while loading and if the load fails.
        if (personModel != null) {
            userNameView.setText(personModel.getFull_name());
            userEmailView.setText(personModel.getEmail());

            if (!StringFormatting.isEmpty(personModel.getProfile_url())) {
                Glide.with(this)
                        .load(personModel.getProfile_url())
                        .error(R.drawable.account_avatar_empty)
                        .placeholder(R.drawable.account_avatar_empty)
                        .into(profileAvatarImageView);
            }
        }
        // A null person is not a UserModel, so it also takes the hidden-indicator branch. The
        // click listener reads navigateViewBindListener at click time, so a listener set after
        // init still receives clicks. onBind fires only during init, and only if a listener was
        // already set by then. GONE means the indicator takes no space.
        if (personModel instanceof UserModel) {
            headerIndicatorImageView.setVisibility(VISIBLE);
            navigationHeaderLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (navigateViewBindListener != null) {
                        navigateViewBindListener.onClick();
                    }

                }
            });

            if (navigateViewBindListener != null) {
                navigateViewBindListener.onBind();
            }
        } else {
            headerIndicatorImageView.setVisibility(GONE);
        }
    }
    public void setNavigateViewBindListener(NavigateViewBindListener navigateViewBindListener) {
        this.navigateViewBindListener = navigateViewBindListener;
    }

    public interface NavigateViewBindListener{
        void onClick();

        void onBind();
    }
}
