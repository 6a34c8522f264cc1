/*
 * Holds typed references to the dialog_myuta_max_quota layout: a LinearLayout root, a CheckBox, a
 * close ImageView and a confirm TextView. inflate builds the tree and passes its root to bind.
 * bind looks the three views up by ID in a fixed order and returns a new instance only when all
 * are found; otherwise it throws, naming the first missing ID.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class DialogMyutaMaxQuotaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkboxNeverShowAgain;

    @NonNull
    public final ImageView myutaMaxQuotaClose;

    @NonNull
    public final TextView myutaMaxQuotaConfirm;

    /**
     * Private, so instances come only from bind once all three views are non-null.
     */
    private DialogMyutaMaxQuotaBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkboxNeverShowAgain, @NonNull ImageView myutaMaxQuotaClose,
            @NonNull TextView myutaMaxQuotaConfirm) {
        this.rootView = rootView;
        this.checkboxNeverShowAgain = checkboxNeverShowAgain;
        this.myutaMaxQuotaClose = myutaMaxQuotaClose;
        this.myutaMaxQuotaConfirm = myutaMaxQuotaConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMyutaMaxQuotaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMyutaMaxQuotaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the LinearLayout itself is returned; parent, if given, still
        // shapes its layout params.
        View root = inflater.inflate(R.layout.dialog_myuta_max_quota, parent, false);
        // Requires a non-null parent, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMyutaMaxQuotaBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves the failing ID in it. With the checkbox
        // present but myuta_max_quota_close missing, the error names myuta_max_quota_close and the
        // confirm lookup is skipped.
        missingId: {
            id = R.id.checkbox_never_show_again;
            CheckBox checkboxNeverShowAgain = ViewBindings.findChildViewById(rootView, id);
            if (checkboxNeverShowAgain == null) {
                break missingId;
            }

            id = R.id.myuta_max_quota_close;
            ImageView myutaMaxQuotaClose = ViewBindings.findChildViewById(rootView, id);
            if (myutaMaxQuotaClose == null) {
                break missingId;
            }

            id = R.id.myuta_max_quota_confirm;
            TextView myutaMaxQuotaConfirm = ViewBindings.findChildViewById(rootView, id);
            if (myutaMaxQuotaConfirm == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new DialogMyutaMaxQuotaBinding((LinearLayout) rootView, checkboxNeverShowAgain,
                    myutaMaxQuotaClose, myutaMaxQuotaConfirm);
        }
        // Converts the failing ID to its package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
