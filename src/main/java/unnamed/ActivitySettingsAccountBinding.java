/*
 * Holds typed references to the views of the activity_settings_account layout. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up eight required children
 * under that root by ID, and wraps one of them in its own SettingsMembershipSubscribedBinding. If
 * any lookup returns null, bind stops at that view and throws with the resource name of its ID.
 * Otherwise it casts the root to LinearLayout and returns a binding whose final fields never
 * change afterwards.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySettingsAccountBinding implements HasRootView {
  /**
   * Top-level view of the inflated layout, returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout settingsAccountLogoutContent;

  @NonNull
  public final LinearLayout settingsAccountNormalContent;

  @NonNull
  public final RelativeLayout settingsAuidLayout;

  @NonNull
  public final TextView settingsIdSubtitle;

  @NonNull
  public final TextView settingsIdTitle;

  @NonNull
  public final MaterialButton settingsLoginButton;

  /**
   * Nested binding for the membership section, built in bind from the view found under
   * settings_membership_subscribed_layout.
   */
  @NonNull
  public final SettingsMembershipSubscribedBinding settingsMembershipSubscribedLayout;

  @NonNull
  public final TextView settingsSectionAccount;

  public ActivitySettingsAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout settingsAccountLogoutContent,
      @NonNull LinearLayout settingsAccountNormalContent,
      @NonNull RelativeLayout settingsAuidLayout, @NonNull TextView settingsIdSubtitle,
      @NonNull TextView settingsIdTitle, @NonNull MaterialButton settingsLoginButton,
      @NonNull SettingsMembershipSubscribedBinding settingsMembershipSubscribedLayout,
      @NonNull TextView settingsSectionAccount) {
    this.rootView = rootView;
    this.settingsAccountLogoutContent = settingsAccountLogoutContent;
    this.settingsAccountNormalContent = settingsAccountNormalContent;
    this.settingsAuidLayout = settingsAuidLayout;
    this.settingsIdSubtitle = settingsIdSubtitle;
    this.settingsIdTitle = settingsIdTitle;
    this.settingsLoginButton = settingsLoginButton;
    this.settingsMembershipSubscribedLayout = settingsMembershipSubscribedLayout;
    this.settingsSectionAccount = settingsSectionAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, because inflating with
    // attach true returns the parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_settings_account, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsAccountBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after any break it names the first view that was
    // not found.
    int id;
    // Every lookup breaks out of this block on null; only the path where all eight views are found
    // returns from inside it.
    missingId: {
      id = R.id.settings_account_logout_content;
      LinearLayout settingsAccountLogoutContent = (LinearLayout) ViewFinder.findDescendantView(rootView, id);
      if (settingsAccountLogoutContent == null) {
        break missingId;
      }

      id = R.id.settings_account_normal_content;
      LinearLayout settingsAccountNormalContent = (LinearLayout) ViewFinder.findDescendantView(rootView, id);
      if (settingsAccountNormalContent == null) {
        break missingId;
      }

      id = R.id.settings_auid_layout;
      RelativeLayout settingsAuidLayout = (RelativeLayout) ViewFinder.findDescendantView(rootView, id);
      if (settingsAuidLayout == null) {
        break missingId;
      }

      id = R.id.settings_id_subtitle;
      TextView settingsIdSubtitle = (TextView) ViewFinder.findDescendantView(rootView, id);
      if (settingsIdSubtitle == null) {
        break missingId;
      }

      id = R.id.settings_id_title;
      TextView settingsIdTitle = (TextView) ViewFinder.findDescendantView(rootView, id);
      if (settingsIdTitle == null) {
        break missingId;
      }

      id = R.id.settings_login_button;
      MaterialButton settingsLoginButton = (MaterialButton) ViewFinder.findDescendantView(rootView, id);
      if (settingsLoginButton == null) {
        break missingId;
      }

      id = R.id.settings_membership_subscribed_layout;
      // Fetched as a plain View so the null check runs before the nested binding is built from it.
      View membershipSubscribedLayout = ViewFinder.findDescendantView(rootView, id);
      if (membershipSubscribedLayout == null) {
        break missingId;
      }
      SettingsMembershipSubscribedBinding settingsMembershipSubscribedLayout = SettingsMembershipSubscribedBinding.bind(membershipSubscribedLayout);

      id = R.id.settings_section_account;
      TextView settingsSectionAccount = (TextView) ViewFinder.findDescendantView(rootView, id);
      if (settingsSectionAccount == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ActivitySettingsAccountBinding((LinearLayout) rootView,
          settingsAccountLogoutContent, settingsAccountNormalContent, settingsAuidLayout,
          settingsIdSubtitle, settingsIdTitle, settingsLoginButton, settingsMembershipSubscribedLayout,
          settingsSectionAccount);
    }
    // Converts the numeric ID into its resource name so the message says which view is missing,
    // for example the name for R.id.settings_login_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
