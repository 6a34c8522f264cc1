/*
 * Holds typed references to the dialog_lyrics_font_size layout: a RelativeLayout root and one
 * RecyclerView. inflate creates the tree and passes its root to bind. bind finds the RecyclerView
 * by ID, returns a new instance, or throws with that ID's resource name if it is absent.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class DialogLyricsFontSizeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView lyricsFontSizeRecyclerView;

    /**
     * Called only from bind after the RecyclerView lookup has succeeded.
     */
    private DialogLyricsFontSizeBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView lyricsFontSizeRecyclerView) {
        this.rootView = rootView;
        this.lyricsFontSizeRecyclerView = lyricsFontSizeRecyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLyricsFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLyricsFontSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the RelativeLayout itself is returned; parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_lyrics_font_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLyricsFontSizeBinding bind(@NonNull View rootView) {
        int id;
        // There is a single lookup, so a break here always means lyrics_font_size_recycler_view
        // was not found below rootView.
        missingId: {
            id = R.id.lyrics_font_size_recycler_view;
            RecyclerView lyricsFontSizeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (lyricsFontSizeRecyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout.
            return new DialogLyricsFontSizeBinding((RelativeLayout) rootView,
                    lyricsFontSizeRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
