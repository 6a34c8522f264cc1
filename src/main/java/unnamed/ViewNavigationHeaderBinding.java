/*
 * View binding for the view_navigation_header layout. It inflates the layout, finds eleven
 * required descendant views by id and exposes them, with the root, as typed final fields. inflate
 * always goes through bind, so inflated and existing views follow the same lookup and failure
 * rules. bind looks the children up one at a time in a fixed order and stops at the first missing
 * one, reporting its resource name in a NullPointerException. headerUserInfoLayout is not looked
 * up; it is the root view itself.
 */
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewNavigationHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Same object as root; bind assigns the root view here instead of searching for a child.
     */
    @NonNull
    public final LinearLayout headerUserInfoLayout;

    @NonNull
    public final RelativeLayout synapseAccountLayout;

    @NonNull
    public final TextView synapseAccountLoginButton;

    @NonNull
    public final TextView synapseAccountSubtitle;

    @NonNull
    public final ImageView synapseMyutaInfoDivider;

    @NonNull
    public final CardView synapseMyutaInfoLayout;

    @NonNull
    public final TextView synapseMyutaInfoRemainingCount;

    @NonNull
    public final LinearLayout synapseMyutaInfoRemainingLayout;

    @NonNull
    public final TextView synapseMyutaInfoUsedCount;

    @NonNull
    public final LinearLayout synapseMyutaInfoUsedLayout;

    @NonNull
    public final CardView synapseMyutaIntroLayout;

    @NonNull
    public final LinearLayout synapseMyutaIntroMore;

    /**
     * Takes views that have already been found and checks nothing, so a caller other than bind
     * must supply the non-null views itself.
     */
    public ViewNavigationHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerUserInfoLayout, @NonNull RelativeLayout synapseAccountLayout, @NonNull TextView synapseAccountLoginButton, @NonNull TextView synapseAccountSubtitle, @NonNull ImageView synapseMyutaInfoDivider, @NonNull CardView synapseMyutaInfoLayout, @NonNull TextView synapseMyutaInfoRemainingCount, @NonNull LinearLayout synapseMyutaInfoRemainingLayout, @NonNull TextView synapseMyutaInfoUsedCount, @NonNull LinearLayout synapseMyutaInfoUsedLayout, @NonNull CardView synapseMyutaIntroLayout, @NonNull LinearLayout synapseMyutaIntroMore) {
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

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ViewNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout params written for the root in the XML are not
        // resolved against any container.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ViewNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here and is done by addView below when requested, so a true
        // attachToParent needs a non-null parent. With a parent but no attach, the parent is still
        // used to build the root's layout params.
        View root = inflater.inflate(R.layout.view_navigation_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Inflating does not skip bind, so a layout missing any required id fails here just as a
        // direct bind call would.
        return bind(root);
    }

    @NonNull
    public static ViewNavigationHeaderBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup most recently tried. When a lookup returns null,
        // the nesting falls through with id still set to the missing view, which the error message
        // below names.
        int id = R.id.synapse_account_layout;
        // The root is cast rather than searched, so a root that is not a LinearLayout throws
        // ClassCastException before any lookup.
        LinearLayout headerUserInfoLayout = (LinearLayout)rootView;
        // findChildViewById searches the root's descendants. A view of the wrong type under a
        // required id throws ClassCastException at its cast instead of being reported as missing.
        RelativeLayout synapseAccountLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (synapseAccountLayout != null) {
            id = R.id.synapse_account_login_button;
            TextView synapseAccountLoginButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (synapseAccountLoginButton != null) {
                id = R.id.synapse_account_subtitle;
                TextView synapseAccountSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (synapseAccountSubtitle != null) {
                    id = R.id.synapse_myuta_info_divider;
                    ImageView synapseMyutaInfoDivider = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (synapseMyutaInfoDivider != null) {
                        id = R.id.synapse_myuta_info_layout;
                        CardView synapseMyutaInfoLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
                        if (synapseMyutaInfoLayout != null) {
                            id = R.id.synapse_myuta_info_remaining_count;
                            TextView synapseMyutaInfoRemainingCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (synapseMyutaInfoRemainingCount != null) {
                                id = R.id.synapse_myuta_info_remaining_layout;
                                LinearLayout synapseMyutaInfoRemainingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (synapseMyutaInfoRemainingLayout != null) {
                                    id = R.id.synapse_myuta_info_used_count;
                                    TextView synapseMyutaInfoUsedCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (synapseMyutaInfoUsedCount != null) {
                                        id = R.id.synapse_myuta_info_used_layout;
                                        LinearLayout synapseMyutaInfoUsedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (synapseMyutaInfoUsedLayout != null) {
                                            id = R.id.synapse_myuta_intro_layout;
                                            CardView synapseMyutaIntroLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
                                            if (synapseMyutaIntroLayout != null) {
                                                id = R.id.synapse_myuta_intro_more;
                                                LinearLayout synapseMyutaIntroMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (synapseMyutaIntroMore != null) {
                                                    // Reached only when all eleven lookups succeed. The
                                                    // root is passed twice, once as root and once as
                                                    // headerUserInfoLayout.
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

        // getResourceName turns the failing id into its full resource name, for example one ending
        // in id/synapse_myuta_intro_more when only the last lookup failed. It throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, since later ids are never checked; restoring
        // one missing view may reveal the next.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
