/*
 * Holds typed references to the dialog_cancel_download_options layout: a LinearLayout root, two
 * radio buttons and a radio group. inflate creates the tree and passes its root to bind. bind
 * finds the three views by ID in a fixed order and either returns a new instance or throws with
 * the resource name of the first ID it did not find.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class DialogCancelDownloadOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton radioButtonStopAll;

    @NonNull
    public final RadioButton radioButtonStopSingle;

    @NonNull
    public final RadioGroup radioGroupStopOption;

    /**
     * Only bind calls this, after every lookup has returned non-null.
     */
    private DialogCancelDownloadOptionsBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton radioButtonStopAll, @NonNull RadioButton radioButtonStopSingle,
            @NonNull RadioGroup radioGroupStopOption) {
        this.rootView = rootView;
        this.radioButtonStopAll = radioButtonStopAll;
        this.radioButtonStopSingle = radioButtonStopSingle;
        this.radioGroupStopOption = radioGroupStopOption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancelDownloadOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancelDownloadOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the inflated root, not parent, is returned; a given parent
        // still supplies suitable layout params.
        View root = inflater.inflate(R.layout.dialog_cancel_download_options, parent, false);
        // parent must be non-null here, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancelDownloadOptionsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here with id still set to that ID. If the stop-all button is
        // absent, the error names radio_button_stop_all and the two later lookups never run.
        missingId: {
            id = R.id.radio_button_stop_all;
            RadioButton radioButtonStopAll = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonStopAll == null) {
                break missingId;
            }

            id = R.id.radio_button_stop_single;
            RadioButton radioButtonStopSingle = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonStopSingle == null) {
                break missingId;
            }

            id = R.id.radio_group_stop_option;
            RadioGroup radioGroupStopOption = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupStopOption == null) {
                break missingId;
            }

            // Throws ClassCastException when rootView is not a LinearLayout.
            return new DialogCancelDownloadOptionsBinding((LinearLayout) rootView, radioButtonStopAll,
                    radioButtonStopSingle, radioGroupStopOption);
        }
        // getResourceName turns the failing ID into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
