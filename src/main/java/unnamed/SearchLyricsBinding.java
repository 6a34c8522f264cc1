/*
 * View binding for the dialog_search_lyrics layout: inflate creates the view tree, and bind looks
 * up four EditText fields inside it and wraps them with the root ScrollView. bind fails fast with
 * a NullPointerException naming the first required view it cannot find. A layout change that drops
 * or renames one of these IDs therefore shows up at bind time.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SearchLyricsBinding implements HasRootView {
    @NonNull
    public final EditText albumName;
    @NonNull
    public final EditText artistName;
    @NonNull
    public final EditText searchFor;
    @NonNull
    public final EditText songName;
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public static SearchLyricsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SearchLyricsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches directly; when attachToParent is true the view is added
        // afterwards, so viewGroup must then be non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.dialog_search_lyrics, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static SearchLyricsBinding bind(@NonNull View view) {
        // id always holds the ID of the lookup in progress, so after a failed lookup it names
        // exactly the missing view in the error message.
        int id = R.id.search_lyrics_album_name;
        EditText editText = (EditText) ViewFinder.findDescendantView(view, R.id.search_lyrics_album_name);
        if (editText != null) {
            id = R.id.search_lyrics_artist_name;
            EditText editText2 = (EditText) ViewFinder.findDescendantView(view, R.id.search_lyrics_artist_name);
            if (editText2 != null) {
                id = R.id.search_lyrics_for;
                EditText editText3 = (EditText) ViewFinder.findDescendantView(view, R.id.search_lyrics_for);
                if (editText3 != null) {
                    id = R.id.search_lyrics_song_name;
                    EditText editText4 = (EditText) ViewFinder.findDescendantView(view, R.id.search_lyrics_song_name);
                    if (editText4 != null) {
                        // The root is cast to ScrollView, so binding a view whose root is some
                        // other type throws ClassCastException.
                        return new SearchLyricsBinding((ScrollView) view, editText, editText2, editText3, editText4);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SearchLyricsBinding(@NonNull ScrollView scrollView, @NonNull EditText editText, @NonNull EditText editText2, @NonNull EditText editText3, @NonNull EditText editText4) {
        this.rootView = scrollView;
        this.albumName = editText;
        this.artistName = editText2;
        this.searchFor = editText3;
        this.songName = editText4;
    }

    @Override // unnamed.HasRootView
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }
}
