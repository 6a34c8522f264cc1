/*
 * Holds typed references to the dialog_myuta_ads layout: a RelativeLayout root, a close ImageView
 * and a nested binding for an included subtree. inflate creates the tree and hands its root to
 * bind. bind finds both views by ID and wraps the subtree root with
 * ViewMyUtaSellingTriggerBinding.bind; any failed lookup throws with that ID's resource name.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class DialogMyutaAdsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView myutaAdsClose;

    /**
     * Created from the view found under view_my_uta_selling_trigger_layout by
     * ViewMyUtaSellingTriggerBinding.bind, not stored as the raw view.
     */
    @NonNull
    public final ViewMyUtaSellingTriggerBinding viewMyUtaSellingTriggerLayout;

    private DialogMyutaAdsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView myutaAdsClose,
            @NonNull ViewMyUtaSellingTriggerBinding viewMyUtaSellingTriggerLayout) {
        this.rootView = rootView;
        this.myutaAdsClose = myutaAdsClose;
        this.viewMyUtaSellingTriggerLayout = viewMyUtaSellingTriggerLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMyutaAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMyutaAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root is returned rather than parent; attaching
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_myuta_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMyutaAdsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The close button is checked first, so if both views are missing the error names
            // myuta_ads_close.
            id = R.id.myuta_ads_close;
            ImageView myutaAdsClose = ViewBindings.findChildViewById(rootView, id);
            if (myutaAdsClose == null) {
                break missingId;
            }

            id = R.id.view_my_uta_selling_trigger_layout;
            View viewMyUtaSellingTriggerLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewMyUtaSellingTriggerLayout == null) {
                break missingId;
            }
            // Runs only after the subtree root is found. An exception thrown by the nested bind
            // leaves this method without building the object.
            ViewMyUtaSellingTriggerBinding binding_viewMyUtaSellingTriggerLayout = ViewMyUtaSellingTriggerBinding.bind(viewMyUtaSellingTriggerLayout);

            // Throws ClassCastException if rootView is not a RelativeLayout.
            return new DialogMyutaAdsBinding((RelativeLayout) rootView, myutaAdsClose,
                    binding_viewMyUtaSellingTriggerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
