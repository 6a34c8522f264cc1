/*
 * Holds typed references to the views of the dialog_myuta_ads layout: a close ImageView and a
 * nested binding for the selling trigger layout. inflate and inflateWithParent create the layout
 * and hand it to bind. bind finds each child, binds the nested layout through
 * ViewMyUtaSellingTriggerLayoutBinding.bind, and builds this object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MyUtaAdsDialogBinding implements HasRootView {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView myutaAdsClose;
    @NonNull
    public final ViewMyUtaSellingTriggerLayoutBinding viewMyUtaSellingTriggerLayout;

    public MyUtaAdsDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView myutaAdsClose, @NonNull ViewMyUtaSellingTriggerLayoutBinding viewMyUtaSellingTriggerLayout) {
        this.rootView = rootView;
        this.myutaAdsClose = myutaAdsClose;
        this.viewMyUtaSellingTriggerLayout = viewMyUtaSellingTriggerLayout;
    }

    @NonNull
    public static MyUtaAdsDialogBinding bind(@NonNull View rootView) {
        // i tracks the id being looked up so a missing view is reported by name; if the close
        // button exists but the trigger layout does not, the message names
        // view_my_uta_selling_trigger_layout.
        int i = R.id.myuta_ads_close;
        ImageView myutaAdsClose = (ImageView) ViewFinder.findDescendantView(rootView, R.id.myuta_ads_close);
        if (myutaAdsClose != null) {
            i = R.id.view_my_uta_selling_trigger_layout;
            View viewMyUtaSellingTriggerLayout = ViewFinder.findDescendantView(rootView, R.id.view_my_uta_selling_trigger_layout);
            if (viewMyUtaSellingTriggerLayout != null) {
                // The nested layout is found as a plain View and then wrapped by its own binding
                // class rather than stored as a View.
                ViewMyUtaSellingTriggerLayoutBinding binding = ViewMyUtaSellingTriggerLayoutBinding.bind(viewMyUtaSellingTriggerLayout);
                return new MyUtaAdsDialogBinding((RelativeLayout) rootView, myutaAdsClose, binding);
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MyUtaAdsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static MyUtaAdsDialogBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached during inflation and is added to parent afterwards only if
        // attachToParent is true, in which case parent must not be null.
        View sourceView = inflater.inflate(R.layout.dialog_myuta_ads, parent, false);
        if (attachToParent) {
            parent.addView(sourceView);
        }
        return bind(sourceView);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
