/*
 * View binding for the view_my_uta_gp_selling_trigger layout. inflate builds the view tree and
 * hands it to bind, which looks up five required children by ID. bind wraps them, together with
 * the root, in a binding object. The root must be a NestedScrollView, and it fills both rootView
 * and viewMyUtaGpSellingTriggerLayout. If any child is missing, bind throws instead of returning a
 * partial binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.Nullable;

/**
 * This class contains the grace period ads view binding.
 */
public final class GracePeriodAdsBinding implements ViewBindingRoot {
  @NonNull2
  public final NestedScrollView rootView;

  @NonNull2
  public final LinearLayout gracePeriodAdsConfirm;

  @NonNull2
  public final TextView gracePeriodAdsConfirmDetail;

  @NonNull2
  public final TextView gracePeriodAdsConfirmTitle;

  @NonNull2
  public final TextView gracePeriodAdsContent;

  @NonNull2
  public final LinearLayout gracePeriodAdsLayout;

  /**
   * Same object as rootView; bind passes the root view for both.
   */
  @NonNull2
  public final NestedScrollView viewMyUtaGpSellingTriggerLayout;

  public GracePeriodAdsBinding(@NonNull2 NestedScrollView rootView,
      @NonNull2 LinearLayout gracePeriodAdsConfirm,
      @NonNull2 TextView gracePeriodAdsConfirmDetail,
      @NonNull2 TextView gracePeriodAdsConfirmTitle,
      @NonNull2 TextView gracePeriodAdsContent,
      @NonNull2 LinearLayout gracePeriodAdsLayout,
      @NonNull2 NestedScrollView viewMyUtaGpSellingTriggerLayout) {
    this.rootView = rootView;
    this.gracePeriodAdsConfirm = gracePeriodAdsConfirm;
    this.gracePeriodAdsConfirmDetail = gracePeriodAdsConfirmDetail;
    this.gracePeriodAdsConfirmTitle = gracePeriodAdsConfirmTitle;
    this.gracePeriodAdsContent = gracePeriodAdsContent;
    this.gracePeriodAdsLayout = gracePeriodAdsLayout;
    this.viewMyUtaGpSellingTriggerLayout = viewMyUtaGpSellingTriggerLayout;
  }

  @Override
  @NonNull2
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull2
  public static GracePeriodAdsBinding inflate(@NonNull2 LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static GracePeriodAdsBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build matching layout
    // params, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.view_my_uta_gp_selling_trigger, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static GracePeriodAdsBinding bind(@NonNull2 View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check. Breaking out of this labelled block
    // therefore leaves id naming the first missing child. For example, if grace_period_ads_confirm
    // exists but grace_period_ads_confirm_detail does not, the message names the detail view and
    // later lookups never run.
    missingId: {
      id = R.id.grace_period_ads_confirm;
      LinearLayout gracePeriodAdsConfirm = ViewLookup.findChildViewById(rootView, id);
      if (gracePeriodAdsConfirm == null) {
        break missingId;
      }

      id = R.id.grace_period_ads_confirm_detail;
      TextView gracePeriodAdsConfirmDetail = ViewLookup.findChildViewById(rootView, id);
      if (gracePeriodAdsConfirmDetail == null) {
        break missingId;
      }

      id = R.id.grace_period_ads_confirm_title;
      TextView gracePeriodAdsConfirmTitle = ViewLookup.findChildViewById(rootView, id);
      if (gracePeriodAdsConfirmTitle == null) {
        break missingId;
      }

      id = R.id.grace_period_ads_content;
      TextView gracePeriodAdsContent = ViewLookup.findChildViewById(rootView, id);
      if (gracePeriodAdsContent == null) {
        break missingId;
      }

      id = R.id.grace_period_ads_layout;
      LinearLayout gracePeriodAdsLayout = ViewLookup.findChildViewById(rootView, id);
      if (gracePeriodAdsLayout == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails here with ClassCastException, not with the
      // missing-ID exception.
      NestedScrollView viewMyUtaGpSellingTriggerLayout = (NestedScrollView) rootView;

      return new GracePeriodAdsBinding((NestedScrollView) rootView, gracePeriodAdsConfirm,
          gracePeriodAdsConfirmDetail, gracePeriodAdsConfirmTitle, gracePeriodAdsContent,
          gracePeriodAdsLayout, viewMyUtaGpSellingTriggerLayout);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
