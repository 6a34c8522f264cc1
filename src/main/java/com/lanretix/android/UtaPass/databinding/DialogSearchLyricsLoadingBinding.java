/*
 * Wraps the dialog_search_lyrics_loading layout, which has no child views bound by id, so the
 * binding holds only its LinearLayout root. inflate builds the tree and passes it to bind, which
 * checks for null and casts.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanretix.android.UtaPass.R;

/**
 * DialogSearchLyricsLoadingBindingクラスです。
 */
public final class DialogSearchLyricsLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the root is stored, because the loading layout binds no child views.
     */
    private DialogSearchLyricsLoadingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSearchLyricsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSearchLyricsLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_search_lyrics_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSearchLyricsLoadingBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this null check is the only validation. It raises a
        // NullPointerException whose message is the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new DialogSearchLyricsLoadingBinding((LinearLayout) rootView);
    }
}
