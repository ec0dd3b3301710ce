package com.fennotro.fundexperience.ui.webcreateflow;

import webcreateflow.CreateFlowFragment;
import webcreateflow.BaseCreateFlowActivity;

import android.os.Bundle;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class CreateFlowWebActivity extends BaseCreateFlowActivity {

    public CreateFlowWebActivity() {
        super(0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558428);
        // Insets are applied to the same container that hosts the fragment: the system bars become
        // its padding, and are handed on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(2131362188), (view, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return windowInsets;
        });
        // Only on first creation: after recreation, the fragment manager restores the fragment
        // itself, and adding it again would stack a duplicate.
        if (bundle == null) {
            // The transaction runs at once and stays off the back stack, so Back does not pop the
            // fragment by itself.
            getSupportFragmentManager().beginTransaction().add(2131362188, new CreateFlowFragment()).commitNow();
        }
    }
}
