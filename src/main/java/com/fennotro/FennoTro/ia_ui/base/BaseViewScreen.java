package com.FennoTro.FennoTro.ia_ui.base;

import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.FennoTro.FennoTro.ui.framework.ViewScreen;
import com.google.android.material.appbar.MaterialToolbar;

/** The ViewScreen of the ia_ui screens whose presenters extend BasePresenter: the screen's toolbar and progress bar, where its layout has them. */
public class BaseViewScreen extends ViewScreen {
    @Nullable public MaterialToolbar toolbar;
    @Nullable public ProgressBar progressBar;
}
