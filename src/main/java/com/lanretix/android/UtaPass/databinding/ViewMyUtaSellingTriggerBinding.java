/*
 * Typed handle to the tree inflated from R.layout.view_my_uta_selling_trigger, a NestedScrollView
 * with confirm, more and register sections built from LinearLayout and TextView children. Control
 * runs from inflate to bind to the private constructor. bind fetches six children by id in field
 * order, treats the root as viewMyUtaSellingTriggerLayout, and throws on the first child it cannot
 * find. As a result, a returned binding always has every field set.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewMyUtaSellingTriggerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout myutaAdsConfirm;

  @NonNull
  public final TextView myutaAdsConfirmDetail;

  @NonNull
  public final TextView myutaAdsConfirmTitle;

  @NonNull
  public final LinearLayout myutaAdsMore;

  @NonNull
  public final TextView myutaAdsRegisterDetail;

  @NonNull
  public final TextView myutaAdsRegisterTitle;

  @NonNull
  public final NestedScrollView viewMyUtaSellingTriggerLayout;

  private ViewMyUtaSellingTriggerBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout myutaAdsConfirm, @NonNull TextView myutaAdsConfirmDetail,
      @NonNull TextView myutaAdsConfirmTitle, @NonNull LinearLayout myutaAdsMore,
      @NonNull TextView myutaAdsRegisterDetail, @NonNull TextView myutaAdsRegisterTitle,
      @NonNull NestedScrollView viewMyUtaSellingTriggerLayout) {
    this.rootView = rootView;
    this.myutaAdsConfirm = myutaAdsConfirm;
    this.myutaAdsConfirmDetail = myutaAdsConfirmDetail;
    this.myutaAdsConfirmTitle = myutaAdsConfirmTitle;
    this.myutaAdsMore = myutaAdsMore;
    this.myutaAdsRegisterDetail = myutaAdsRegisterDetail;
    this.myutaAdsRegisterTitle = myutaAdsRegisterTitle;
    this.viewMyUtaSellingTriggerLayout = viewMyUtaSellingTriggerLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyUtaSellingTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout params from a parent
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyUtaSellingTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the new root itself. Attachment, if requested,
    // happens by hand next, and bind always receives the NestedScrollView root.
    View root = inflater.inflate(R.layout.view_my_uta_selling_trigger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyUtaSellingTriggerBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The labelled block gives a single exit for all failures: any null lookup breaks out with id
    // set to that lookup's id. For example, a missing myuta_ads_more leaves id as
    // R.id.myuta_ads_more, and the two register lookups never run.
    missingId: {
      id = R.id.myuta_ads_confirm;
      LinearLayout myutaAdsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (myutaAdsConfirm == null) {
        break missingId;
      }

      id = R.id.myuta_ads_confirm_detail;
      TextView myutaAdsConfirmDetail = ViewBindings.findChildViewById(rootView, id);
      if (myutaAdsConfirmDetail == null) {
        break missingId;
      }

      id = R.id.myuta_ads_confirm_title;
      TextView myutaAdsConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (myutaAdsConfirmTitle == null) {
        break missingId;
      }

      id = R.id.myuta_ads_more;
      LinearLayout myutaAdsMore = ViewBindings.findChildViewById(rootView, id);
      if (myutaAdsMore == null) {
        break missingId;
      }

      id = R.id.myuta_ads_register_detail;
      TextView myutaAdsRegisterDetail = ViewBindings.findChildViewById(rootView, id);
      if (myutaAdsRegisterDetail == null) {
        break missingId;
      }

      id = R.id.myuta_ads_register_title;
      TextView myutaAdsRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (myutaAdsRegisterTitle == null) {
        break missingId;
      }

      // The root doubles as this field, so rootView and viewMyUtaSellingTriggerLayout are one
      // object. A root of another type throws ClassCastException rather than the missing-view
      // error.
      NestedScrollView viewMyUtaSellingTriggerLayout = (NestedScrollView) rootView;

      return new ViewMyUtaSellingTriggerBinding((NestedScrollView) rootView, myutaAdsConfirm,
          myutaAdsConfirmDetail, myutaAdsConfirmTitle, myutaAdsMore, myutaAdsRegisterDetail,
          myutaAdsRegisterTitle, viewMyUtaSellingTriggerLayout);
    }
    // This point is reached only through break. getResourceName turns the int id into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
