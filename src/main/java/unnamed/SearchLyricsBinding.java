package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import com.lanretix.android.UtaPass.R;

public final class SearchLyricsBinding implements HasRootView {
    @NonNull3
    public final EditText albumName;
    @NonNull3
    public final EditText artistName;
    @NonNull3
    public final EditText searchFor;
    @NonNull3
    public final EditText songName;
    @NonNull3
    public final ScrollView rootView;

    @NonNull3
    public static SearchLyricsBinding inflate(@NonNull3 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull3
    public static SearchLyricsBinding inflate(@NonNull3 LayoutInflater layoutInflater, @Nullable5 ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_search_lyrics, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull3
    public static SearchLyricsBinding bind(@NonNull3 View view) {
        int i = R.id.search_lyrics_album_name;
        EditText editText = (EditText) ViewFinder.findDescendantView(view, R.id.search_lyrics_album_name);
        if (editText != null) {
            i = R.id.search_lyrics_artist_name;
            EditText editText2 = (EditText) ViewFinder.findDescendantView(view, R.id.search_lyrics_artist_name);
            if (editText2 != null) {
                i = R.id.search_lyrics_for;
                EditText editText3 = (EditText) ViewFinder.findDescendantView(view, R.id.search_lyrics_for);
                if (editText3 != null) {
                    i = R.id.search_lyrics_song_name;
                    EditText editText4 = (EditText) ViewFinder.findDescendantView(view, R.id.search_lyrics_song_name);
                    if (editText4 != null) {
                        return new SearchLyricsBinding((ScrollView) view, editText, editText2, editText3, editText4);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SearchLyricsBinding(@NonNull3 ScrollView scrollView, @NonNull3 EditText editText, @NonNull3 EditText editText2, @NonNull3 EditText editText3, @NonNull3 EditText editText4) {
        this.rootView = scrollView;
        this.albumName = editText;
        this.artistName = editText2;
        this.searchFor = editText3;
        this.songName = editText4;
    }

    @Override // unnamed.HasRootView
    @NonNull3
    public ScrollView getRoot() {
        return this.rootView;
    }
}
