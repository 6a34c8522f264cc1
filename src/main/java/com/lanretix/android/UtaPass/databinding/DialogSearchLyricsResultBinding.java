/*
 * Connects the dialog_search_lyrics_result layout to its single result text view. inflate creates
 * the LinearLayout tree and calls bind, which looks up the one view by id and either wraps it with
 * the root or throws. With only one required view, bind checks it directly instead of using a
 * labelled block.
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
 * DialogSearchLyricsResultBindingクラスです。
 */
public final class DialogSearchLyricsResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView searchLyricsResult;

    private DialogSearchLyricsResultBinding(@NonNull LinearLayout rootView,
            @NonNull TextView searchLyricsResult) {
        this.rootView = rootView;
        this.searchLyricsResult = searchLyricsResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSearchLyricsResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSearchLyricsResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params during inflation; the optional addView afterwards
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_search_lyrics_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSearchLyricsResultBinding bind(@NonNull View rootView) {
        // Only one lookup is made, so the fixed id is enough for the error message and no running
        // id is needed.
        int id = R.id.search_lyrics_result;
        TextView searchLyricsResult = ViewBindings.findChildViewById(rootView, id);
        // A layout without search_lyrics_result fails here, and no binding is returned.
        if (searchLyricsResult == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reached only when the result view exists. The cast requires a LinearLayout root.
        return new DialogSearchLyricsResultBinding((LinearLayout) rootView, searchLyricsResult);
    }
}
