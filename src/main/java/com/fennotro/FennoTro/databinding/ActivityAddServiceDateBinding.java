/*
 * Binds the views of the add-service-date layout: an included app bar, a calendar, three buttons,
 * a selected-date text, two titles and two containers. inflate creates the view tree and passes
 * its root to bind. bind finds each required child by id in a fixed order, stops at the first one
 * missing, and reports its resource name in a NullPointerException. Only after all ten lookups
 * succeed does bind cast the root to LinearLayout and call the private constructor, so every
 * public field of a returned instance is set.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Each field is final and filled once by the private constructor. The root has no public field and
 * is reached through getRoot.
 */
public final class ActivityAddServiceDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding rather than a view: bind wraps the view found with R.id.add_service_app_bar in
   * ComponentAppBarBinding.
   */
  @NonNull
  public final ComponentAppBarBinding addServiceAppBar;

  @NonNull
  public final MaterialButton addServiceDateButton;

  @NonNull
  public final CalendarView addServiceDateCalendar;

  @NonNull
  public final LinearLayout addServiceDatePreviewContainer;

  @NonNull
  public final MaterialButton addServiceDateRemoveButton;

  @NonNull
  public final MaterialTextView addServiceDateSelectedDate;

  @NonNull
  public final MaterialTextView addServiceDateTitle1;

  @NonNull
  public final MaterialTextView addServiceDateTitle2;

  @NonNull
  public final LinearLayout addServiceSelectDateContainer;

  @NonNull
  public final MaterialButton setServiceDateButton;

  private ActivityAddServiceDateBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentAppBarBinding addServiceAppBar,
      @NonNull MaterialButton addServiceDateButton,
      @NonNull CalendarView addServiceDateCalendar,
      @NonNull LinearLayout addServiceDatePreviewContainer,
      @NonNull MaterialButton addServiceDateRemoveButton,
      @NonNull MaterialTextView addServiceDateSelectedDate,
      @NonNull MaterialTextView addServiceDateTitle1,
      @NonNull MaterialTextView addServiceDateTitle2,
      @NonNull LinearLayout addServiceSelectDateContainer,
      @NonNull MaterialButton setServiceDateButton) {
    // Plain assignment. bind has already checked every argument for null.
    this.rootView = rootView;
    this.addServiceAppBar = addServiceAppBar;
    this.addServiceDateButton = addServiceDateButton;
    this.addServiceDateCalendar = addServiceDateCalendar;
    this.addServiceDatePreviewContainer = addServiceDatePreviewContainer;
    this.addServiceDateRemoveButton = addServiceDateRemoveButton;
    this.addServiceDateSelectedDate = addServiceDateSelectedDate;
    this.addServiceDateTitle1 = addServiceDateTitle1;
    this.addServiceDateTitle2 = addServiceDateTitle2;
    this.addServiceSelectDateContainer = addServiceSelectDateContainer;
    this.setServiceDateButton = setServiceDateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddServiceDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddServiceDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is this layout's LinearLayout and not
    // parent. parent still provides LayoutParams when given.
    View root = inflater.inflate(R.layout.activity_add_service_date, parent, false);
    // If attachToParent is true and parent is null, addView fails, so callers passing true must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddServiceDateBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw below reports the first missing view. Once one lookup
    // fails, the later ids are never checked.
    int id;
    missingId: {
      id = R.id.add_service_app_bar;
      View addServiceAppBar = ViewBindings.findChildViewById(rootView, id);
      if (addServiceAppBar == null) {
        break missingId;
      }
      // May throw from inside the app bar binding if that included layout lacks one of its own
      // required children.
      ComponentAppBarBinding binding_addServiceAppBar = ComponentAppBarBinding.bind(addServiceAppBar);

      id = R.id.add_service_date_button;
      MaterialButton addServiceDateButton = ViewBindings.findChildViewById(rootView, id);
      if (addServiceDateButton == null) {
        break missingId;
      }

      id = R.id.add_service_date_calendar;
      CalendarView addServiceDateCalendar = ViewBindings.findChildViewById(rootView, id);
      if (addServiceDateCalendar == null) {
        break missingId;
      }

      id = R.id.add_service_date_preview_container;
      LinearLayout addServiceDatePreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (addServiceDatePreviewContainer == null) {
        break missingId;
      }

      id = R.id.add_service_date_remove_button;
      MaterialButton addServiceDateRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (addServiceDateRemoveButton == null) {
        break missingId;
      }

      id = R.id.add_service_date_selected_date;
      MaterialTextView addServiceDateSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (addServiceDateSelectedDate == null) {
        break missingId;
      }

      id = R.id.add_service_date_title_1;
      MaterialTextView addServiceDateTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (addServiceDateTitle1 == null) {
        break missingId;
      }

      id = R.id.add_service_date_title_2;
      MaterialTextView addServiceDateTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (addServiceDateTitle2 == null) {
        break missingId;
      }

      id = R.id.add_service_select_date_container;
      LinearLayout addServiceSelectDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (addServiceSelectDateContainer == null) {
        break missingId;
      }

      id = R.id.set_service_date_button;
      MaterialButton setServiceDateButton = ViewBindings.findChildViewById(rootView, id);
      if (setServiceDateButton == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all lookups. A wrong root type therefore
      // shows up as ClassCastException only when every child exists.
      return new ActivityAddServiceDateBinding((LinearLayout) rootView, binding_addServiceAppBar,
          addServiceDateButton, addServiceDateCalendar, addServiceDatePreviewContainer,
          addServiceDateRemoveButton, addServiceDateSelectedDate, addServiceDateTitle1,
          addServiceDateTitle2, addServiceSelectDateContainer, setServiceDateButton);
    }
    // Looks up the name of the id that caused the break, turning the number into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
