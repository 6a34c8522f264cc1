/*
 * Holds typed references to the views of the fragment_detail_song_edit layout: editable text
 * fields for song, artist, album and album-artist names, their kana forms and a track number, plus
 * a toolbar and two labels. The inflate methods build the view tree from that layout and pass it
 * to bind, which looks up each child by id and either constructs the binding or throws naming the
 * first id it could not find. The root LinearLayout is stored twice, as rootView and as
 * songEditRootLayout, and getRoot returns it to satisfy HasRootView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DetailSongEditBinding implements HasRootView {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final EditText songEditAlbumArtistName;
    @NonNull
    public final EditText songEditAlbumArtistNameKana;
    @NonNull
    public final EditText songEditAlbumName;
    @NonNull
    public final EditText songEditAlbumNameKana;
    @NonNull
    public final EditText songEditArtistName;
    @NonNull
    public final EditText songEditArtistNameKana;
    @NonNull
    public final EditText songEditName;
    @NonNull
    public final TextView songEditNameHeader;
    @NonNull
    public final EditText songEditNameKana;
    @NonNull
    public final LinearLayout songEditRootLayout;
    @NonNull
    public final Toolbar songEditToolbar;
    @NonNull
    public final EditText songEditTrackNumber;
    @NonNull
    public final TextView songLabelTrackNumber;

    /**
     * Stores each view exactly as given, with no null checks; bind is the path that checks every
     * lookup before calling this. Parameter names carry a detail prefix the fields lack, but each
     * maps in order to its matching field.
     */
    public DetailSongEditBinding(@NonNull LinearLayout rootView, @NonNull EditText detailSongEditAlbumArtistName, @NonNull EditText detailSongEditAlbumArtistNameKana, @NonNull EditText detailSongEditAlbumName, @NonNull EditText detailSongEditAlbumNameKana, @NonNull EditText detailSongEditArtistName, @NonNull EditText detailSongEditArtistNameKana, @NonNull EditText detailSongEditName, @NonNull TextView detailSongEditNameHeader, @NonNull EditText detailSongEditNameKana, @NonNull LinearLayout detailSongEditRootLayout, @NonNull Toolbar detailSongEditToolbar, @NonNull EditText detailSongEditTrackNumber, @NonNull TextView detailSongLabelTrackNumber) {
        this.rootView = rootView;
        this.songEditAlbumArtistName = detailSongEditAlbumArtistName;
        this.songEditAlbumArtistNameKana = detailSongEditAlbumArtistNameKana;
        this.songEditAlbumName = detailSongEditAlbumName;
        this.songEditAlbumNameKana = detailSongEditAlbumNameKana;
        this.songEditArtistName = detailSongEditArtistName;
        this.songEditArtistNameKana = detailSongEditArtistNameKana;
        this.songEditName = detailSongEditName;
        this.songEditNameHeader = detailSongEditNameHeader;
        this.songEditNameKana = detailSongEditNameKana;
        this.songEditRootLayout = detailSongEditRootLayout;
        this.songEditToolbar = detailSongEditToolbar;
        this.songEditTrackNumber = detailSongEditTrackNumber;
        this.songLabelTrackNumber = detailSongLabelTrackNumber;
    }

    @NonNull
    public static DetailSongEditBinding bind(@NonNull View rootView) {
        // i always holds the id currently being looked up, so when a lookup returns null, control
        // falls to the throw with i naming that view; for example, if the toolbar is absent, i is
        // detail_song_edit_toolbar at the throw.
        int i = R.id.detail_song_edit_album_artist_name;
        // Each found view is cast to its field type, so a view of another class under this id
        // throws ClassCastException instead of reaching the null check.
        EditText editText = (EditText) ViewFinder.findDescendantView(rootView, R.id.detail_song_edit_album_artist_name);
        if (editText != null) {
            i = R.id.detail_song_edit_album_artist_name_kana;
            EditText editText2 = (EditText) ViewFinder.findDescendantView(rootView, R.id.detail_song_edit_album_artist_name_kana);
            if (editText2 != null) {
                i = R.id.detail_song_edit_album_name;
                EditText editText3 = (EditText) ViewFinder.findDescendantView(rootView, R.id.detail_song_edit_album_name);
                if (editText3 != null) {
                    i = R.id.detail_song_edit_album_name_kana;
                    EditText editText4 = (EditText) ViewFinder.findDescendantView(rootView, R.id.detail_song_edit_album_name_kana);
                    if (editText4 != null) {
                        i = R.id.detail_song_edit_artist_name;
                        EditText editText5 = (EditText) ViewFinder.findDescendantView(rootView, R.id.detail_song_edit_artist_name);
                        if (editText5 != null) {
                            i = R.id.detail_song_edit_artist_name_kana;
                            EditText editText6 = (EditText) ViewFinder.findDescendantView(rootView, R.id.detail_song_edit_artist_name_kana);
                            if (editText6 != null) {
                                i = R.id.detail_song_edit_name;
                                EditText editText7 = (EditText) ViewFinder.findDescendantView(rootView, R.id.detail_song_edit_name);
                                if (editText7 != null) {
                                    i = R.id.detail_song_edit_name_header;
                                    TextView textView = (TextView) ViewFinder.findDescendantView(rootView, R.id.detail_song_edit_name_header);
                                    if (textView != null) {
                                        i = R.id.detail_song_edit_name_kana;
                                        EditText editText8 = (EditText) ViewFinder.findDescendantView(rootView, R.id.detail_song_edit_name_kana);
                                        if (editText8 != null) {
                                            // The root is cast rather than looked up; a root that
                                            // is not a LinearLayout throws ClassCastException here
                                            // instead of the missing-view exception.
                                            LinearLayout linearLayout = (LinearLayout) rootView;
                                            i = R.id.detail_song_edit_toolbar;
                                            Toolbar toolbar = (Toolbar) ViewFinder.findDescendantView(rootView, R.id.detail_song_edit_toolbar);
                                            if (toolbar != null) {
                                                i = R.id.detail_song_edit_track_number;
                                                EditText editText9 = (EditText) ViewFinder.findDescendantView(rootView, R.id.detail_song_edit_track_number);
                                                if (editText9 != null) {
                                                    i = R.id.detail_song_label_track_number;
                                                    TextView textView2 = (TextView) ViewFinder.findDescendantView(rootView, R.id.detail_song_label_track_number);
                                                    if (textView2 != null) {
                                                        // linearLayout fills two parameters, rootView and
                                                        // songEditRootLayout.
                                                        return new DetailSongEditBinding(linearLayout, editText, editText2, editText3, editText4, editText5, editText6, editText7, textView, editText8, linearLayout, toolbar, editText9, textView2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id in i
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static DetailSongEditBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout also held as songEditRootLayout.
        return this.rootView;
    }

    @NonNull
    public static DetailSongEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching, and attaching is done by addView below;
        // passing parent still lets the inflater create layout params for the root from it. If
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View inflate = inflater.inflate(R.layout.fragment_detail_song_edit, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        // bind runs after attaching, so a missing view throws only after the root has already been
        // added to parent.
        return bind(inflate);
    }
}
