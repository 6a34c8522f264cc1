/*
 * Connects the dialog_view_with_footer_message layout to two text views, a main message and a
 * footer message. inflate builds the LinearLayout tree and calls bind. bind looks up the footer
 * view first and then the main message, and either returns a binding that holds both with the root
 * or throws for the first one missing. The binding holds references only; setting the messages'
 * text is left to its users.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

/**
 * DialogViewWithFooterMessageBindingクラスです。
 */
public final class DialogViewWithFooterMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogFooterMessage;

    /**
     * Bound from the dialog_message id; like the footer field, it is never null after bind.
     */
    @NonNull
    public final TextView dialogMessage;

    private DialogViewWithFooterMessageBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dialogFooterMessage, @NonNull TextView dialogMessage) {
        this.rootView = rootView;
        this.dialogFooterMessage = dialogFooterMessage;
        this.dialogMessage = dialogMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogViewWithFooterMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogViewWithFooterMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent, when given, only determines the root's layout params here; adding it to parent
        // is a separate step that needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_view_with_footer_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogViewWithFooterMessageBinding bind(@NonNull View rootView) {
        int id;
        // Because id is set before each lookup, a missing footer view is reported and the main
        // message is never checked.
        missingId: {
            id = R.id.dialog_footer_message;
            TextView dialogFooterMessage = ViewBindings.findChildViewById(rootView, id);
            if (dialogFooterMessage == null) {
                break missingId;
            }

            id = R.id.dialog_message;
            TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (dialogMessage == null) {
                break missingId;
            }

            // Runs only after both text views are found; the cast requires a LinearLayout root.
            return new DialogViewWithFooterMessageBinding((LinearLayout) rootView,
                    dialogFooterMessage, dialogMessage);
        }
        // Resolves the failed id to its resource name so that the exception identifies which of
        // the two views is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
