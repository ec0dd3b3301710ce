package com.FennoTro.FennoTro.ia_ui.main;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.GFMViewPager;
import com.FennoTro.FennoTro.ia_ui.main.home.IHomePresenter;
import com.FennoTro.FennoTro.ia_ui.main.notification.AnalyticsEnum;
import com.FennoTro.FennoTro.ia_ui.mvp.SwipeBackBaseActivity;
import com.FennoTro.FennoTro.injection.DataModule;
import com.FennoTro.FennoTro.injection.SocialShareModule;
import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.FennoTro.services.IGFMAppUrlRouting;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.FennoTro.services.ILoggedInContextManageService;
import com.FennoTro.FennoTro.services.NavigationService;
import com.FennoTro.FennoTro.services.bus.RxBus;
import com.FennoTro.FennoTro.services.video.IPleaToShareService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.error.IErrorHandlingService;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textview.MaterialTextView;

import javax.inject.Inject;

/**
 * The older program's home: four tabs (home, notifications, the fundraisers the person manages
 * and the profile) in a pager driven by the bottom navigation. It is opened after sign-in, by the
 * splash screen for a signed-in person and by the intro screen to browse fundraisers signed out.
 */
public class MainActivity extends SwipeBackBaseActivity implements IMainView {

    private static final int TAB_COUNT = 4;
    private static final int TAB_HOME = 0;
    private static final int TAB_NOTIFICATIONS = 1;

    @Inject IHomePresenter homePresenter;
    @Inject IMainPresenter mainPresenter;
    @Inject RealmRepository realmRepository;
    @Inject BaseLogger logger;
    @Inject IErrorHandlingService errorHandlingService;
    @Inject IGFMAppUrlRouting gfmAppUrlRoutingService;
    @Inject FacebookService facebookService;
    @Inject SharedPreferences sharedPreferences;
    @Inject RxBus rxBus;
    @Inject IPleaToShareService pleaToShareService;
    @Inject IGFMPermissionsService permissionsService;
    @Inject ILoggedInContextManageService loggedInContextManageService;

    LinearLayout no_internet_empty_state_container;
    ImageView refresh_image_icon;
    MaterialTextView refresh_button;
    GFMViewPager viewPager;
    BottomNavigationView bottom_navigation;
    LinearLayout contentLoadingOverlay;

    public String referredFrom;
    public boolean isFromIntroToBrowseFundraisers = false;
    private boolean isFromSignUp = false;

    private MainActivityComponent component;

    public MainActivityComponent component() {
        if (component == null) {
            component = DaggerMainActivityComponent.builder()
                    .applicationComponent(getFennoTroApplication().getComponent())
                    .mainActivityModule(new MainActivityModule(this))
                    .socialShareModule(new SocialShareModule(this))
                    .dataModule(new DataModule(this))
                    .build();
        }
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ia_activity_main);
        component().inject(this);
        ButterKnife.bind(this);

        referredFrom = getIntent().getStringExtra(NavigationService.ExtraKeys.REFERRED_FROM);
        isFromIntroToBrowseFundraisers = NavigationService.ExtraKeys.REFERRED_FROM_INTRO_BROWSE_FUNDRAISERS.equals(referredFrom)
                || getIntent().getBooleanExtra(NavigationService.ExtraKeys.PARAM_IS_FROM_INTRO_TO_BROWSE_FUNDRAISERS, false);
        isFromSignUp = NavigationService.ExtraKeys.REFERRED_FROM_VALUE_SIGN_UP.equals(referredFrom);

        mainPresenter.setView(this);
        mainPresenter.setIsFromIntroToBrowseFundraisers(isFromIntroToBrowseFundraisers);
        mainPresenter.setIsFromDraft(NavigationService.ExtraKeys.REFERRED_FROM_DRAFT.equals(referredFrom));

        refresh_button.setOnClickListener(v -> refreshPage(true));
        contentLoadingOverlay.setVisibility(View.VISIBLE);
        mainPresenter.checkMfaStatus();
    }

    @Override
    public void finishLoadMain() {
        contentLoadingOverlay.setVisibility(View.GONE);
        setupTabs();
        mainPresenter.startMain();
        mainPresenter.getUnreadMessages();
        loadTabIndex(getIntent().getIntExtra("selected_index_from_push",
                getIntent().getIntExtra(NavigationService.ExtraKeys.MAIN_ACTIVITY_TAB_EXTRA, TAB_HOME)));
        // A deep link the splash screen forwarded (SplashActivity.forwardToDeepLink) opens its screen over the tabs.
        if (getIntent().getData() != null) {
            gfmAppUrlRoutingService.routeUrl(getIntent(), AnalyticsEnum.NONE);
        }
        mainPresenter.promptForAppReview();
    }

    @Override
    public void openMfaPage() {
        NavigationService.launchMFAPageOnTop(this, isFromSignUp, !isFromSignUp, false);
        finish();
    }

    private void setupTabs() {
        Menu menu = bottom_navigation.getMenu();
        if (menu.size() == 0) {
            menu.add(Menu.NONE, TAB_HOME, TAB_HOME, R.string.fundraisers);
            menu.add(Menu.NONE, TAB_NOTIFICATIONS, TAB_NOTIFICATIONS, R.string.notifications);
            menu.add(Menu.NONE, 2, 2, R.string.manage);
            menu.add(Menu.NONE, 3, 3, R.string.account);
        }
        viewPager.setAdapter(new MainTabsPageAdapter(getSupportFragmentManager(), TAB_COUNT));
        viewPager.setOffscreenPageLimit(TAB_COUNT);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                bottom_navigation.getMenu().getItem(position).setChecked(true);
            }
        });
        bottom_navigation.setOnItemSelectedListener(item -> {
            viewPager.setCurrentItem(item.getItemId());
            if (item.getItemId() == TAB_NOTIFICATIONS) {
                mainPresenter.postMessageBadgeStatus("read", "push");
            }
            return true;
        });
    }

    public void loadTabIndex(int index) {
        if (index < 0 || index >= TAB_COUNT) {
            index = TAB_HOME;
        }
        viewPager.setCurrentItem(index);
        bottom_navigation.getMenu().getItem(index).setChecked(true);
    }

    public void goToHomeTab() {
        loadTabIndex(TAB_HOME);
    }

    /**
     * Reloads the tabs. With clearCache the stored fundraisers are fetched again first.
     */
    public void refreshPage(boolean clearCache) {
        if (clearCache) {
            homePresenter.clearData();
        }
        no_internet_empty_state_container.setVisibility(View.GONE);
        homePresenter.updateHome();
        mainPresenter.getUnreadMessages();
    }

    @Override
    public void setUnreadMessages(int unreadMessages) {
        if (bottom_navigation.getMenu().size() <= TAB_NOTIFICATIONS) {
            return;
        }
        if (unreadMessages > 0) {
            BadgeDrawable badge = bottom_navigation.getOrCreateBadge(TAB_NOTIFICATIONS);
            badge.setNumber(unreadMessages);
        } else {
            bottom_navigation.removeBadge(TAB_NOTIFICATIONS);
        }
    }

    public boolean isFromSignUp() {
        return isFromSignUp;
    }

    /**
     * The first campaign load after sign-up has been shown; later loads are ordinary ones.
     */
    public void campaignLoadedOnSignUp() {
        isFromSignUp = false;
    }

    @Override
    protected void onActivityDestroy() {
        mainPresenter.onActivityDestroy();
    }
}
