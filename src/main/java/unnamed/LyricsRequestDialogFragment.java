/*
 * Shows a dialog with a track's title, artist and album, and on OK sends a WISH-type lyrics
 * request built from that track. The track arrives through newInstance as a plain field, and the
 * fragment retains its instance so the field survives configuration changes. sendRequest fills a
 * reused Bundle and passes it to the request with a listener. Whatever the outcome, that listener
 * logs it and posts an SpSongRequest(2) on the default EventBus.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.lanretix.android.UtaPass.R;

import jp.welmerex.sdk.SpDataError;
import jp.welmerex.sdk.SpNetworkError;
import jp.welmerex.sdk.SpServerError;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import de.greenrobot.event.EventBus;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import jp.welmerex.sdk.SpRestListener;

public class LyricsRequestDialogFragment extends BaseDialogFragment {
    public DialogLyricsRequestBinding binding;
    public Bundle requestParams;
    public TrackInfo trackInfo;
    public Request request;

    private View createContentView() {
        binding = DialogLyricsRequestBinding.inflate(getLayoutInflater());

        // The title comes from trackInfo.key and the artist and album from the primary and
        // secondary meta names, so trackInfo and both metas must be non-null here.
        binding.titleText.setText(trackInfo.key);
        binding.artistText.setText(trackInfo.primaryMeta.name);
        binding.albumText.setText(trackInfo.secondaryMeta.name);

        return binding.getRoot();
    }

    public static LyricsRequestDialogFragment newInstance(TrackInfo trackInfo) {

        LyricsRequestDialogFragment fragment = new LyricsRequestDialogFragment();
        // Set directly on the field, not through fragment arguments, so it lasts only as long as
        // this retained instance.
        fragment.trackInfo = trackInfo;

        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops the binding so the destroyed view hierarchy is no longer referenced;
        // createContentView inflates a new one for the next dialog.
        binding = null;
    }

    public void sendRequest() {
        RequestBuilder builder = new RequestBuilder();
        builder.setContext(requireContext());

        builder.setRequestType(RequestType.WISH);

        request = builder.build();

        if (requestParams == null) {
            requestParams = new Bundle();
        }

        // Clearing the reused Bundle keeps keys from an earlier request out of this one.
        requestParams.clear();

        requestParams.putString("lyricsType", "2");
        requestParams.putString("key_title", trackInfo.key);
        requestParams.putString("key_artist", trackInfo.primaryMeta.name);
        requestParams.putString("key_album", trackInfo.secondaryMeta.name);
        // Sent as the decimal string of trackInfo.skipCount, so 3 becomes "3".
        requestParams.putString("key_duration", String.valueOf(trackInfo.skipCount));

        KKDebug.d("Request WelmeRex Lyrics");

        request.execute(requestParams, callback);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across activity re-creation, so trackInfo, requestParams
        // and request stay set.
        setRetainInstance(true);
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.lyrics_request))
                .setView(createContentView())
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendRequest();
                        // The request starts before dismissal, and the state-loss variant avoids
                        // an exception when the host's state is already saved.
                        dismissAllowingStateLoss();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                    }
                })
                .create();

        Window window = dialog.getWindow();
        // Pans the window instead of resizing it when the keyboard appears, and asks for the
        // keyboard to be shown when the dialog gains focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        return dialog;
    }

    public SpRestListener callback = new SpRestListener() {
        @Override
        public void onNetworkError(SpNetworkError error) {
            KKDebug.d("Request WelmeRex Lyrics.onNetworkError: " + error.X);
            // All five listener methods post the same SpSongRequest(2), so subscribers cannot tell
            // the outcome from the event; only the log line differs.
            EventBus.getDefault().post(new SpSongRequest(2));
        }

        @Override
        public void onCancelled() {
            KKDebug.d("Request WelmeRex Lyrics.onCancelled");
            EventBus.getDefault().post(new SpSongRequest(2));
        }

        @Override
        public void onDataError(SpDataError error) {
            KKDebug.d("Request WelmeRex Lyrics.onDataError: " + error.X);
            EventBus.getDefault().post(new SpSongRequest(2));
        }

        @Override
        public void onCompleted(Object object) {
            KKDebug.d("Request WelmeRex Lyrics.onCompleted");
            EventBus.getDefault().post(new SpSongRequest(2));
        }

        @Override
        public void onServerError(SpServerError error) {
            KKDebug.d("Request WelmeRex Lyrics.onServerError: " + error.X);
            EventBus.getDefault().post(new SpSongRequest(2));
        }
    };


}
