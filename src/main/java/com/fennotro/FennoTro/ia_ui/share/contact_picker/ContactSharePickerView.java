/*
 * Holds the contact-picker screen's views, which ButterKnife injects: the contact list, the
 * to-line autocomplete field and the editable share description. It also keeps the post menu item.
 */
package com.FennoTro.FennoTro.ia_ui.share.contact_picker;

import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.controls.GFMLatoMultiAutoCompleteTextView;
import com.FennoTro.FennoTro.ia_ui.base.BaseViewScreen;
import com.google.android.material.textfield.TextInputEditText;

public class ContactSharePickerView extends BaseViewScreen {
	@BindView(R.id.contacts_recycler_view) RecyclerView recycler_view;
	@BindView(R.id.to_line_recipients_auto_complete_text_view) GFMLatoMultiAutoCompleteTextView to_line_recipients_auto_complete_text_view;
	@BindView(R.id.contact_picker_description) TextInputEditText contact_picker_description;

	/**
	 * Stays null until setPostMenuItem is called; nothing in this class sets it.
	 */
	private MenuItem postMenuItem;

	public void setPostMenuItem(MenuItem menuItem) {
		this.postMenuItem = menuItem;
	}

	public MenuItem getPostMenuItem() {
		return this.postMenuItem;
	}
}
