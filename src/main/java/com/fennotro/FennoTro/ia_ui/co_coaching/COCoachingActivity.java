/*
 * Shows the full-screen coaching tips: it builds its own injection component, injects a logger and
 * a presenter, reads an optional flag from the launching intent and leaves all button and back
 * handling to the presenter.
 */
package com.FennoTro.FennoTro.ia_ui.co_coaching;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.FennoTro.FennoTro.FennoTroApplication;
import com.FennoTro.FennoTro.R;
import com.FennoTro.logging.BaseLogger;

import javax.inject.Inject;

public class COCoachingActivity extends AppCompatActivity {

    private static final String TAG = COCoachingActivity.class.getSimpleName();

    @Inject
    BaseLogger logger;
    @Inject
    ICOCoachingActivityPresenter coachingActivityPresenter;
    private COCoachingActivityComponent component;

    /**
     * Builds the component once and keeps it in the field, so later calls on the same activity
     * reuse it; the application must be a FennoTroApplication for the cast to succeed.
     */
    COCoachingActivityComponent component() {
        if (component == null) {
            component = DaggerCOCoachingActivityComponent.builder()
                    .applicationComponent(((FennoTroApplication) getApplication())
                            .getComponent())
                    .cOCoachingActivityModule(new COCoachingActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_co_coaching);
        // Must come after setContentView and before any use of coachingActivityPresenter, which
        // stays null until injection.
        component().inject(this);

        // Bind the presenter's view to the activity's root view
        coachingActivityPresenter.getView().withRootView(findViewById(android.R.id.content).getRootView());

        // Check if we have received extra's
        Bundle extra = getIntent().getExtras();
        // The flag is only passed on when the key exists; otherwise the presenter keeps its
        // default of false. It is set before bindControls, which reads it.
        if (extra != null && extra.containsKey("plea_to_share_entry")) {
            boolean isFromPleaToShare = getIntent().getBooleanExtra("plea_to_share_entry", false);
            coachingActivityPresenter.setFromPleaToShare(isFromPleaToShare);
        }

        coachingActivityPresenter.bindControls();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen by itself; the presenter sets any
        // result and finishes.
        coachingActivityPresenter.dismiss();
    }
}
