package com.lanretix.android.UtaPass.nowplaying.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.databinding.DialogSearchLyricsResultBinding;

/**
 * Shows the result message of a lyrics search (e.g. nothing found) with a close button.
 * Written in place of the missing class that SearchLyricsResultDialog_ViewBinding binds; the now
 * playing screen's showSearchLyricsResultDialog opens it.
 */
public class SearchLyricsResultDialog extends DialogFragment {

    private DialogSearchLyricsResultBinding binding;

    TextView searchLyricsResult;

    private String searchResult;

    @NonNull
    private View getCustomView() {
        binding = DialogSearchLyricsResultBinding.inflate(getLayoutInflater());
        searchLyricsResult = binding.searchLyricsResult;
        searchLyricsResult.setText(searchResult);

        return binding.getRoot();
    }

    public static SearchLyricsResultDialog newInstance(String searchResult) {
        SearchLyricsResultDialog dialogFragment = new SearchLyricsResultDialog();
        dialogFragment.searchResult = searchResult;
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRetainInstance(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getContext())
                .setView(getCustomView())
                .setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dismissAllowingStateLoss();
                    }
                })
                .create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
        searchLyricsResult = null;
    }
}
