/*
 * Builds its presenter by hand from Koin lookups rather than through a Dagger component. It then
 * hands the presenter the screen, the url extra and control binding, in that order. Toolbar home
 * and the back key both route to the presenter's webviewGoBack, and destruction notifies the
 * presenter before the superclass tears down.
 */
package com.FennoTro.FennoTro.ia_ui.webview.donor;

import static org.koin.java.standalone.KoinJavaComponent.get;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.services.FacebookService;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

/**
 * The donor web view that NavigationService.launchDonorWebViewWithUrlForResult opens: the page at the
 * "url" extra, driven by DonorWebViewPresenter (it finishes with RESULT_OK on the thank-you page).
 */
public class DonorWebViewActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate; every other callback dereferences it, so they rely on onCreate having
     * run first.
     */
    private IDonorWebViewPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ia_activity_donor_webview);
        BaseLogger logger = get(BaseLogger.class);
        IFennoTroApiService apiService = get(IFennoTroApiService.class);
        IErrorHandlingService errorHandlingService = get(IErrorHandlingService.class);
        DonorWebViewScreen screen = new DonorWebViewScreen();
        // setContentView runs first, so the content root already holds the inflated layout when
        // the screen takes it.
        screen.withRootView(findViewById(android.R.id.content));
        presenter = new DonorWebViewPresenter(this, screen, apiService, errorHandlingService, logger,
                new FacebookService(this, logger, apiService, errorHandlingService),
                get(SharedPreferences.class), get(RealmRepository.class));
        // getStringExtra yields null when the extra is absent, and that null goes to setUrl
        // unchanged.
        presenter.setUrl(getIntent().getStringExtra("url"));
        presenter.bindControls();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Returning true keeps the superclass from also handling the home item.
            presenter.webviewGoBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the back key alone does not finish the activity;
        // leaving is up to the presenter.
        presenter.webviewGoBack();
    }

    @Override
    protected void onDestroy() {
        presenter.onActivityDestroy();
        super.onDestroy();
    }
}
