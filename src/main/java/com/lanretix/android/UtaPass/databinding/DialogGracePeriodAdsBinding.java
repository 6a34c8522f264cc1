/*
 * Holds typed references to the dialog_grace_period_ads layout: a LinearLayout root, a close
 * ImageView and a nested binding for an included subtree. inflate creates the tree and hands its
 * root to bind. bind finds the close image and the subtree root by ID, wraps the subtree with
 * ViewMyUtaGpSellingTriggerBinding.bind, and throws, naming the ID, if either lookup fails.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class DialogGracePeriodAdsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView gracePeriodAdsClose;

    /**
     * Built by passing the view found under view_my_uta_gp_selling_trigger_layout to
     * ViewMyUtaGpSellingTriggerBinding.bind, rather than holding that view directly.
     */
    @NonNull
    public final ViewMyUtaGpSellingTriggerBinding viewMyUtaGpSellingTriggerLayout;

    private DialogGracePeriodAdsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView gracePeriodAdsClose,
            @NonNull ViewMyUtaGpSellingTriggerBinding viewMyUtaGpSellingTriggerLayout) {
        this.rootView = rootView;
        this.gracePeriodAdsClose = gracePeriodAdsClose;
        this.viewMyUtaGpSellingTriggerLayout = viewMyUtaGpSellingTriggerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGracePeriodAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGracePeriodAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated LinearLayout is returned rather than parent; a
        // true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_grace_period_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGracePeriodAdsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.grace_period_ads_close;
            ImageView gracePeriodAdsClose = ViewBindings.findChildViewById(rootView, id);
            if (gracePeriodAdsClose == null) {
                break missingId;
            }

            id = R.id.view_my_uta_gp_selling_trigger_layout;
            // Fetched as a plain View because only its presence is checked here; typed access to
            // its contents comes from the nested binding.
            View viewMyUtaGpSellingTriggerLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewMyUtaGpSellingTriggerLayout == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates out of this method before this object
            // is built.
            ViewMyUtaGpSellingTriggerBinding binding_viewMyUtaGpSellingTriggerLayout = ViewMyUtaGpSellingTriggerBinding.bind(viewMyUtaGpSellingTriggerLayout);

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new DialogGracePeriodAdsBinding((LinearLayout) rootView, gracePeriodAdsClose,
                    binding_viewMyUtaGpSellingTriggerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
