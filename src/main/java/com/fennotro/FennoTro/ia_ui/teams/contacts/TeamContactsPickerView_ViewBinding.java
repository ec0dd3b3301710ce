/*
 * Looks up each of the picker view's nine widgets by id under the given root view and assigns it
 * to the matching field, throwing at construction if a required view is missing or has the wrong
 * type. unbind clears those fields and the stored target so the widgets are no longer referenced,
 * and it can run only once.
 */
package com.FennoTro.FennoTro.ia_ui.teams.contacts;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.google.android.material.textview.MaterialTextView;

public class TeamContactsPickerView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what makes a second unbind throw.
   */
  private TeamContactsPickerView target;

  public TeamContactsPickerView_ViewBinding(TeamContactsPickerView target, View source) {
    this.target = target;

    // The quoted text names the field in the exception message if this lookup fails.
    target.back_button = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'back_button'", MaterialTextView.class);
    target.next_button = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'next_button'", MaterialTextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.import_button = Utils.findRequiredViewAsType(source, R.id.import_button, "field 'import_button'", MaterialTextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.avatar_image_view = Utils.findRequiredViewAsType(source, R.id.avatar_image_view, "field 'avatar_image_view'", ImageView.class);
    target.contact_value = Utils.findRequiredViewAsType(source, R.id.contact_value, "field 'contact_value'", MaterialTextView.class);
    target.contact_selected_image = Utils.findRequiredViewAsType(source, R.id.contact_selected_image, "field 'contact_selected_image'", ImageView.class);
    target.single_entry_search_container = Utils.findRequiredViewAsType(source, R.id.single_entry_search_container, "field 'single_entry_search_container'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TeamContactsPickerView target = this.target;
    // A second call finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the view's references to its widgets.
    target.back_button = null;
    target.next_button = null;
    target.recycler = null;
    target.import_button = null;
    target.searchView = null;
    target.avatar_image_view = null;
    target.contact_value = null;
    target.contact_selected_image = null;
    target.single_entry_search_container = null;
  }
}
