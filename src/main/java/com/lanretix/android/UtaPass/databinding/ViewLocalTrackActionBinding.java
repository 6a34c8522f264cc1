/*
 * Wraps the inflated view_local_track_action layout, whose root is a ConstraintLayout, and holds
 * typed references to four of its child views so callers skip repeated lookups. Either inflate
 * overload produces the root view and passes it to bind. bind finds each child by id, checks them
 * in a fixed order and only then calls the private constructor, so no field of a returned object
 * is null. A layout lacking any of these ids makes bind throw rather than return a partial object.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.DonutProgress;

public final class ViewLocalTrackActionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout viewLocalTrackActionDownloadLayout;

    @NonNull
    public final DonutProgress viewLocalTrackActionDownloadProgress;

    @NonNull
    public final TextView viewLocalTrackActionDownloadText;

    @NonNull
    public final LinearLayout viewLocalTrackActionMoreLayout;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded; the
     * arguments are stored without further checks.
     */
    private ViewLocalTrackActionBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout viewLocalTrackActionDownloadLayout,
            @NonNull DonutProgress viewLocalTrackActionDownloadProgress,
            @NonNull TextView viewLocalTrackActionDownloadText,
            @NonNull LinearLayout viewLocalTrackActionMoreLayout) {
        this.rootView = rootView;
        this.viewLocalTrackActionDownloadLayout = viewLocalTrackActionDownloadLayout;
        this.viewLocalTrackActionDownloadProgress = viewLocalTrackActionDownloadProgress;
        this.viewLocalTrackActionDownloadText = viewLocalTrackActionDownloadText;
        this.viewLocalTrackActionMoreLayout = viewLocalTrackActionMoreLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLocalTrackActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLocalTrackActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout parameters can be built for it, and the
        // inflater is told not to attach; attaching is left to the explicit addView below. Calling
        // with attachToParent true and a null parent reaches parent.addView on null and throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_local_track_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLocalTrackActionBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        // Lookups run in field order and stop at the first child not found, so with both the
        // progress and text views absent the error names
        // view_local_track_action_download_progress.
        missingId: {
            id = R.id.view_local_track_action_download_layout;
            LinearLayout viewLocalTrackActionDownloadLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewLocalTrackActionDownloadLayout == null) {
                break missingId;
            }

            id = R.id.view_local_track_action_download_progress;
            DonutProgress viewLocalTrackActionDownloadProgress = ViewBindings.findChildViewById(rootView, id);
            if (viewLocalTrackActionDownloadProgress == null) {
                break missingId;
            }

            id = R.id.view_local_track_action_download_text;
            TextView viewLocalTrackActionDownloadText = ViewBindings.findChildViewById(rootView, id);
            if (viewLocalTrackActionDownloadText == null) {
                break missingId;
            }

            id = R.id.view_local_track_action_more_layout;
            LinearLayout viewLocalTrackActionMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewLocalTrackActionMoreLayout == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here even though every child was found.
            return new ViewLocalTrackActionBinding((ConstraintLayout) rootView,
                    viewLocalTrackActionDownloadLayout, viewLocalTrackActionDownloadProgress,
                    viewLocalTrackActionDownloadText, viewLocalTrackActionMoreLayout);
        }
        // id still holds the value from the lookup that failed; getResourceName turns it into a
        // name of the form package:id/entry, and an id unknown to the resources would throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
