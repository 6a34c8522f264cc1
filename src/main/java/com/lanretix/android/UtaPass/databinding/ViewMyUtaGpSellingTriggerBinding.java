/*
 * Typed handle to the tree inflated from R.layout.view_my_uta_gp_selling_trigger, a
 * NestedScrollView holding grace-period ad text views and two LinearLayout containers. Both
 * inflate overloads end in bind. bind looks up the five child views by id, reuses the root itself
 * as viewMyUtaGpSellingTriggerLayout, and passes them all to the private constructor. A missing
 * child aborts binding with the name of its id.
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

public final class ViewMyUtaGpSellingTriggerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout gracePeriodAdsConfirm;

  @NonNull
  public final TextView gracePeriodAdsConfirmDetail;

  @NonNull
  public final TextView gracePeriodAdsConfirmTitle;

  @NonNull
  public final TextView gracePeriodAdsContent;

  @NonNull
  public final LinearLayout gracePeriodAdsLayout;

  @NonNull
  public final NestedScrollView viewMyUtaGpSellingTriggerLayout;

  private ViewMyUtaGpSellingTriggerBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout gracePeriodAdsConfirm, @NonNull TextView gracePeriodAdsConfirmDetail,
      @NonNull TextView gracePeriodAdsConfirmTitle, @NonNull TextView gracePeriodAdsContent,
      @NonNull LinearLayout gracePeriodAdsLayout,
      @NonNull NestedScrollView viewMyUtaGpSellingTriggerLayout) {
    this.rootView = rootView;
    this.gracePeriodAdsConfirm = gracePeriodAdsConfirm;
    this.gracePeriodAdsConfirmDetail = gracePeriodAdsConfirmDetail;
    this.gracePeriodAdsConfirmTitle = gracePeriodAdsConfirmTitle;
    this.gracePeriodAdsContent = gracePeriodAdsContent;
    this.gracePeriodAdsLayout = gracePeriodAdsLayout;
    this.viewMyUtaGpSellingTriggerLayout = viewMyUtaGpSellingTriggerLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyUtaGpSellingTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyUtaGpSellingTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the next step, so the
    // returned root is always the inflated NestedScrollView, not the parent.
    View root = inflater.inflate(R.layout.view_my_uta_gp_selling_trigger, parent, false);
    // Passing true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyUtaGpSellingTriggerBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // On the first null lookup, break leaves this block with id still holding the failed id,
    // skipping the return. For example, a missing grace_period_ads_content stops the search there,
    // and the results of the three earlier lookups are discarded.
    missingId: {
      id = R.id.grace_period_ads_confirm;
      LinearLayout gracePeriodAdsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (gracePeriodAdsConfirm == null) {
        break missingId;
      }

      id = R.id.grace_period_ads_confirm_detail;
      TextView gracePeriodAdsConfirmDetail = ViewBindings.findChildViewById(rootView, id);
      if (gracePeriodAdsConfirmDetail == null) {
        break missingId;
      }

      id = R.id.grace_period_ads_confirm_title;
      TextView gracePeriodAdsConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (gracePeriodAdsConfirmTitle == null) {
        break missingId;
      }

      id = R.id.grace_period_ads_content;
      TextView gracePeriodAdsContent = ViewBindings.findChildViewById(rootView, id);
      if (gracePeriodAdsContent == null) {
        break missingId;
      }

      id = R.id.grace_period_ads_layout;
      LinearLayout gracePeriodAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (gracePeriodAdsLayout == null) {
        break missingId;
      }

      // This view is not looked up because it is the root itself. A root of any other type fails
      // here with ClassCastException, after all five lookups have succeeded.
      NestedScrollView viewMyUtaGpSellingTriggerLayout = (NestedScrollView) rootView;

      return new ViewMyUtaGpSellingTriggerBinding((NestedScrollView) rootView,
          gracePeriodAdsConfirm, gracePeriodAdsConfirmDetail, gracePeriodAdsConfirmTitle,
          gracePeriodAdsContent, gracePeriodAdsLayout, viewMyUtaGpSellingTriggerLayout);
    }
    // The reported resource name has the full package:id/name form, so the failing id is readable
    // in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
