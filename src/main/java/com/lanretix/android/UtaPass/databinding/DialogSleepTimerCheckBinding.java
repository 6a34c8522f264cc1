/*
 * Connects the dialog_sleep_timer_check layout to its one content text view. inflate builds the
 * RelativeLayout tree and hands it to bind. bind resolves sleep_timer_check_content and returns a
 * binding that holds it with the root, or throws if that view is absent. The binding stores
 * references only and has no behaviour beyond getRoot.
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

/**
 * DialogSleepTimerCheckBindingクラスです。
 */
public final class DialogSleepTimerCheckBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView sleepTimerCheckContent;

    private DialogSleepTimerCheckBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView sleepTimerCheckContent) {
        this.rootView = rootView;
        this.sleepTimerCheckContent = sleepTimerCheckContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSleepTimerCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSleepTimerCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that parent only shapes the root's layout params; the explicit
        // addView below does the attaching when requested.
        View root = inflater.inflate(R.layout.dialog_sleep_timer_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSleepTimerCheckBinding bind(@NonNull View rootView) {
        // The single required view is looked up under the given root.
        int id = R.id.sleep_timer_check_content;
        TextView sleepTimerCheckContent = ViewBindings.findChildViewById(rootView, id);
        // When the content view is missing, the exception carries its resource name instead of the
        // bare integer id.
        if (sleepTimerCheckContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root element must be a RelativeLayout, or this cast throws ClassCastException.
        return new DialogSleepTimerCheckBinding((RelativeLayout) rootView,
                sleepTimerCheckContent);
    }
}
