/*
 * Wraps the view_login layout and exposes its root LinearLayout and one Button child. Inflation
 * hands the new root to bind, which looks up the button, reuses the root for viewLoginLayout, and
 * throws if the button id is absent.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button viewLoginButton;

    /**
     * Refers to the same LinearLayout object as rootView, since bind assigns the cast root to
     * both.
     */
    @NonNull
    public final LinearLayout viewLoginLayout;

    private ViewLoginBinding(@NonNull LinearLayout rootView, @NonNull Button viewLoginButton,
            @NonNull LinearLayout viewLoginLayout) {
        this.rootView = rootView;
        this.viewLoginButton = viewLoginButton;
        this.viewLoginLayout = viewLoginLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As with the other binding's overload, attachToParent true requires a non-null parent,
        // otherwise addView throws NullPointerException.
        View root = inflater.inflate(R.layout.view_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLoginBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.view_login_button;
            Button viewLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (viewLoginButton == null) {
                break missingId;
            }

            // Needs no lookup and no null check because it is the root itself; a root that is not
            // a LinearLayout fails here with ClassCastException before the constructor is called.
            LinearLayout viewLoginLayout = (LinearLayout) rootView;

            return new ViewLoginBinding((LinearLayout) rootView, viewLoginButton, viewLoginLayout);
        }
        // Only view_login_button can reach this point, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
