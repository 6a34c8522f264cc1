/*
 * Connects the dialog_myuta_saved layout to typed view references. inflate builds the view tree
 * and passes its root to bind. bind looks up the close image and the confirm text by id and either
 * returns a binding that holds all three views or throws. The fields are final and set once in the
 * private constructor, so inflate and bind are the only ways to get an instance.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

/**
 * DialogMyutaSavedBindingクラスです。
 */
public final class DialogMyutaSavedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView myutaSavedClose;

    @NonNull
    public final TextView myutaSavedConfirm;

    private DialogMyutaSavedBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView myutaSavedClose, @NonNull TextView myutaSavedConfirm) {
        this.rootView = rootView;
        this.myutaSavedClose = myutaSavedClose;
        this.myutaSavedConfirm = myutaSavedConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMyutaSavedBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMyutaSavedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets parent supply layout params while
        // this method does the attaching itself. When attachToParent is true, parent must be
        // non-null or addView fails.
        View root = inflater.inflate(R.layout.dialog_myuta_saved, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMyutaSavedBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id is set to the view being searched for. A break therefore leaves
        // it naming the first view that was not found: the close view is checked before the
        // confirm view.
        missingId: {
            id = R.id.myuta_saved_close;
            ImageView myutaSavedClose = ViewBindings.findChildViewById(rootView, id);
            if (myutaSavedClose == null) {
                break missingId;
            }

            id = R.id.myuta_saved_confirm;
            TextView myutaSavedConfirm = ViewBindings.findChildViewById(rootView, id);
            if (myutaSavedConfirm == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout; any other root type
            // throws ClassCastException here.
            return new DialogMyutaSavedBinding((LinearLayout) rootView, myutaSavedClose,
                    myutaSavedConfirm);
        }
        // Converts the numeric id into its resource name, so the exception message names the view
        // instead of giving a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
