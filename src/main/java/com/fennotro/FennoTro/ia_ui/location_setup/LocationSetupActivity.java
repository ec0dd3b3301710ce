/*
 * Lets the user type a place and pick from suggestions, with a use-current-location entry kept at
 * the top. onCreate injects the logger, permission service and presenter, registers itself as the
 * presenter's view, and then binds the views. onResume wires listeners and an Rx stream that turns
 * typed text into presenter suggestion requests, whose results come back through updateAdapter.
 * Tapping a row logs the choice and passes it to the presenter's getCurrentLocation.
 * finishActivity closes the screen with RESULT_OK.
 */
package com.FennoTro.FennoTro.ia_ui.location_setup;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.FennoTro.FennoTro.FennoTroApplication;
import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.main.home.AutoCompleteAdapter;
import com.FennoTro.FennoTro.ia_ui.mvp.SwipeBackBaseActivity;
import com.FennoTro.FennoTro.ia_ui.nearby_campaigns.logging.INearbyCampaignsLogger;
import com.FennoTro.FennoTro.services.IGFMPermissionsService;
import com.FennoTro.logging.BaseLogger;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class LocationSetupActivity extends SwipeBackBaseActivity implements ILocationSetupView {
    @BindView(R.id.location_edit_text)
    public TextInputEditText location_edit_text;
    @BindView(R.id.suggestion_list)
    public RecyclerView suggestion_list;
    @BindView(R.id.clear)
    public MaterialTextView clear;
    @BindView(R.id.cancel)
    ImageView cancel;

    /**
     * Rebuilt in bindControls with the use-current-location string as its only entry, then
     * refilled in place by updateAdapter.
     */
    private ArrayList<String> locations;
    private AutoCompleteAdapter autoCompleteAdapter;

    @Inject
    BaseLogger logger;

    @Inject
    INearbyCampaignsLogger nearbyCampaignsLogger;

    @Inject
    IGFMPermissionsService gfmPermissionsService;

    @Inject
    ILocationPresenter locationPresenter;

    /**
     * Holds the text-change subscription. It is cleared before each resubscribe and on destroy.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    private LocationSetupActivityComponent component;

    /**
     * Built on the first call from the application component and a module holding this activity,
     * then cached, so later calls reuse the same component.
     */
    LocationSetupActivityComponent component() {
        if (component == null) {
            this.component = DaggerLocationSetupActivityComponent.builder()
                    .applicationComponent(((FennoTroApplication) getApplication()).getComponent())
                    .locationSetupActivityModule(new LocationSetupActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_setup);

        // Injection must come before setView, because locationPresenter is null until then.
        // ButterKnife binds after setContentView, so the view fields exist by the time onResume
        // runs.
        component().inject(this);
        locationPresenter.setView(this);

        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the listeners, adapter and list are recreated each time.
        bindControls();
    }

    public void bindControls() {
        cancel.setOnClickListener(a -> finish());

        if (null != clear)
            clear.setOnClickListener(a -> location_edit_text.setText(""));

        if (null != clear)
            clear.setVisibility(View.GONE);

        locations = new ArrayList<>();
        locations.add(getString(R.string.use_current_location));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        autoCompleteAdapter = new AutoCompleteAdapter(this, locations);
        autoCompleteAdapter.setTextViewClickEventListener(location -> resetTextAndUpdateLocation(location));

        if (null != suggestion_list) {
            suggestion_list.setAdapter(autoCompleteAdapter);
            suggestion_list.setLayoutManager(linearLayoutManager);
        }

        if (null != location_edit_text) {
            // Clearing first keeps repeated resumes from stacking text-change subscriptions.
            compositeDisposable.clear();
            // textChanges emits the current text on subscribe. debounce lets a text through only
            // once it has stayed unchanged for 100 ms, so typing a, ab, abc quickly requests only
            // abc. switchMap drops the pending request for an older query. debounce times on
            // RxJava's computation scheduler, so results are moved back to the main thread before
            // updateAdapter touches views.
            compositeDisposable.add(RxTextView.textChanges(location_edit_text)
                    .filter(characterSequence -> {
                        clear.setVisibility(characterSequence != null && characterSequence.length() > 0 ? View.VISIBLE : View.GONE);
                        // Empty text turns the clear button off but sends no request, so the list
                        // keeps its last entries.
                        return characterSequence.length() > 0;
                    })
                    .debounce(100, TimeUnit.MILLISECONDS)
                    .switchMap(charSequence -> locationPresenter.getLocationSuggestionAsync(charSequence.toString()))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> logger.error("failed to get location", throwable))
                    .subscribe(strings -> updateAdapter(strings), throwable -> { }));

            location_edit_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Every action except Done is consumed here
                    return (actionId != EditorInfo.IME_ACTION_DONE);
                }
            });
        }
    }

    private void resetTextAndUpdateLocation(String location) {
        // Clearing the text emits an empty change, which hides the clear button and sends no
        // request.
        location_edit_text.setText("");

        nearbyCampaignsLogger.logNearbyCampaignsLocationChanged(location);
        // Passes true when the tapped row is the use-current-location entry, otherwise false with
        // the row's text; for example, a row reading Paris gives (false, Paris).
        locationPresenter.getCurrentLocation(location.equals(getString(R.string.use_current_location)), location);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void finishActivity() {
        // RESULT_OK with an empty intent tells the caller that a choice was made. The cancel
        // button's plain finish leaves Android's default RESULT_CANCELED.
        setResult(RESULT_OK, new Intent());
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    @Override
    public void updateAdapter(List<String> results) {
        locations.clear();
        locations.addAll(results);

        // Results [A, B] become [use current location, A, B]. If the results already hold that
        // entry, it stays where it is and is not added again. Empty results leave only that entry.
        if (!results.contains(getString(R.string.use_current_location)))
            locations.add(0, getString(R.string.use_current_location));

        autoCompleteAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the outcome to the permission service after the superclass has handled it.
        gfmPermissionsService.handlePermissionReceived(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityDestroy() {
        // Disposing first stops pending suggestions from reaching updateAdapter before the
        // presenter is told the screen is going away.
        compositeDisposable.clear();
        locationPresenter.onActivityDestroy();
    }
}
