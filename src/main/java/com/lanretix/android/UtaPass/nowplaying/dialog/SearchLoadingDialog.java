/*
 * Shows an AlertDialog with the search-loading layout and no title or buttons; SearchLyricsDialog
 * shows it while a lyrics search runs and dismisses it from its result listener.
 */
package com.lanretix.android.UtaPass.nowplaying.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.lanretix.android.UtaPass.R;

public class SearchLoadingDialog extends AppCompatDialogFragment {

    private View getCustomView() {
        // Inflated with a null parent because AlertDialog places the view itself.
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_search_lyrics_loading, null);
    }

    public static SearchLoadingDialog newInstance() {
        return new SearchLoadingDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getContext())
                .setView(getCustomView())
                .create();
    }
}
