package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanretix.android.UtaPass.R;

public final class ViewNavigationHeaderBinding implements We4 {
    @sm2
    public final LinearLayout root;

    @sm2
    public final LinearLayout headerUserInfoLayout;

    @sm2
    public final RelativeLayout synapseAccountLayout;

    @sm2
    public final TextView synapseAccountLoginButton;

    @sm2
    public final TextView synapseAccountSubtitle;

    @sm2
    public final ImageView synapseMyutaInfoDivider;

    @sm2
    public final CardView synapseMyutaInfoLayout;

    @sm2
    public final TextView synapseMyutaInfoRemainingCount;

    @sm2
    public final LinearLayout synapseMyutaInfoRemainingLayout;

    @sm2
    public final TextView synapseMyutaInfoUsedCount;

    @sm2
    public final LinearLayout synapseMyutaInfoUsedLayout;

    @sm2
    public final CardView synapseMyutaIntroLayout;

    @sm2
    public final LinearLayout synapseMyutaIntroMore;

    public ViewNavigationHeaderBinding(@sm2 LinearLayout rootView, @sm2 LinearLayout headerUserInfoLayout, @sm2 RelativeLayout synapseAccountLayout, @sm2 TextView synapseAccountLoginButton, @sm2 TextView synapseAccountSubtitle, @sm2 ImageView synapseMyutaInfoDivider, @sm2 CardView synapseMyutaInfoLayout, @sm2 TextView synapseMyutaInfoRemainingCount, @sm2 LinearLayout synapseMyutaInfoRemainingLayout, @sm2 TextView synapseMyutaInfoUsedCount, @sm2 LinearLayout synapseMyutaInfoUsedLayout, @sm2 CardView synapseMyutaIntroLayout, @sm2 LinearLayout synapseMyutaIntroMore) {
        this.root = rootView;
        this.headerUserInfoLayout = headerUserInfoLayout;
        this.synapseAccountLayout = synapseAccountLayout;
        this.synapseAccountLoginButton = synapseAccountLoginButton;
        this.synapseAccountSubtitle = synapseAccountSubtitle;
        this.synapseMyutaInfoDivider = synapseMyutaInfoDivider;
        this.synapseMyutaInfoLayout = synapseMyutaInfoLayout;
        this.synapseMyutaInfoRemainingCount = synapseMyutaInfoRemainingCount;
        this.synapseMyutaInfoRemainingLayout = synapseMyutaInfoRemainingLayout;
        this.synapseMyutaInfoUsedCount = synapseMyutaInfoUsedCount;
        this.synapseMyutaInfoUsedLayout = synapseMyutaInfoUsedLayout;
        this.synapseMyutaIntroLayout = synapseMyutaIntroLayout;
        this.synapseMyutaIntroMore = synapseMyutaIntroMore;
    }

    @sm2
    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    @sm2
    public static ViewNavigationHeaderBinding inflate(@sm2 LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @sm2
    public static ViewNavigationHeaderBinding inflate(@sm2 LayoutInflater inflater, @lp2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_navigation_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @sm2
    public static ViewNavigationHeaderBinding bind(@sm2 View rootView) {
        int id = R.id.synapse_account_layout;
        LinearLayout headerUserInfoLayout = (LinearLayout)rootView;
        RelativeLayout synapseAccountLayout = (RelativeLayout) Xe4.a(rootView, id);
        if (synapseAccountLayout != null) {
            id = R.id.synapse_account_login_button;
            TextView synapseAccountLoginButton = (TextView) Xe4.a(rootView, id);
            if (synapseAccountLoginButton != null) {
                id = R.id.synapse_account_subtitle;
                TextView synapseAccountSubtitle = (TextView) Xe4.a(rootView, id);
                if (synapseAccountSubtitle != null) {
                    id = R.id.synapse_myuta_info_divider;
                    ImageView synapseMyutaInfoDivider = (ImageView) Xe4.a(rootView, id);
                    if (synapseMyutaInfoDivider != null) {
                        id = R.id.synapse_myuta_info_layout;
                        CardView synapseMyutaInfoLayout = (CardView) Xe4.a(rootView, id);
                        if (synapseMyutaInfoLayout != null) {
                            id = R.id.synapse_myuta_info_remaining_count;
                            TextView synapseMyutaInfoRemainingCount = (TextView) Xe4.a(rootView, id);
                            if (synapseMyutaInfoRemainingCount != null) {
                                id = R.id.synapse_myuta_info_remaining_layout;
                                LinearLayout synapseMyutaInfoRemainingLayout = (LinearLayout) Xe4.a(rootView, id);
                                if (synapseMyutaInfoRemainingLayout != null) {
                                    id = R.id.synapse_myuta_info_used_count;
                                    TextView synapseMyutaInfoUsedCount = (TextView) Xe4.a(rootView, id);
                                    if (synapseMyutaInfoUsedCount != null) {
                                        id = R.id.synapse_myuta_info_used_layout;
                                        LinearLayout synapseMyutaInfoUsedLayout = (LinearLayout) Xe4.a(rootView, id);
                                        if (synapseMyutaInfoUsedLayout != null) {
                                            id = R.id.synapse_myuta_intro_layout;
                                            CardView synapseMyutaIntroLayout = (CardView) Xe4.a(rootView, id);
                                            if (synapseMyutaIntroLayout != null) {
                                                id = R.id.synapse_myuta_intro_more;
                                                LinearLayout synapseMyutaIntroMore = (LinearLayout) Xe4.a(rootView, id);
                                                if (synapseMyutaIntroMore != null) {
                                                    return new ViewNavigationHeaderBinding((LinearLayout) rootView, headerUserInfoLayout, synapseAccountLayout, synapseAccountLoginButton, synapseAccountSubtitle, synapseMyutaInfoDivider, synapseMyutaInfoLayout, synapseMyutaInfoRemainingCount, synapseMyutaInfoRemainingLayout, synapseMyutaInfoUsedCount, synapseMyutaInfoUsedLayout, synapseMyutaIntroLayout, synapseMyutaIntroMore);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
