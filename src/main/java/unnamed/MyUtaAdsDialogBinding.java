package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanretix.android.UtaPass.R;

public final class MyUtaAdsDialogBinding implements HasRootView {
    @NonNull3
    public final RelativeLayout rootView;
    @NonNull3
    public final ImageView myutaAdsClose;
    @NonNull3
    public final ViewMyUtaSellingTriggerLayoutBinding viewMyUtaSellingTriggerLayout;

    public MyUtaAdsDialogBinding(@NonNull3 RelativeLayout rootView, @NonNull3 ImageView myutaAdsClose, @NonNull3 ViewMyUtaSellingTriggerLayoutBinding viewMyUtaSellingTriggerLayout) {
        this.rootView = rootView;
        this.myutaAdsClose = myutaAdsClose;
        this.viewMyUtaSellingTriggerLayout = viewMyUtaSellingTriggerLayout;
    }

    @NonNull3
    public static MyUtaAdsDialogBinding bind(@NonNull3 View rootView) {
        int i = R.id.myuta_ads_close;
        ImageView myutaAdsClose = (ImageView) ViewFinder.findDescendantView(rootView, R.id.myuta_ads_close);
        if (myutaAdsClose != null) {
            i = R.id.view_my_uta_selling_trigger_layout;
            View viewMyUtaSellingTriggerLayout = ViewFinder.findDescendantView(rootView, R.id.view_my_uta_selling_trigger_layout);
            if (viewMyUtaSellingTriggerLayout != null) {
                ViewMyUtaSellingTriggerLayoutBinding binding = ViewMyUtaSellingTriggerLayoutBinding.bind(viewMyUtaSellingTriggerLayout);
                return new MyUtaAdsDialogBinding((RelativeLayout) rootView, myutaAdsClose, binding);
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull3
    public static MyUtaAdsDialogBinding inflate(@NonNull3 LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull3
    public static MyUtaAdsDialogBinding inflateWithParent(@NonNull3 LayoutInflater inflater, @Nullable5 ViewGroup parent, boolean attachToParent) {
        View sourceView = inflater.inflate(R.layout.dialog_myuta_ads, parent, false);
        if (attachToParent) {
            parent.addView(sourceView);
        }
        return bind(sourceView);
    }

    @Override
    @NonNull3
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
