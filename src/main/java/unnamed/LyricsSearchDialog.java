/*
 * Shows a lyrics search form prefilled from a track and runs the search when OK is pressed.
 * newInstance stores the track, onCreateDialog builds the form and the loading dialog, and
 * startSearch reads the four inputs, fills a reused request bundle and executes a lyrics request.
 * Every outcome of that request dismisses the loading dialog and posts an SpSongRequest on
 * EventHub: code 1 with the query and results when any were found, and code 0 otherwise.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanretix.android.UtaPass.R;

import jp.welmerex.sdk.SpDataError;
import jp.welmerex.sdk.SpNetworkError;
import jp.welmerex.sdk.SpServerError;
import androidx.annotation.NonNull;
import com.lanretix.android.ast.client.LogUtil;
import androidx.annotation.Nullable;
import jp.welmerex.sdk.SpRestListener;

public class LyricsSearchDialog extends BaseDialogFragment {
    /**
     * album, artist, freeword and title are copied from the inputs in startSearch and read back by
     * onCompleted, so a success event carries the query that produced it.
     */
    public String album;
    public SearchLyricsBinding binding;
    public String artist;
    public String freeword;
    /**
     * Created in onCreateDialog and dismissed by every callback branch, so onCreateDialog must run
     * before startSearch and before any callback.
     */
    public SearchLyricsLoadingDialog loadingDialog;
    /**
     * Created on the first search and then reused; it is cleared before each fill so no key from
     * an earlier search remains.
     */
    public Bundle requestParams;
    public Request2 searchRequest;
    public SpRestListener searchCallback;
    public String title;
    public TrackInfo trackInfo;

    public LyricsSearchDialog() {
        super();
        // Each of the five outcomes dismisses the loading dialog first. Network, data and server
        // errors, cancellation and an empty result all post code 0, and only a non-empty result
        // posts code 1.
        this.searchCallback = new SpRestListener() {
            @Override
            public void onNetworkError(SpNetworkError error) {
                LogUtil.d("Search WelmeRex Lyrics.onNetworkError: " + error.X);
                LyricsSearchDialog.this.loadingDialog.dismissLoading();
                EventHub.getDefault().post(new SpSongRequest(0));
            }

            @Override
            public void onCancelled() {
                LogUtil.d("Search WelmeRex Lyrics.onCancelled");
                LyricsSearchDialog.this.loadingDialog.dismissLoading();
                EventHub.getDefault().post(new SpSongRequest(0));
            }

            @Override
            public void onDataError(SpDataError error) {
                LogUtil.d("Search WelmeRex Lyrics.onDataError: " + error.X);
                LyricsSearchDialog.this.loadingDialog.dismissLoading();
                EventHub.getDefault().post(new SpSongRequest(0));
            }

            @Override
            public void onCompleted(Object result) {
                // The result is taken to be a ScheduleList; a list of size 0 is reported with code
                // 0, the same way a failure is.
                ScheduleList lx = (ScheduleList)result;
                LogUtil.d("Search WelmeRex Lyrics.onCompleted: " + lx.size());
                LyricsSearchDialog.this.loadingDialog.dismissLoading();
                if(lx.size() == 0) {
                    EventHub.getDefault().post(new SpSongRequest(0));
                    return;
                }
                EventHub.getDefault().post(new SpSongRequest(1, LyricsSearchDialog.this.title, LyricsSearchDialog.this.artist, LyricsSearchDialog.this.album, LyricsSearchDialog.this.freeword, lx));
            }

            @Override
            public void onServerError(SpServerError error) {
                LogUtil.d("Search WelmeRex Lyrics.onServerError: " + error.X);
                LyricsSearchDialog.this.loadingDialog.dismissLoading();
                EventHub.getDefault().post(new SpSongRequest(0));
            }
        };
    }

    private View createView() {
        this.binding = SearchLyricsBinding.inflate(this.getLayoutInflater());
        // trackInfo must already be set through newInstance. The song field is prefilled from
        // trackInfo.key, and the artist and album fields from the names of primaryMeta and
        // secondaryMeta.
        this.binding.songName.setText(this.trackInfo.key);
        this.binding.artistName.setText(this.trackInfo.primaryMeta.name);
        this.binding.albumName.setText(this.trackInfo.secondaryMeta.name);
        return this.binding.getRoot();
    }

    /**
     * Stores the track on the new dialog before it is shown, since createView and startSearch both
     * read it.
     */
    public static LyricsSearchDialog newInstance(TrackInfo trackInfo) {
        LyricsSearchDialog dialog = new LyricsSearchDialog();
        dialog.trackInfo = trackInfo;
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view, so startSearch, which reads the inputs through it,
        // must run while the view exists.
        this.binding = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(this.requireContext()).setTitle(this.getString(R.string.lyrics_search)).setView(this.createView()).setPositiveButton(this.getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override  // android.content.DialogInterface$OnClickListener
            public void onClick(DialogInterface dialogInterface, int which) {
                // The search runs before dismiss so that the inputs are read while the binding is
                // still in place.
                LyricsSearchDialog.this.startSearch();
                LyricsSearchDialog.this.dismiss();
            }
        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override  // android.content.DialogInterface$OnClickListener
            public void onClick(DialogInterface dialogInterface, int which) {
                LyricsSearchDialog.this.dismiss();
            }
        }).create();
        dialog.getWindow().setSoftInputMode(36);
        // The loading dialog is created after createView each time the dialog is built, and
        // startSearch then shows it.
        this.loadingDialog = SearchLyricsLoadingDialog.newInstance();
        return dialog;
    }

    public void startSearch() {
        // The loading dialog is added through the activity's fragment manager rather than this
        // fragment's, while this dialog is dismissed right after startSearch returns.
        this.loadingDialog.show(this.requireActivity().getSupportFragmentManager(), SearchLyricsLoadingDialog.class.getSimpleName());
        this.title = this.binding.songName.getText().toString();
        this.album = this.binding.albumName.getText().toString();
        this.artist = this.binding.artistName.getText().toString();
        this.freeword = this.binding.searchFor.getText().toString();
        RequestBuilder builder = new RequestBuilder();
        builder.setContext(this.requireContext());
        builder.setRequestType(RequestType.LYRICS);
        this.searchRequest = builder.build();
        if(this.requestParams == null) {
            this.requestParams = new Bundle();
        }
        this.requestParams.clear();
        // lyricsType and maxCount are fixed strings, and the four query keys come from the inputs.
        // Every value goes into the bundle as a string.
        this.requestParams.putString("lyricsType", "3");
        this.requestParams.putString("maxCount", "20");
        this.requestParams.putString("key_title", this.title);
        this.requestParams.putString("key_artist", this.artist);
        this.requestParams.putString("key_album", this.album);
        this.requestParams.putString("key_freeword", this.freeword);
        this.requestParams.putString("key_duration", String.valueOf(this.trackInfo.skipCount));
        LogUtil.d("Search WelmeRex Lyrics");
        // The answer arrives through searchCallback, which reads the title, artist, album and
        // freeword fields set above.
        this.searchRequest.execute(this.requestParams, this.searchCallback);
    }
}
