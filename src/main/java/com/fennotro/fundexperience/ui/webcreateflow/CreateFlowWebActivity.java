package com.fennotro.fundexperience.ui.webcreateflow;

import app.util.WindowInsetsListener;

import insets.InsetsHelper;
import insets.ViewRegistry;

import webcreateflow.CreateFlowFragment;
import webcreateflow.BaseCreateFlowActivity;

import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import java.util.WeakHashMap;

public final class CreateFlowWebActivity extends BaseCreateFlowActivity {

    public CreateFlowWebActivity() {
        super(0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558428);
        WindowInsetsListener windowInsetsListener = new WindowInsetsListener();
        WeakHashMap weakHashMap = ViewRegistry.viewMap;
        // Insets are applied to the same container that hosts the fragment.
        InsetsHelper.setOnApplyWindowInsetsListener(findViewById(2131362188), windowInsetsListener);
        // Only on first creation: after recreation, the fragment manager restores the fragment
        // itself, and adding it again would stack a duplicate.
        if (bundle == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
            backStackRecord.doAddOp(2131362188, new CreateFlowFragment(), null, 2);
            // Guard against a transaction already marked for the back stack, which cannot be run
            // immediately.
            if (backStackRecord.mAddToBackStack) {
                throw new IllegalStateException("This transaction is already being added to the back stack");
            }
            // The transaction runs at once and stays off the back stack, so Back does not pop the
            // fragment by itself.
            backStackRecord.mAllowAddToBackStack = false;
            backStackRecord.mManager.execSingleAction(backStackRecord, false);
        }
    }
}
