/*
 * Connects the dialog_request_lyrics layout, whose root is a ScrollView, to four text views for
 * album, artist, description and song. inflate creates the tree and defers to bind, which resolves
 * each text view by id in a fixed order. bind either returns a binding that holds the root and all
 * four views or throws for the first view it cannot find. Once built, the binding only exposes
 * these references and getRoot.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

/**
 * DialogRequestLyricsBindingクラスです。
 */
public final class DialogRequestLyricsBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView requestLyricsAlbumName;

    @NonNull
    public final TextView requestLyricsArtistName;

    @NonNull
    public final TextView requestLyricsDescription;

    @NonNull
    public final TextView requestLyricsSongName;

    /**
     * Private so that every instance comes through bind, which ensures that none of the four text
     * views is null.
     */
    private DialogRequestLyricsBinding(@NonNull ScrollView rootView,
            @NonNull TextView requestLyricsAlbumName, @NonNull TextView requestLyricsArtistName,
            @NonNull TextView requestLyricsDescription, @NonNull TextView requestLyricsSongName) {
        this.rootView = rootView;
        this.requestLyricsAlbumName = requestLyricsAlbumName;
        this.requestLyricsArtistName = requestLyricsArtistName;
        this.requestLyricsDescription = requestLyricsDescription;
        this.requestLyricsSongName = requestLyricsSongName;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRequestLyricsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRequestLyricsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent, if given, only supplies layout params at this point; attaching happens in the
        // next step and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_request_lyrics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRequestLyricsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order album, artist, description, song. For example, if the artist
        // view is absent, the block exits with id holding request_lyrics_artist_name, and the
        // description and song views are never checked.
        missingId: {
            id = R.id.request_lyrics_album_name;
            TextView requestLyricsAlbumName = ViewBindings.findChildViewById(rootView, id);
            if (requestLyricsAlbumName == null) {
                break missingId;
            }

            id = R.id.request_lyrics_artist_name;
            TextView requestLyricsArtistName = ViewBindings.findChildViewById(rootView, id);
            if (requestLyricsArtistName == null) {
                break missingId;
            }

            id = R.id.request_lyrics_description;
            TextView requestLyricsDescription = ViewBindings.findChildViewById(rootView, id);
            if (requestLyricsDescription == null) {
                break missingId;
            }

            id = R.id.request_lyrics_song_name;
            TextView requestLyricsSongName = ViewBindings.findChildViewById(rootView, id);
            if (requestLyricsSongName == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The cast requires the root element to
            // be a ScrollView.
            return new DialogRequestLyricsBinding((ScrollView) rootView, requestLyricsAlbumName,
                    requestLyricsArtistName, requestLyricsDescription, requestLyricsSongName);
        }
        // Only the first missing view is reported, so a layout that lacks several views needs more
        // than one run to show all of them.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
