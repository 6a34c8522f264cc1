/*
 * View binding for the settings membership layout. It inflates that layout, finds each required
 * child view by id, wraps the nested redeem layout in its own binding, and holds them all in final
 * fields. inflate always inflates without attaching, then adds the root to the parent itself when
 * asked; bind does the lookups. If a required view is missing, bind throws a NullPointerException
 * naming the first missing id, so a partial binding is never returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SettingsMembershipBinding implements HasRootView {
    /**
     * Same object as settingsMembershipLayout: bind passes rootView for both.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout settingsMembershipLayout;

    /**
     * Binding for the included redeem layout, built from the view found under its id.
     */
    @NonNull
    public final SettingsMembershipRedeemBinding settingsMembershipRedeemLayout;

    @NonNull
    public final ConstraintLayout settingsOpenGooglePlaySubscriptionManagementLayout;

    @NonNull
    public final TextView settingsOpenGooglePlaySubscriptionManagementSubTitle;

    @NonNull
    public final TextView settingsOpenGooglePlaySubscriptionManagementTitle;

    @NonNull
    public final LinearLayout settingsRedeemLayout;

    @NonNull
    public final ConstraintLayout settingsResendIabReceiptLayout;

    @NonNull
    public final TextView settingsResendIabReceiptSubTitle;

    @NonNull
    public final TextView settingsResendIabReceiptTitle;

    @NonNull
    public final ConstraintLayout settingsSubscribeLayout;

    @NonNull
    public final TextView settingsSubscribeLayoutSubTitle;

    @NonNull
    public final TextView settingsSubscribeLayoutTitle;

    /**
     * Stores the views without checking them; bind is the path that verifies each one exists.
     */
    public SettingsMembershipBinding(@NonNull LinearLayout rootView,
                                      @NonNull LinearLayout settingsMembershipLayout, @NonNull SettingsMembershipRedeemBinding settingsMembershipRedeemLayout,
                                      @NonNull ConstraintLayout settingsOpenGooglePlaySubscriptionManagementLayout,
                                      @NonNull TextView settingsOpenGooglePlaySubscriptionManagementSubTitle,
                                      @NonNull TextView settingsOpenGooglePlaySubscriptionManagementTitle,
                                      @NonNull LinearLayout settingsRedeemLayout,
                                      @NonNull ConstraintLayout settingsResendIabReceiptLayout,
                                      @NonNull TextView settingsResendIabReceiptSubTitle,
                                      @NonNull TextView settingsResendIabReceiptTitle,
                                      @NonNull ConstraintLayout settingsSubscribeLayout,
                                      @NonNull TextView settingsSubscribeLayoutSubTitle,
                                      @NonNull TextView settingsSubscribeLayoutTitle) {
        this.root = rootView;
        this.settingsMembershipLayout = settingsMembershipLayout;
        this.settingsMembershipRedeemLayout = settingsMembershipRedeemLayout;
        this.settingsOpenGooglePlaySubscriptionManagementLayout =
                settingsOpenGooglePlaySubscriptionManagementLayout;
        this.settingsOpenGooglePlaySubscriptionManagementSubTitle =
                settingsOpenGooglePlaySubscriptionManagementSubTitle;
        this.settingsOpenGooglePlaySubscriptionManagementTitle =
                settingsOpenGooglePlaySubscriptionManagementTitle;
        this.settingsRedeemLayout = settingsRedeemLayout;
        this.settingsResendIabReceiptLayout = settingsResendIabReceiptLayout;
        this.settingsResendIabReceiptSubTitle = settingsResendIabReceiptSubTitle;
        this.settingsResendIabReceiptTitle = settingsResendIabReceiptTitle;
        this.settingsSubscribeLayout = settingsSubscribeLayout;
        this.settingsSubscribeLayoutSubTitle = settingsSubscribeLayoutSubTitle;
        this.settingsSubscribeLayoutTitle = settingsSubscribeLayoutTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SettingsMembershipBinding inflate(@NonNull
                                                            LayoutInflater inflater) {
        // With no parent, layout parameters declared on the layout's root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsMembershipBinding inflate(@NonNull
                                                            LayoutInflater inflater, @Nullable
                                                            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root, not the
        // parent, which is the view bind expects.
        View root = inflater.inflate(R.layout.activity_settings_membership, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsMembershipBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so that a missing view can be reported.
        int id;
        // Every failed lookup leaves the block with id still holding the id that failed, either
        // through break or by falling past its if. Only the fully successful path returns inside.
        missingId:
        {
            // The root must itself be a LinearLayout; any other type throws ClassCastException
            // rather than the missing-view error.
            LinearLayout settingsMembershipLayout = (LinearLayout) rootView;

            // Lookups run in a fixed order and stop at the first miss. For example, if the redeem
            // layout is found but the subscription-management subtitle is not, id holds
            // settings_open_google_play_subscription_management_sub_title when the block exits,
            // and the exception names that resource.
            id = R.id.settings_membership_redeem_layout;
            View settingsMembershipRedeemLayout = ViewFinder.findDescendantView(rootView, id);
            if (settingsMembershipRedeemLayout != null) {
                // The nested bind may itself throw if the included layout lacks one of its own
                // views.
                SettingsMembershipRedeemBinding binding
                        = SettingsMembershipRedeemBinding.bind(settingsMembershipRedeemLayout);
                id = R.id.settings_open_google_play_subscription_management_layout;
                ConstraintLayout settingsOpenGooglePlaySubscriptionManagementLayout
                        = (ConstraintLayout) ViewFinder.findDescendantView(rootView, id);
                if (settingsOpenGooglePlaySubscriptionManagementLayout != null) {
                    id = R.id.settings_open_google_play_subscription_management_sub_title;
                    TextView settingsOpenGooglePlaySubscriptionManagementSubTitle
                            = (TextView) ViewFinder.findDescendantView(rootView, id);
                    if (settingsOpenGooglePlaySubscriptionManagementSubTitle != null) {
                        id = R.id.settings_open_google_play_subscription_management_title;
                        TextView settingsOpenGooglePlaySubscriptionManagementTitle
                                = (TextView) ViewFinder.findDescendantView(rootView, id);
                        if (settingsOpenGooglePlaySubscriptionManagementTitle != null) {
                            id = R.id.settings_redeem_layout;
                            LinearLayout settingsRedeemLayout = (LinearLayout) ViewFinder.findDescendantView(rootView, id);
                            if (settingsRedeemLayout != null) {
                                id = R.id.settings_resend_iab_receipt_layout;
                                ConstraintLayout settingsResendIabReceiptLayout
                                        = (ConstraintLayout) ViewFinder.findDescendantView(rootView, id);
                                if (settingsResendIabReceiptLayout != null) {
                                    id = R.id.settings_resend_iab_receipt_sub_title;
                                    TextView settingsResendIabReceiptSubTitle
                                            = (TextView) ViewFinder.findDescendantView(rootView, id);
                                    if (settingsResendIabReceiptSubTitle != null) {
                                        id = R.id.settings_resend_iab_receipt_title;
                                        TextView settingsResendIabReceiptTitle
                                                = (TextView) ViewFinder.findDescendantView(rootView, id);
                                        if (settingsResendIabReceiptTitle != null) {
                                            id = R.id.settings_subscribe_layout;
                                            ConstraintLayout settingsSubscribeLayout
                                                    = (ConstraintLayout) ViewFinder.findDescendantView(rootView, id);
                                            if (settingsSubscribeLayout != null) {
                                                id = R.id.settings_subscribe_layout_sub_title;
                                                TextView settingsSubscribeLayoutSubTitle
                                                        = (TextView) ViewFinder.findDescendantView(rootView, id);
                                                if (settingsSubscribeLayoutSubTitle != null) {
                                                    id = R.id.settings_subscribe_layout_title;
                                                    TextView settingsSubscribeLayoutTitle
                                                            = (TextView) ViewFinder.findDescendantView(rootView, id);
                                                    if (settingsSubscribeLayoutTitle != null) {
                                                        // Every view was found, so rootView is passed both
                                                        // as the root and as the membership layout.
                                                        return new SettingsMembershipBinding((LinearLayout) rootView,
                                                                settingsMembershipLayout, binding,
                                                                settingsOpenGooglePlaySubscriptionManagementLayout,
                                                                settingsOpenGooglePlaySubscriptionManagementSubTitle,
                                                                settingsOpenGooglePlaySubscriptionManagementTitle,
                                                                settingsRedeemLayout,
                                                                settingsResendIabReceiptLayout,
                                                                settingsResendIabReceiptSubTitle,
                                                                settingsResendIabReceiptTitle,
                                                                settingsSubscribeLayout, settingsSubscribeLayoutSubTitle,
                                                                settingsSubscribeLayoutTitle);
                                                    }
                                                    break missingId;
                                                }
                                                break missingId;
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                }
            }
        }
        // Turns the failing id into its full resource name, so the message names the view in the
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
