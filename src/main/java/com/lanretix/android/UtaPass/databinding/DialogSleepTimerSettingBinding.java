/*
 * Connects the dialog_sleep_timer_setting layout to a progress text view and a SeekArc from the
 * app's own view package. inflate builds the RelativeLayout tree and calls bind. bind finds the
 * progress text first and the arc second, then returns a binding that holds both with the root. If
 * either view is absent, bind throws and names the first one missing.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.SeekArc;

/**
 * DialogSleepTimerSettingBindingクラスです。
 */
public final class DialogSleepTimerSettingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView sleepTimerProgress;

    /**
     * Typed as the app's SeekArc view, so the view with id sleep_timer_seek_arc must be a SeekArc
     * for the assignment in bind to succeed.
     */
    @NonNull
    public final SeekArc sleepTimerSeekArc;

    private DialogSleepTimerSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView sleepTimerProgress, @NonNull SeekArc sleepTimerSeekArc) {
        this.rootView = rootView;
        this.sleepTimerProgress = sleepTimerProgress;
        this.sleepTimerSeekArc = sleepTimerSeekArc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSleepTimerSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSleepTimerSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent contributes layout params only; attaching requires a non-null parent and happens
        // in the following step.
        View root = inflater.inflate(R.layout.dialog_sleep_timer_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSleepTimerSettingBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup. For example, if the progress view exists but the arc does
        // not, the break leaves id as sleep_timer_seek_arc for the message.
        missingId: {
            id = R.id.sleep_timer_progress;
            TextView sleepTimerProgress = ViewBindings.findChildViewById(rootView, id);
            if (sleepTimerProgress == null) {
                break missingId;
            }

            id = R.id.sleep_timer_seek_arc;
            // If a view with this id exists but is not a SeekArc, this assignment throws
            // ClassCastException instead of breaking.
            SeekArc sleepTimerSeekArc = ViewBindings.findChildViewById(rootView, id);
            if (sleepTimerSeekArc == null) {
                break missingId;
            }

            // Reached only after both views are found. Requires a RelativeLayout root.
            return new DialogSleepTimerSettingBinding((RelativeLayout) rootView, sleepTimerProgress,
                    sleepTimerSeekArc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
