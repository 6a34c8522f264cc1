/*
 * Binds the billing layout and holds the web view, toolbar, error text and loading layout found
 * under the root RelativeLayout. Either inflate overload inflates the layout and passes the root
 * to bind. bind looks up each child by ID in turn and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ActivityBillingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView billingPage;

  @NonNull
  public final Toolbar billingToolbar;

  @NonNull
  public final TextView errorMsgText;

  @NonNull
  public final LinearLayout loadingLayout;

  private ActivityBillingBinding(@NonNull RelativeLayout rootView, @NonNull WebView billingPage,
      @NonNull Toolbar billingToolbar, @NonNull TextView errorMsgText,
      @NonNull LinearLayout loadingLayout) {
    this.rootView = rootView;
    this.billingPage = billingPage;
    this.billingToolbar = billingToolbar;
    this.errorMsgText = errorMsgText;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so attachToParent set to true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this order: billing page, toolbar, error text, loading layout. If several
    // views are missing, only the first is reported, because id is left at that view's ID.
    missingId: {
      id = R.id.billing_page;
      WebView billingPage = ViewBindings.findChildViewById(rootView, id);
      if (billingPage == null) {
        break missingId;
      }

      id = R.id.billing_toolbar;
      Toolbar billingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (billingToolbar == null) {
        break missingId;
      }

      id = R.id.error_msg_text;
      TextView errorMsgText = ViewBindings.findChildViewById(rootView, id);
      if (errorMsgText == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityBillingBinding((RelativeLayout) rootView, billingPage, billingToolbar,
          errorMsgText, loadingLayout);
    }
    // The numeric ID is turned into its resource name, so the message names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
