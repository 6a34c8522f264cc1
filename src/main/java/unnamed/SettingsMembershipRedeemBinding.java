/*
 * View binding for the membership-redeem settings layout that either inflates
 * activity_settings_membership_redeem or wraps an existing view. It looks up five required
 * TextViews and exposes them, with the root, as final fields. Both inflate overloads end in bind,
 * which does all the lookups and throws as soon as any view is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SettingsMembershipRedeemBinding implements HasRootView {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView redeemBundleContent;

  @NonNull
  public final TextView redeemBundleTitle;

  @NonNull
  public final TextView redeemPlanTitle;

  @NonNull
  public final TextView redeemValidDateContent;

  @NonNull
  public final TextView redeemValidDateTitle;

  /**
   * Holds the same object as root, since bind passes the root view for both.
   */
  @NonNull
  public final RelativeLayout settingsMembershipRedeemLayout;

  public SettingsMembershipRedeemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView redeemBundleContent, @NonNull TextView redeemBundleTitle,
      @NonNull TextView redeemPlanTitle, @NonNull TextView redeemValidDateContent,
      @NonNull TextView redeemValidDateTitle,
      @NonNull RelativeLayout settingsMembershipRedeemLayout) {
    this.root = rootView;
    this.redeemBundleContent = redeemBundleContent;
    this.redeemBundleTitle = redeemBundleTitle;
    this.redeemPlanTitle = redeemPlanTitle;
    this.redeemValidDateContent = redeemValidDateContent;
    this.redeemValidDateTitle = redeemValidDateTitle;
    this.settingsMembershipRedeemLayout = settingsMembershipRedeemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SettingsMembershipRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsMembershipRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards, so when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_settings_membership_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsMembershipRedeemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it still holds the ID of the first view
    // not found, which the message after the block reports.
    missingId: {
      id = R.id.redeem_bundle_content;
      TextView redeemBundleContent = ViewFinder.findDescendantView(rootView, id);
      if (redeemBundleContent == null) {
        break missingId;
      }

      id = R.id.redeem_bundle_title;
      TextView redeemBundleTitle = ViewFinder.findDescendantView(rootView, id);
      if (redeemBundleTitle == null) {
        break missingId;
      }

      id = R.id.redeem_plan_title;
      TextView redeemPlanTitle = ViewFinder.findDescendantView(rootView, id);
      if (redeemPlanTitle == null) {
        break missingId;
      }

      id = R.id.redeem_valid_date_content;
      TextView redeemValidDateContent = ViewFinder.findDescendantView(rootView, id);
      if (redeemValidDateContent == null) {
        break missingId;
      }

      id = R.id.redeem_valid_date_title;
      TextView redeemValidDateTitle = ViewFinder.findDescendantView(rootView, id);
      if (redeemValidDateTitle == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, and any other view type fails this cast with
      // ClassCastException.
      RelativeLayout settingsMembershipRedeemLayout = (RelativeLayout) rootView;

      return new SettingsMembershipRedeemBinding((RelativeLayout) rootView, redeemBundleContent,
          redeemBundleTitle, redeemPlanTitle, redeemValidDateContent, redeemValidDateTitle,
          settingsMembershipRedeemLayout);
    }
    // getResourceName turns the missing ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
