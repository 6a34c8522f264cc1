/*
 * Connects the dialog_search_lyrics layout, a ScrollView, to four editable text fields that hold
 * album, artist, a search target and song. inflate produces the tree and calls bind, which finds
 * each EditText by id in declaration order. bind then returns a binding that holds the root and
 * all four fields, or throws for the first one it cannot find. The binding only passes out the
 * views; reading or writing their text is up to its users.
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

/**
 * DialogSearchLyricsBindingクラスです。
 */
public final class DialogSearchLyricsBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final EditText searchLyricsAlbumName;

    @NonNull
    public final EditText searchLyricsArtistName;

    /**
     * Bound from the view with id search_lyrics_for. Like the other fields, it is never null once
     * bind has returned.
     */
    @NonNull
    public final EditText searchLyricsFor;

    @NonNull
    public final EditText searchLyricsSongName;

    private DialogSearchLyricsBinding(@NonNull ScrollView rootView,
            @NonNull EditText searchLyricsAlbumName, @NonNull EditText searchLyricsArtistName,
            @NonNull EditText searchLyricsFor, @NonNull EditText searchLyricsSongName) {
        this.rootView = rootView;
        this.searchLyricsAlbumName = searchLyricsAlbumName;
        this.searchLyricsArtistName = searchLyricsArtistName;
        this.searchLyricsFor = searchLyricsFor;
        this.searchLyricsSongName = searchLyricsSongName;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSearchLyricsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSearchLyricsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false here, parent only provides layout params; when attachToParent
        // is true, the root is added in the next step.
        View root = inflater.inflate(R.layout.dialog_search_lyrics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSearchLyricsBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so breaking out reports the view currently being
        // looked up. For example, a missing search_lyrics_for view stops the block before the
        // song-name field is searched.
        missingId: {
            id = R.id.search_lyrics_album_name;
            EditText searchLyricsAlbumName = ViewBindings.findChildViewById(rootView, id);
            if (searchLyricsAlbumName == null) {
                break missingId;
            }

            id = R.id.search_lyrics_artist_name;
            EditText searchLyricsArtistName = ViewBindings.findChildViewById(rootView, id);
            if (searchLyricsArtistName == null) {
                break missingId;
            }

            id = R.id.search_lyrics_for;
            EditText searchLyricsFor = ViewBindings.findChildViewById(rootView, id);
            if (searchLyricsFor == null) {
                break missingId;
            }

            id = R.id.search_lyrics_song_name;
            EditText searchLyricsSongName = ViewBindings.findChildViewById(rootView, id);
            if (searchLyricsSongName == null) {
                break missingId;
            }

            // Runs only if all four fields were found. The root must be a ScrollView for this cast
            // to succeed.
            return new DialogSearchLyricsBinding((ScrollView) rootView, searchLyricsAlbumName,
                    searchLyricsArtistName, searchLyricsFor, searchLyricsSongName);
        }
        // The resource name of the failed id goes into the exception message, which identifies the
        // exact missing field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
