/*
 * Dialog fragment that shows a loading layout. xc builds an AlertDialog whose only content is the
 * inflated view, with no title or buttons, and h9() supplies the context for both the builder and
 * the inflater.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanretix.android.UtaPass.R;

public class SearchLyricsLoadingDialog extends ThemedDialogFragment {
    public static SearchLyricsLoadingDialog newInstance() {

        return new SearchLyricsLoadingDialog();
    }

    public final View createLoadingView() {
        // The view is inflated with a null parent, and setView then places it in the dialog's own
        // container.
        return LayoutInflater.from(h9()).inflate(R.layout.dialog_search_lyrics_loading, null);
    }

    @Override
    public Dialog xc(Bundle savedInstanceState) {
        return new AlertDialog.Builder(h9())
                .setView(createLoadingView())
                .create();
    }
}
