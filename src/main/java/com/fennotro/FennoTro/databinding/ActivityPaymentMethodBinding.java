/*
 * Holds typed references to the activity_payment_method layout. The layout has a recycler for
 * payment cards, two included parts that are wrapped in their own bindings, and the
 * CoordinatorLayout root, which is also exposed as donationsPage. The inflate overloads build the
 * tree and call bind. bind finds each required child in order and either returns an instance or
 * throws, naming the first id it could not find.
 */
package com.FennoTro.FennoTro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.FennoTro.FennoTro.R;

public final class ActivityPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComponentAppBarBinding appbar;

  /**
   * Holds the ComponentEmptyPageBinding that bind builds from the view with id
   * component_empty_page, not that view itself.
   */
  @NonNull
  public final ComponentEmptyPageBinding componentEmptyPage;

  /**
   * The same object as rootView, because bind casts the root instead of looking up a child.
   */
  @NonNull
  public final CoordinatorLayout donationsPage;

  @NonNull
  public final RecyclerView recyclerPaymentCard;

  private ActivityPaymentMethodBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComponentAppBarBinding appbar, @NonNull ComponentEmptyPageBinding componentEmptyPage,
      @NonNull CoordinatorLayout donationsPage, @NonNull RecyclerView recyclerPaymentCard) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.componentEmptyPage = componentEmptyPage;
    this.donationsPage = donationsPage;
    this.recyclerPaymentCard = recyclerPaymentCard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, with parent only supplying layout params, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMethodBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // Each lookup sets id first, so after a break the variable names the view that was missing,
    // and bindings already built are dropped.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Created right after the appbar view is found and before component_empty_page is checked.
      // If a later view is missing, this binding is discarded.
      ComponentAppBarBinding binding_appbar = ComponentAppBarBinding.bind(appbar);

      id = R.id.component_empty_page;
      View componentEmptyPage = ViewBindings.findChildViewById(rootView, id);
      if (componentEmptyPage == null) {
        break missingId;
      }
      ComponentEmptyPageBinding binding_componentEmptyPage = ComponentEmptyPageBinding.bind(componentEmptyPage);

      // No id is set for this step. A root that is not a CoordinatorLayout fails here with a
      // ClassCastException, before recycler_payment_card is looked up.
      CoordinatorLayout donationsPage = (CoordinatorLayout) rootView;

      id = R.id.recycler_payment_card;
      RecyclerView recyclerPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPaymentCard == null) {
        break missingId;
      }

      return new ActivityPaymentMethodBinding((CoordinatorLayout) rootView, binding_appbar,
          binding_componentEmptyPage, donationsPage, recyclerPaymentCard);
    }
    // For example, if component_empty_page is absent, the message names component_empty_page, and
    // recycler_payment_card is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
