package com.FennoTro.FennoTro.ia_ui.base;

import com.FennoTro.FennoTro.ui.framework.ViewScreen;

/** The ViewScreen of the ia_ui screens whose presenters extend BasePresenter. */
public class BaseViewScreen extends ViewScreen {
}
