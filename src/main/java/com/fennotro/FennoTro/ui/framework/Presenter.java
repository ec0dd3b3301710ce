package com.FennoTro.FennoTro.ui.framework;

import com.FennoTro.FennoTro.FennoTroApplication;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;
import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.GFMProgressDialog;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;

import org.koin.java.standalone.KoinJavaComponent;

/**
 * Base of the older screens' presenters: holds the screen's context (its activity), its ViewScreen
 * and the logger, and sets up the screen's toolbar and progress bar. With trackScreenView, binding
 * the controls logs the screen as viewed.
 */
public abstract class Presenter<V extends ViewScreen, TModel> implements IPresenter<V, TModel> {
    protected final Context context;
    protected V view;
    protected TModel model;
    protected final boolean trackScreenView;
    protected RealmRepository realmRepository;
    protected BaseLogger logger;

    protected Presenter(Context context, V view, boolean trackScreenView) {
        this.context = context;
        this.view = view;
        this.trackScreenView = trackScreenView;
    }

    protected Presenter(Context context, V view, boolean trackScreenView, RealmRepository realmRepository) {
        this(context, view, trackScreenView);
        this.realmRepository = realmRepository;
    }

    @Override
    public V getView() {
        return view;
    }

    public TModel getModel() {
        return model;
    }

    public void setModel(TModel model) {
        this.model = model;
    }

    public Context getContext() {
        return context;
    }

    public Activity getActivity() {
        return (Activity) context;
    }

    /** The program's application object, which the screens' list adapters take. */
    protected FennoTroApplication getApplication() {
        return (FennoTroApplication) getActivity().getApplication();
    }

    /** Colours a pull-to-refresh spinner in the brand green, as the screens' activities do. */
    protected void bindSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setColorSchemeResources(R.color.gfm_brand_green, R.color.gfm_brand_green, R.color.gfm_brand_green);
    }

    public BaseLogger getLogger() {
        if (logger == null) {
            logger = KoinJavaComponent.get(BaseLogger.class);
        }
        return logger;
    }

    @Override
    public void bindControls() {
        if (trackScreenView) {
            getLogger().info("screen viewed: " + getClass().getSimpleName());
        }
    }

    @Override
    public void onActivityDestroy() {
        if (view != null) {
            view.unbind();
        }
    }

    /** Shows the screen's content; presenters that have a loading or empty state override it. */
    public void show() {
    }

    /** Hides the screen's content. */
    public void hide() {
    }

    /** A child screen's toolbar: the screen's title and an up arrow back to its parent. */
    protected void bindToolbarForChildActivity(Toolbar toolbar) {
        ActionBar actionBar = setSupportActionBar(toolbar);
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    /** A top-level screen's toolbar: the given title and no up arrow. */
    protected void bindToolbarForParentActivity(Toolbar toolbar, String title) {
        ActionBar actionBar = setSupportActionBar(toolbar);
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setTitle(title);
        }
    }

    private ActionBar setSupportActionBar(Toolbar toolbar) {
        if (!(context instanceof AppCompatActivity) || toolbar == null) return null;
        AppCompatActivity activity = (AppCompatActivity) context;
        activity.setSupportActionBar(toolbar);
        return activity.getSupportActionBar();
    }

    private GFMProgressDialog loadingDialog;

    /** The signed-in person's token ("" when signed out). */
    public String getToken() {
        String token = SingletonPersonContextManager.getInstance().getAuthToken(realmRepository);
        return token != null ? token : "";
    }

    /** A blocking spinner over the screen while a request runs. */
    public void showIsLoading() {
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = GFMProgressDialog.show(context, "", "");
        }
    }

    public void hideIsLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /** The medium weight of the app's text font. */
    protected Typeface getLatoMedium() {
        return ResourcesCompat.getFont(context, R.font.circularxx_medium);
    }

    public void startLoadingProgress(ProgressBar progressBar) {
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
    }

    public void stopLoadingProgress(ProgressBar progressBar) {
        if (progressBar != null) progressBar.setVisibility(View.GONE);
    }
}
