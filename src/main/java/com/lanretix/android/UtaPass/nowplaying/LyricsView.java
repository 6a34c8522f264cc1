/*
 * Shows lyrics for the playing track inside an SDK lyrics view, and acts as that view's
 * MediaPlayerControl so the lyrics view reads position, duration and playing state from fields the
 * host sets. showLyrics either reuses the last LyricsLoadState for an equal LyricsInfo or clears
 * state, shows the loading indicator and sends a request through the REST client. A
 * LyricsLoadCallback tied to that request then records the outcome and switches between lyrics
 * content, the no-lyrics layout and an error message. The host learns of outcomes and user taps
 * through LyricsCallback. The binding exists only between initView and unbind, and most methods
 * use it without a null check.
 */
package com.lanretix.android.UtaPass.nowplaying;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.MediaController;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.nowplaying.LyricsView.LyricsLoadState.LoadResult;

import jp.welmerex.sdk.SpDataError;
import jp.welmerex.sdk.SpNetworkError;
import jp.welmerex.sdk.SpServerError;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import unnamed.BindableView;
import androidx.core.content.ContextCompat;
import de.greenrobot.event.EventBus;
import jp.welmerex.sdk.SpSong;
import jp.welmerex.sdk.SpRestClientBuilder;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.LyricsInfo;
import jp.welmerex.sdk.SpLyricsType;
import com.lanretix.android.UtaPass.databinding.ViewLyricsBinding;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import jp.welmerex.sdk.SpRestRequest;
import jp.welmerex.sdk.SpSongList;
import com.lanretix.android.UtaPass.event.LyricsActionEvent;
import jp.welmerex.sdk.SpRestListener;
import jp.welmerex.sdk.SpRestClient;

public class LyricsView extends LinearLayout implements BindableView, MediaController.MediaPlayerControl {

    private final String logTag = "LyricsView";
    private ViewLyricsBinding binding;
    /**
     * Built once in setupViews and given the lyrics view at build time; it stays null when the
     * view is inflated in edit mode.
     */
    private SpRestClient lyricsController;
    /**
     * The info most recently passed to showLyrics; each callback compares its own request against
     * it to drop stale results, and getComposer, getLyricist and getDuration read its index and
     * track length.
     */
    private LyricsInfo lyricsInfo;
    /**
     * The lyrics view reads whatever the host last passed to setCurrentPosition; nothing here
     * advances it.
     */
    private int currentPosition = 0;
    /**
     * The field starts at PLAYING, so a new view reports playing until setPlaybackStatus is
     * called.
     */
    private int playbackStatus = MediaManager.PlaybackStatus.PLAYING;
    private LyricsCallback callback;
    /**
     * Songs from the last non-stale completed load, or the list carried by the request; set to
     * null whenever showLyrics starts a new load.
     */
    private SpSongList lyricsList = null;
    private boolean onDemandEnabled = false;
    /**
     * Kept so updateLyricsDisplay can decide on the show-other button when a load finishes, not
     * only when setLyricsVisible is called.
     */
    private boolean lyricsVisible = false;
    /**
     * Reused across loads; loadLyrics clears it before filling so no key from an earlier request
     * is sent again.
     */
    private Bundle requestParams;
    /**
     * Result of the last load that matched the current info; null while a load is pending or after
     * cancellation, which forces showLyrics to reload.
     */
    private LyricsLoadState loadState = null;

    /**
     * Every call site checks for a null callback first, so events are dropped until setCallback is
     * called.
     */
    public interface LyricsCallback {
        void onOtherLyricsRequested();

        void onSearchLyricsRequested();

        void onRequestLyricsRequested();

        void onSeekRequested(int position);

        void onLyricsDisplayed();

        void onLyricsEmpty();
    }

    public LyricsView(Context context) {
        super(context);
        initView();
    }

    public LyricsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LyricsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public LyricsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    @Override
    public void initView() {
        // With attachToRoot true, the inflated layout becomes the children of this LinearLayout.
        binding = ViewLyricsBinding.inflate(LayoutInflater.from((getContext())), this, true);

        // In the layout editor only the layout is inflated; colors, listeners and the REST client
        // are skipped.
        if (isInEditMode()) {
            return;
        }

        setupViews();
    }

    @Override
    public void unbind() {
        // The null check covers views built in edit mode, where no client was created.
        if (lyricsController != null) {
            lyricsController.cancel();
        }
        // Results that still arrive are treated as stale once no lyrics info is shown.
        lyricsInfo = null;
        // Detaching this control before dropping the binding; afterwards resetLyrics is the only
        // display method that checks for a null binding.
        binding.lyricsViewWelmerex.setMediaPlayer(null);
        binding = null;
    }

    @Override
    public void refreshView() {

    }

    public SpSongList getCompleteLyricsList() {
        return lyricsList;
    }

    public String getComposer() {
        if (lyricsList == null || lyricsList.isEmpty()) {
            return "";
        }
        // Clamps the index to the last song, e.g. index 5 with 3 songs reads song 2; it reads
        // lyricsInfo, so an info must be set.
        int index = Math.min(lyricsInfo.getIndex(), lyricsList.size() - 1);

        return lyricsList.get(index).getComposer();
    }

    @Override
    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public int getDuration() {
        // Used by the lyrics view as the media duration; needs lyricsInfo to be set.
        return lyricsInfo.getTrackLength();
    }

    public String getLyricist() {
        if (lyricsList == null || lyricsList.isEmpty()) {
            return "";
        }
        // Same clamping as getComposer; the song's writer is returned as the lyricist.
        int index = Math.min(lyricsInfo.getIndex(), lyricsList.size() - 1);

        return lyricsList.get(index).getWriter();
    }

    @Override
    public boolean isPlaying() {
        return playbackStatus == MediaManager.PlaybackStatus.PLAYING;
    }

    public void cancelLoading() {
        lyricsController.cancel();
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * These fixed answers report no buffering, no pause or seek-button support and no audio
     * session; pause and start below do nothing.
     */
    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public boolean canPause() {
        return false;
    }

    @Override
    public boolean canSeekBackward() {
        return false;
    }

    @Override
    public boolean canSeekForward() {
        return false;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    @Override
    public void pause() {

    }

    @Override
    public void seekTo(int pos) {
        // Positions requested through the control reach the host only when on-demand lyrics are
        // enabled and a callback is set; otherwise they are dropped.
        if (onDemandEnabled && callback != null) {
            callback.onSeekRequested(pos);
        }
    }

    public void setCallback(LyricsCallback callback) {
        this.callback = callback;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setEnableOnDemandLyric(boolean isEnableOnDemandLyric) {
        this.onDemandEnabled = isEnableOnDemandLyric;
    }

    public void setPlaybackStatus(int playStatus) {
        this.playbackStatus = playStatus;
    }

    @Override
    public void start() {

    }

    public void setTextSize(int size) {
        // The size is taken in dp, so 16 gives 16dp at any screen density.
        binding.lyricsViewWelmerex.setTextSizeWithUnit(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    /**
     * Compares only titles: the song at the info's index in lyricsList against the song the lyrics
     * view now holds. A missing list, info or song, or any exception such as an index past the
     * list end, counts as not current.
     */
    private boolean isCurrentSong() {
        try {
            if (lyricsList == null || lyricsInfo == null) {
                return false;
            } else {
                SpSong lyricsSong = lyricsList.get(lyricsInfo.getIndex());
                SpSong currentSong = binding.lyricsViewWelmerex.getSong();
                return currentSong != null && lyricsSong != null
                    && lyricsSong.getTitle().equals(currentSong.getTitle());
            }
        } catch (Exception e) {
            return false;
        }
    }

    private void setupViews() {
        binding.lyricsViewWelmerex.setGravity(Gravity.CENTER_HORIZONTAL);

        binding.lyricsViewWelmerex.setMediaPlayer(this);
        binding.lyricsViewWelmerex.setLineColors(ContextCompat.getColor(getContext(), android.R.color.white),
            ContextCompat.getColor(getContext(), R.color.colorAccent));
        binding.lyricsViewWelmerex.setOnTouchListener(null);

        // One client per view, reused for every load.
        SpRestClientBuilder requestBuilder = new SpRestClientBuilder();
        requestBuilder.setContext(getContext());
        requestBuilder.setRequest(SpRestRequest.LYRICS);
        requestBuilder.setLyricsView(binding.lyricsViewWelmerex);

        lyricsController = requestBuilder.create();

        binding.lyricsShowOther.setOnClickListener(this::onShowOtherClick);
        binding.viewNoLyricsLayout.viewNoLyricsSearchAction.setOnClickListener(this::onSearchActionClick);
        binding.viewNoLyricsLayout.viewNoLyricsRequestAction.setOnClickListener(this::onRequestActionClick);

    }

    private void onShowOtherClick(View view) {
        requestOtherLyrics();
    }

    private void onSearchActionClick(View view) {
        requestSearchLyrics();
    }

    private void onRequestActionClick(View view) {
        requestLyricsRequest();
    }

    /**
     * Fills the shared bundle from the info and hands it to the client with a new callback; that
     * callback keeps requestInfo, so a later showLyrics with different info makes its result
     * stale.
     */
    private void loadLyrics(LyricsInfo requestInfo) {

        if (requestParams == null) {
            requestParams = new Bundle();
        }

        requestParams.clear();
        requestParams.putString("lyricsType", "3");
        // Numbers go as strings, e.g. index 2 and a track length of 215000 are sent as "2" and
        // "215000".
        requestParams.putString("index", String.valueOf(requestInfo.getIndex()));
        requestParams.putString("maxCount", "20");
        requestParams.putString("key_title", requestInfo.getSongName());
        requestParams.putString("key_artist", requestInfo.getArtistName());
        requestParams.putString("key_album", requestInfo.getAlbumName());
        requestParams.putString("key_freeword", requestInfo.getKeyword());
        requestParams.putString("key_duration", String.valueOf(requestInfo.getTrackLength()));

        KKDebug.d(logTag, "Load Lyrics Start, LyricsInfo=" + requestInfo);
        lyricsController.execute(requestParams, new LyricsLoadCallback(requestInfo));
    }

    public void showLyrics(LyricsInfo info) {
        // Made visible first, because updateLyricsDisplay draws nothing unless isShown is true.
        setVisibility(View.VISIBLE);

        // The old info is kept so the reuse check can compare it with the new one after lyricsInfo
        // is replaced.
        LyricsInfo oldInfo = lyricsInfo;
        lyricsInfo = info;

        // Reuse the previous result when the same lyrics were already requested.
        if (oldInfo != null && oldInfo.equals(info) && loadState != null &&
            oldInfo.equals(loadState.lyricsInfo())) {
            // Success is reused only while the lyrics view still holds that song; ERROR, or
            // success for another song, falls through and reloads. Example: the same info after
            // EMPTY shows the empty layout again with no request.
            if (loadState.resultType() == LoadResult.SUCCESS && isCurrentSong()) {
                KKDebug.d(logTag, "Show lyrics, lyrics is load on view, LyricsInfo=" + info);
                updateLyricsDisplay();
                return;
            } else if (loadState.resultType() == LoadResult.EMPTY) {
                KKDebug.d(logTag, "Show empty, LyricsInfo=" + info);
                showEmpty();
                return;
            }
        }

        KKDebug.d(logTag, "Show lyrics, new lyrics info, LyricsInfo=" + info);

        // Clearing list and state before the request means a cancel or failure cannot leave the
        // previous song's lyrics counted as loaded.
        lyricsList = null;
        loadState = null;
        showLoading();
        loadLyrics(info);
    }

    public void showTextMode() {
        binding.lyricsViewWelmerex.setLyricsMode(SpLyricsType.TXT);
    }

    public void showWsyMode() {
        binding.lyricsViewWelmerex.setLyricsMode(SpLyricsType.WSY);
    }

    public void showEmpty() {
        // INVISIBLE keeps the lyrics view's space. showLoading does not touch this view, so lyrics
        // drawn earlier stay visible under the loading indicator.
        binding.lyricsViewWelmerex.setVisibility(INVISIBLE);
        binding.viewNoLyricsLayout.getRoot().setVisibility(VISIBLE);
        binding.lyricsErrorMsg.setVisibility(INVISIBLE);
        binding.lyricsLoading.setVisibility(INVISIBLE);
        binding.lyricsShowOther.setVisibility(GONE);

        if (callback != null) {
            callback.onLyricsEmpty();
        }
    }

    public void showLoading() {
        binding.lyricsErrorMsg.setVisibility(INVISIBLE);
        binding.viewNoLyricsLayout.getRoot().setVisibility(INVISIBLE);
        binding.lyricsLoading.setVisibility(VISIBLE);
        binding.lyricsShowOther.setVisibility(GONE);
    }

    private void setLyricsErrorMsg(String errorMsg) {
        binding.lyricsViewWelmerex.setVisibility(INVISIBLE);
        binding.viewNoLyricsLayout.getRoot().setVisibility(INVISIBLE);
        binding.lyricsErrorMsg.setVisibility(VISIBLE);
        binding.lyricsErrorMsg.setText(errorMsg);
        binding.lyricsLoading.setVisibility(INVISIBLE);
        binding.lyricsShowOther.setVisibility(GONE);
    }

    public void resetLyrics() {
        if (binding != null) {
            // Unlike showLoading, this stops refresh and clears the drawn lyrics; it acts only
            // while bound, so it can be called after unbind.
            binding.lyricsViewWelmerex.stopRefresh();
            binding.lyricsViewWelmerex.clearLyrics();
            binding.lyricsErrorMsg.setVisibility(INVISIBLE);
            binding.viewNoLyricsLayout.getRoot().setVisibility(INVISIBLE);
            binding.lyricsLoading.setVisibility(VISIBLE);
        }
    }

    private String getNetworkErrorText(SpNetworkError spNetworkError) {
        String errorMessage;

        // Only two network error codes get their own message; any other code maps to the
        // unknown-error string.
        switch (spNetworkError.errorCode) {
            case SpNetworkError.ERROR_CODE_1:
                errorMessage = getResources().getString(R.string.welmerex_sdkerr_network_io);
                break;

            case SpNetworkError.ERROR_CODE_3:
                errorMessage = getResources().getString(R.string.welmerex_sdkerr_network_response);
                break;

            default:
                errorMessage = getResources().getString(R.string.welmerex_sdkerr_unkonwn);
                break;
        }

        return errorMessage;
    }

    public void showLyricsContent() {
        // Refresh starts before the view is made visible; only resetLyrics stops it.
        binding.lyricsViewWelmerex.startRefresh();
        binding.lyricsViewWelmerex.setVisibility(VISIBLE);
        binding.viewNoLyricsLayout.getRoot().setVisibility(INVISIBLE);
        binding.lyricsErrorMsg.setVisibility(INVISIBLE);
        binding.lyricsLoading.setVisibility(INVISIBLE);

        if (callback != null) {
            callback.onLyricsDisplayed();
        }
    }

    private void updateLyricsDisplay() {
        // When the view is not on screen, the result stays in loadState and lyricsList but nothing
        // is drawn; a later showLyrics with equal info can then show it without a new request.
        if (!isShown()) {
            binding.lyricsShowOther.setVisibility(GONE);
            return;
        }
        if (lyricsList != null && !lyricsList.isEmpty()) {
            // Show-other appears only with a non-empty list and lyricsVisible set.
            if (lyricsVisible) {
                binding.lyricsShowOther.setVisibility(VISIBLE);
            } else {
                binding.lyricsShowOther.setVisibility(GONE);
            }
            showLyricsContent();
        } else {
            showEmpty();
        }
    }

    public void setLyricsVisible(boolean isVisible) {
        this.lyricsVisible = isVisible;
        // All three must hold: visibility requested, view on screen, and a successful last load.
        // While a load is pending loadState is null, so the button stays hidden.
        if (isVisible && isShown() && loadState != null && loadState.resultType() == LoadResult.SUCCESS) {
            binding.lyricsShowOther.setVisibility(VISIBLE);
        } else {
            binding.lyricsShowOther.setVisibility(GONE);
        }

    }

    public void requestOtherLyrics() {
        if (callback == null) {
            return;
        }

        callback.onOtherLyricsRequested();
    }

    public void requestSearchLyrics() {
        if (callback == null) {
            return;
        }

        callback.onSearchLyricsRequested();
    }

    public void requestLyricsRequest() {
        if (callback == null) {
            return;
        }

        callback.onRequestLyricsRequested();
    }

    /**
     * Outcome of one load, keyed by the info it was made for; ERROR carries no list, and EMPTY
     * carries a null or empty one.
     */
    public record LyricsLoadState(@NonNull LyricsInfo lyricsInfo,
                                  @NonNull LoadResult resultType,
                                  @Nullable SpSongList lyricsList) {

        public enum LoadResult {
            SUCCESS,
            EMPTY,
            ERROR,
        }
    }

    /**
     * One instance per request; each handler drops a stale result first, then writes this view's
     * loadState and display.
     */
    private class LyricsLoadCallback implements SpRestListener {

        private final LyricsInfo requestInfo;

        LyricsLoadCallback(LyricsInfo reuqestLyricsInfo) {
            this.requestInfo = reuqestLyricsInfo;
        }

        // A result is ignored once another lyrics info is being shown.
        private boolean isStale() {
            return requestInfo == null || !requestInfo.equals(lyricsInfo);
        }

        @Override
        public void onNetworkError(SpNetworkError spNetworkError) {
            KKDebug.d(logTag, "Load Lyrics NetworkError, LyricsInfo=" + requestInfo);

            if (isStale()) {
                return;
            }
            // Network errors store ERROR, show the mapped message and still report onLyricsEmpty
            // to the host.
            loadState = new LyricsLoadState(requestInfo, LoadResult.ERROR, null);
            setLyricsErrorMsg(getNetworkErrorText(spNetworkError));

            if (callback != null) {
                callback.onLyricsEmpty();
            }
        }

        @Override
        public void onCancelled() {
            KKDebug.d(logTag, "Load Lyrics Cancelled, LyricsInfo=" + requestInfo);

            if (isStale()) {
                return;
            }
            // With loadState cleared, the next showLyrics with the same info reloads instead of
            // reusing.
            loadState = null;
            binding.lyricsShowOther.setVisibility(View.GONE);
        }

        @Override
        public void onDataError(SpDataError spDataError) {
            KKDebug.d(logTag, "Load Lyrics DataError, LyricsInfo=" + requestInfo);

            if (isStale()) {
                return;
            }
            // Data and server errors show the no-lyrics layout rather than an error message;
            // because the state is ERROR, repeating showLyrics reloads.
            loadState = new LyricsLoadState(requestInfo, LoadResult.ERROR, null);
            showEmpty();
        }

        @Override
        public void onCompleted(Object result) {
            KKDebug.d(logTag, "Load Lyrics Completed, LyricsInfo=" + requestInfo);

            if (isStale()) {
                return;
            }
            SpSongList loadedList = (SpSongList) result;

            // A song list carried by the request takes precedence over the loaded one.
            if (requestInfo.getLyricsList() == null) {
                LyricsView.this.lyricsList = loadedList;
                // Only a freshly loaded list is posted for caching; a list supplied with the
                // request is not posted.
                EventBus.getDefault().post(new LyricsActionEvent(LyricsActionEvent.CACHE_LYRICS_LIST, lyricsList));
            } else {
                LyricsView.this.lyricsList = requestInfo.getLyricsList();
            }

            // Success needs at least one song; a null or empty list becomes EMPTY, which
            // updateLyricsDisplay renders with showEmpty.
            if (lyricsList != null && !lyricsList.isEmpty()) {
                loadState = new LyricsLoadState(requestInfo, LoadResult.SUCCESS, lyricsList);
            } else {
                loadState = new LyricsLoadState(requestInfo, LoadResult.EMPTY, lyricsList);
            }

            updateLyricsDisplay();
        }

        @Override
        public void onServerError(SpServerError spServerError) {
            KKDebug.d(logTag, "Load Lyrics ServerError, LyricsInfo=" + requestInfo);

            if (isStale()) {
                return;
            }
            loadState = new LyricsLoadState(requestInfo, LoadResult.ERROR, null);
            showEmpty();
        }
    }
}
