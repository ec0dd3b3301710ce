/*
 * Lets a screen expose its category Spinner to code that only needs that control.
 */
package com.FennoTro.FennoTro.ia_ui.view_facades;

import android.widget.Spinner;

public interface ICategoryPickerViewScreen {
	Spinner getCategoriesSpinner();
}
