package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanretix.android.UtaPass.R;

public final class SettingsMembershipBinding implements HasRootView {
    @NonNull3
    public final LinearLayout root;

    @NonNull3
    public final LinearLayout settingsMembershipLayout;

    @NonNull3
    public final SettingsMembershipRedeemBinding settingsMembershipRedeemLayout;

    @NonNull3
    public final ConstraintLayout settingsOpenGooglePlaySubscriptionManagementLayout;

    @NonNull3
    public final TextView settingsOpenGooglePlaySubscriptionManagementSubTitle;

    @NonNull3
    public final TextView settingsOpenGooglePlaySubscriptionManagementTitle;

    @NonNull3
    public final LinearLayout settingsRedeemLayout;

    @NonNull3
    public final ConstraintLayout settingsResendIabReceiptLayout;

    @NonNull3
    public final TextView settingsResendIabReceiptSubTitle;

    @NonNull3
    public final TextView settingsResendIabReceiptTitle;

    @NonNull3
    public final ConstraintLayout settingsSubscribeLayout;

    @NonNull3
    public final TextView settingsSubscribeLayoutSubTitle;

    @NonNull3
    public final TextView settingsSubscribeLayoutTitle;

    public SettingsMembershipBinding(@NonNull3 LinearLayout rootView,
                                      @NonNull3 LinearLayout settingsMembershipLayout, @NonNull3 SettingsMembershipRedeemBinding settingsMembershipRedeemLayout,
                                      @NonNull3 ConstraintLayout settingsOpenGooglePlaySubscriptionManagementLayout,
                                      @NonNull3 TextView settingsOpenGooglePlaySubscriptionManagementSubTitle,
                                      @NonNull3 TextView settingsOpenGooglePlaySubscriptionManagementTitle,
                                      @NonNull3 LinearLayout settingsRedeemLayout,
                                      @NonNull3 ConstraintLayout settingsResendIabReceiptLayout,
                                      @NonNull3 TextView settingsResendIabReceiptSubTitle,
                                      @NonNull3 TextView settingsResendIabReceiptTitle,
                                      @NonNull3 ConstraintLayout settingsSubscribeLayout,
                                      @NonNull3 TextView settingsSubscribeLayoutSubTitle,
                                      @NonNull3 TextView settingsSubscribeLayoutTitle) {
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
    @NonNull3
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull3
    public static SettingsMembershipBinding inflate(@NonNull3
                                                            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull3
    public static SettingsMembershipBinding inflate(@NonNull3
                                                            LayoutInflater inflater, @Nullable5
                                                            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settings_membership, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull3
    public static SettingsMembershipBinding bind(@NonNull3 View rootView) {
        // The id of the view being looked up is kept so that a missing view can be reported.
        int id;
        missingId:
        {
            LinearLayout settingsMembershipLayout = (LinearLayout) rootView;

            id = R.id.settings_membership_redeem_layout;
            View settingsMembershipRedeemLayout = ViewFinder.findDescendantView(rootView, id);
            if (settingsMembershipRedeemLayout != null) {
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
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
