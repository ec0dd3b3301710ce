/*
 * Holds the coaching screen's widgets: the close and next-step texts, the tappable container and
 * the tips list, which are filled by binding against the screen's root view.
 */
package com.FennoTro.FennoTro.ia_ui.co_coaching;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ui.framework.ViewScreen;
import com.google.android.material.textview.MaterialTextView;

public class COCoachingActivityView extends ViewScreen {

    @BindView(R.id.close) MaterialTextView close;
    @BindView(R.id.next_step) MaterialTextView next_step;
    @BindView(R.id.co_coaching_container) FrameLayout co_coaching_container;
    @BindView(R.id.tips_recycler_view) RecyclerView tips_recycler_view;
}
