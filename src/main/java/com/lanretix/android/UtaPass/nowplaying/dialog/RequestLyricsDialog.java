/*
 * Shows a dialog with the track's song, artist and album names and, when OK is pressed, sends a
 * lyrics request through the SDK REST client built for the WISH request type, then closes. The
 * request is a Bundle of string keys taken from the track, including its duration. Each listener
 * callback (completion, cancellation or one of three error kinds) logs its case and posts one
 * REQUEST_LYRICS_RESULT event on the default EventBus. The track must be given through newInstance
 * before the dialog is shown, since both the view and the request read it.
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
import com.lanretix.android.UtaPass.databinding.DialogRequestLyricsBinding;
import com.lanretix.android.UtaPass.event.LyricsActionEvent;

import de.greenrobot.event.EventBus;

import jp.welmerex.sdk.SpDataError;
import jp.welmerex.sdk.SpNetworkError;
import jp.welmerex.sdk.SpRestClient;
import jp.welmerex.sdk.SpRestClientBuilder;
import jp.welmerex.sdk.SpRestListener;
import jp.welmerex.sdk.SpRestRequest;
import jp.welmerex.sdk.SpServerError;

public class RequestLyricsDialog extends DialogFragment {

    /**
     * Set each time getCustomView inflates the layout and cleared in onDestroyView, so it is null
     * whenever no view exists.
     */
    private DialogRequestLyricsBinding binding;

    /**
     * Supplied only through newInstance and never written to the fragment's arguments;
     * setRetainInstance in onCreate is what keeps it across configuration changes.
     */
    private TrackInfo trackInfo;

    /**
     * Replaced with a freshly built client on every startRequest call.
     */
    private SpRestClient lyricsLoader;

    /**
     * Created lazily once and reused; startRequest clears it before filling it so no key from an
     * earlier request remains.
     */
    private Bundle lyricsParams;

    @NonNull
    private View getCustomView() {
        // Fills the three labels from trackInfo, so trackInfo and its artist and album must be
        // non-null before onCreateDialog runs.
        binding = DialogRequestLyricsBinding.inflate(getLayoutInflater());
        binding.requestLyricsSongName.setText(trackInfo.trackName);
        binding.requestLyricsArtistName.setText(trackInfo.artist.name);
        binding.requestLyricsAlbumName.setText(trackInfo.album.name);

        return binding.getRoot();
    }

    public static RequestLyricsDialog newInstance(TrackInfo trackInfo) {

        RequestLyricsDialog requestLyricsDialog = new RequestLyricsDialog();
        requestLyricsDialog.trackInfo = trackInfo;

        return requestLyricsDialog;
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
                .setTitle(getString(R.string.lyrics_request))
                .setView(getCustomView())
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The request runs before dismissal so getContext() is read while the
                        // fragment is still attached.
                        startRequest();
                        dismissAllowingStateLoss();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                    }
                })
                .create();

        // Asks for the soft keyboard to be shown and for the window to pan, not resize, when it
        // appears.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        return alertDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

    // LyricsLoader
    private SpRestListener mLyricsListener = new SpRestListener() {
        // Every outcome below posts the same REQUEST_LYRICS_RESULT event, so a subscriber learns
        // that the request ended but not whether it succeeded; the response object is not read.
        @Override
        public void onCompleted(Object response) {
            KKDebug.i("Request WelmeRex Lyrics.onCompleted");

            EventBus.getDefault().post(new LyricsActionEvent(LyricsActionEvent.REQUEST_LYRICS_RESULT));
        }

        @Override
        public void onCancelled() {
            KKDebug.i("Request WelmeRex Lyrics.onCancelled");

            EventBus.getDefault().post(new LyricsActionEvent(LyricsActionEvent.REQUEST_LYRICS_RESULT));
        }

        @Override
        public void onDataError(SpDataError error) {
            KKDebug.i("Request WelmeRex Lyrics.onDataError: " + error.errorCode);

            EventBus.getDefault().post(new LyricsActionEvent(LyricsActionEvent.REQUEST_LYRICS_RESULT));
        }

        @Override
        public void onNetworkError(SpNetworkError error) {
            KKDebug.i("Request WelmeRex Lyrics.onNetworkError: " + error.errorCode);

            EventBus.getDefault().post(new LyricsActionEvent(LyricsActionEvent.REQUEST_LYRICS_RESULT));
        }

        @Override
        public void onServerError(SpServerError error) {
            KKDebug.i("Request WelmeRex Lyrics.onServerError: " + error.errorCode);

            EventBus.getDefault().post(new LyricsActionEvent(LyricsActionEvent.REQUEST_LYRICS_RESULT));
        }
    };

    public void startRequest() {
        SpRestClientBuilder builder = new SpRestClientBuilder();
        builder.setContext(getContext());
        builder.setRequest(SpRestRequest.WISH);

        // 歌詞リクエストAPI
        lyricsLoader = builder.create();

        if (lyricsParams == null) {
            lyricsParams = new Bundle();
        }

        lyricsParams.clear();
        lyricsParams.putString("lyricsType", "2");
        // The sent values come from trackInfo, not from the text shown in the labels.
        lyricsParams.putString("key_title", trackInfo.trackName);
        lyricsParams.putString("key_artist", trackInfo.artist.name);
        lyricsParams.putString("key_album", trackInfo.album.name);
        // Duration is sent as its decimal string, e.g. a duration of 245000 is sent as "245000".
        lyricsParams.putString("key_duration", String.valueOf(trackInfo.duration));

        KKDebug.i("Request WelmeRex Lyrics");

        lyricsLoader.execute(lyricsParams, mLyricsListener);
    }
}
