/*
 * View binding for a dialog layout whose root is a LinearLayout holding a close ImageView and an
 * included layout, which is bound through GracePeriodAdsBinding. inflate builds the layout,
 * attaches it to the parent if asked, then calls bind. bind looks up each required child by id and
 * stops at the first one missing. In that case it throws NullPointerException naming that id's
 * resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogGracePeriodAdsBinding implements HasRootView {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView gracePeriodAdsClose;

    @NonNull
    public final GracePeriodAdsBinding viewMyUtaGpSellingTriggerLayout;

    public DialogGracePeriodAdsBinding(@NonNull LinearLayout rootView, @NonNull ImageView gracePeriodAdsClose, @NonNull GracePeriodAdsBinding viewMyUtaGpSellingTriggerLayout) {
        this.rootView = rootView;
        this.gracePeriodAdsClose = gracePeriodAdsClose;
        this.viewMyUtaGpSellingTriggerLayout = viewMyUtaGpSellingTriggerLayout;
    }

    @NonNull
    public static DialogGracePeriodAdsBinding bind(@NonNull View rootView) {
        // missingId always holds the id of the lookup in progress, so the exception below names
        // whichever lookup failed.
        int missingId = R.id.grace_period_ads_close;
        ImageView imageView = (ImageView) ViewFinder.findDescendantView(rootView, missingId);
        if (imageView != null) {
            missingId = R.id.view_my_uta_gp_selling_trigger_layout;
            View triggerLayoutView = ViewFinder.findDescendantView(rootView, missingId);
            if (triggerLayoutView != null) {
                // The root itself must be a LinearLayout, because it is cast directly. The
                // included view is wrapped by its own binding's bind.
                return new DialogGracePeriodAdsBinding((LinearLayout) rootView, imageView, GracePeriodAdsBinding.bind(triggerLayoutView));
            }
        }
        // Reached when either lookup returned null.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DialogGracePeriodAdsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGracePeriodAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own root rather
        // than the parent. Any attaching is then done explicitly below.
        View inflatedView = inflater.inflate(R.layout.dialog_grace_period_ads, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
