/*
 * Holds typed references to the dialog_edit_album_info layout: a ScrollView root and four EditText
 * fields. inflate creates the tree from the layout resource and hands the root to bind. bind finds
 * the four fields by ID in a fixed order and returns a new instance only when all are present;
 * otherwise it throws, naming the first ID it did not find.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class DialogEditAlbumInfoBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final EditText albumArtistName;

    @NonNull
    public final EditText albumArtistNameYomigana;

    @NonNull
    public final EditText albumName;

    @NonNull
    public final EditText albumNameYomigana;

    /**
     * Reached only from bind once all four fields are found, so no field is ever null.
     */
    private DialogEditAlbumInfoBinding(@NonNull ScrollView rootView,
            @NonNull EditText albumArtistName, @NonNull EditText albumArtistNameYomigana,
            @NonNull EditText albumName, @NonNull EditText albumNameYomigana) {
        this.rootView = rootView;
        this.albumArtistName = albumArtistName;
        this.albumArtistNameYomigana = albumArtistNameYomigana;
        this.albumName = albumName;
        this.albumNameYomigana = albumNameYomigana;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditAlbumInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditAlbumInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated ScrollView is returned rather than parent;
        // parent, if given, still supplies layout params.
        View root = inflater.inflate(R.layout.dialog_edit_album_info, parent, false);
        // Needs a non-null parent when true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEditAlbumInfoBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves the failing ID in it. If
        // album_name is missing but the two lookups before it succeed, the error names album_name.
        missingId: {
            id = R.id.album_artist_name;
            EditText albumArtistName = ViewBindings.findChildViewById(rootView, id);
            if (albumArtistName == null) {
                break missingId;
            }

            id = R.id.album_artist_name_yomigana;
            EditText albumArtistNameYomigana = ViewBindings.findChildViewById(rootView, id);
            if (albumArtistNameYomigana == null) {
                break missingId;
            }

            id = R.id.album_name;
            EditText albumName = ViewBindings.findChildViewById(rootView, id);
            if (albumName == null) {
                break missingId;
            }

            id = R.id.album_name_yomigana;
            EditText albumNameYomigana = ViewBindings.findChildViewById(rootView, id);
            if (albumNameYomigana == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ScrollView.
            return new DialogEditAlbumInfoBinding((ScrollView) rootView, albumArtistName,
                    albumArtistNameYomigana, albumName, albumNameYomigana);
        }
        // The resource name in package:type/entry form is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
