/*
 * Binds an item_playlist_spinner layout whose root is itself a single TextView, so rootView and
 * text1 point to that same view and bind performs no child lookups.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanretix.android.UtaPass.R;

public final class ItemPlaylistSpinnerBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text1;

    private ItemPlaylistSpinnerBinding(@NonNull TextView rootView, @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlaylistSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlaylistSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_playlist_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlaylistSpinnerBinding bind(@NonNull View rootView) {
        // This explicit check gives a NullPointerException naming rootView, because there are no
        // child IDs to report as missing.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both arguments are the same object, and a root that is not a TextView fails the cast
        // with ClassCastException.
        return new ItemPlaylistSpinnerBinding((TextView) rootView, (TextView) rootView);
    }
}
