/*
 * Runs a lyrics search: the dialog shows fields prefilled with the track's song, artist and album
 * names plus a free-word field, and OK starts a search through the SDK REST client built for the
 * LYRICS request type. startSearch shows a separate loading dialog, copies the four field texts,
 * and sends them with the track duration, then this dialog closes. The shared listener dismisses
 * the loading dialog and posts one LyricsActionEvent: a result list carrying the copied terms and
 * songs, or an empty result for no songs, cancellation or any error. onCreateDialog must run
 * before startSearch, since it creates the loading dialog.
 */
package com.lanretix.android.UtaPass.nowplaying.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.databinding.DialogSearchLyricsBinding;
import com.lanretix.android.UtaPass.event.LyricsActionEvent;

import de.greenrobot.event.EventBus;

import jp.welmerex.sdk.SpDataError;
import jp.welmerex.sdk.SpNetworkError;
import jp.welmerex.sdk.SpRestClient;
import jp.welmerex.sdk.SpRestClientBuilder;
import jp.welmerex.sdk.SpRestListener;
import jp.welmerex.sdk.SpRestRequest;
import jp.welmerex.sdk.SpServerError;
import jp.welmerex.sdk.SpSongList;

public class SearchLyricsDialog extends DialogFragment {

    /**
     * Set in getCustomView and cleared in onDestroyView; startSearch reads it, so the search must
     * start before this dialog's view is destroyed.
     */
    private DialogSearchLyricsBinding binding;

    private TrackInfo trackInfo;

    private SpRestClient lyricsLoader;

    /**
     * Created anew in each onCreateDialog; startSearch shows it and every listener callback
     * dismisses it, so it must exist before either runs.
     */
    private SearchLoadingDialog searchLoadingDialog;

    private Bundle lyricsParams;

    /**
     * Snapshots of the field texts taken in startSearch; the listener sends them with a result
     * list so subscribers get the terms actually searched, which may differ from trackInfo.
     */
    private String searchSongName;
    private String searchAlbumName;
    private String searchArtistName;
    private String searchKeyword;

    @NonNull
    private View getCustomView() {
        binding = DialogSearchLyricsBinding.inflate(getLayoutInflater());

        // Prefills the fields from trackInfo, so trackInfo and its artist and album must be
        // non-null here.
        binding.searchLyricsSongName.setText(trackInfo.trackName);
        binding.searchLyricsArtistName.setText(trackInfo.artist.name);
        binding.searchLyricsAlbumName.setText(trackInfo.album.name);

        return binding.getRoot();
    }

    public static SearchLyricsDialog newInstance(TrackInfo trackInfo) {

        SearchLyricsDialog searchLyricsDialog = new SearchLyricsDialog();
        searchLyricsDialog.trackInfo = trackInfo;

        return searchLyricsDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRetainInstance(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.lyrics_search))
                .setView(getCustomView())
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // startSearch runs before dismissal because it reads binding, which
                        // onDestroyView nulls, and it needs getActivity() and getContext() while
                        // the fragment is attached.
                        startSearch();

                        dismissAllowingStateLoss();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dismissAllowingStateLoss();
                    }
                })
                .create();

        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        searchLoadingDialog = SearchLoadingDialog.newInstance();

        return alertDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

    // LyricsLoader
    private SpRestListener mLyricsListener = new SpRestListener() {
        @Override
        public void onCompleted(Object response) {
            // The cast assumes a LYRICS request completes with an SpSongList; any other response
            // type throws ClassCastException here.
            SpSongList spSongList = (SpSongList) response;
            KKDebug.i("Search WelmeRex Lyrics.onCompleted: " + spSongList.size());

            // Every callback closes the loading dialog that startSearch opened before posting its
            // event.
            searchLoadingDialog.dismiss();

            // For example, a list of size 0 posts SEARCH_LYRICS_RESULT_EMPTY with no payload,
            // while a list of size 5 posts SEARCH_LYRICS_RESULT_LIST with the four search strings
            // and the list.
            if (spSongList.size() == 0) {
                EventBus.getDefault().post(new LyricsActionEvent(LyricsActionEvent.SEARCH_LYRICS_RESULT_EMPTY));
            } else {
                EventBus.getDefault().post(new LyricsActionEvent(LyricsActionEvent.SEARCH_LYRICS_RESULT_LIST, searchSongName, searchArtistName, searchAlbumName, searchKeyword, spSongList));
            }
        }

        @Override
        public void onCancelled() {
            // Cancellation and the three error kinds are reported the same way as an empty list,
            // so subscribers cannot tell them apart.
            KKDebug.i("Search WelmeRex Lyrics.onCancelled");

            searchLoadingDialog.dismiss();

            EventBus.getDefault().post(new LyricsActionEvent(LyricsActionEvent.SEARCH_LYRICS_RESULT_EMPTY));
        }

        @Override
        public void onDataError(SpDataError error) {
            KKDebug.i("Search WelmeRex Lyrics.onDataError: " + error.errorCode);

            searchLoadingDialog.dismiss();

            EventBus.getDefault().post(new LyricsActionEvent(LyricsActionEvent.SEARCH_LYRICS_RESULT_EMPTY));
        }

        @Override
        public void onNetworkError(SpNetworkError error) {
            KKDebug.i("Search WelmeRex Lyrics.onNetworkError: " + error.errorCode);

            searchLoadingDialog.dismiss();

            EventBus.getDefault().post(new LyricsActionEvent(LyricsActionEvent.SEARCH_LYRICS_RESULT_EMPTY));
        }

        @Override
        public void onServerError(SpServerError error) {
            KKDebug.i("Search WelmeRex Lyrics.onServerError: " + error.errorCode);

            searchLoadingDialog.dismiss();

            EventBus.getDefault().post(new LyricsActionEvent(LyricsActionEvent.SEARCH_LYRICS_RESULT_EMPTY));
        }
    };

    public void startSearch() {
        // Shown on the activity's fragment manager rather than as a child of this dialog, so it
        // stays up after this dialog is dismissed until a listener callback closes it.
        searchLoadingDialog.show(getActivity().getSupportFragmentManager(), SearchLoadingDialog.class.getSimpleName());

        // Field texts are read now, while binding is still set.
        searchSongName   = binding.searchLyricsSongName.getText().toString();
        searchAlbumName  = binding.searchLyricsAlbumName.getText().toString();
        searchArtistName = binding.searchLyricsArtistName.getText().toString();
        searchKeyword    = binding.searchLyricsFor.getText().toString();

        SpRestClientBuilder builder = new SpRestClientBuilder();
        builder.setContext(getContext());
        builder.setRequest(SpRestRequest.LYRICS);
        // 歌詞リクエストAPI
        lyricsLoader = builder.create();

        if (lyricsParams == null) {
            lyricsParams = new Bundle();
        }

        lyricsParams.clear();
        lyricsParams.putString("lyricsType", "3"); //"3": search
        lyricsParams.putString("maxCount", "20");
        lyricsParams.putString("key_title", searchSongName);
        lyricsParams.putString("key_artist", searchArtistName);
        lyricsParams.putString("key_album", searchAlbumName);
        lyricsParams.putString("key_freeword", searchKeyword);
        // Duration comes from trackInfo, not from any field; e.g. 245000 is sent as "245000".
        lyricsParams.putString("key_duration", String.valueOf(trackInfo.duration));

        KKDebug.i("Search WelmeRex Lyrics");

        lyricsLoader.execute(lyricsParams, mLyricsListener);
    }
}
