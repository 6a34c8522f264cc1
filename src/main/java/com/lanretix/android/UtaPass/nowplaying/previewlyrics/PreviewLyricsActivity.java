package com.lanretix.android.UtaPass.nowplaying.previewlyrics;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import jp.welmerex.sdk.SpDataError;
import jp.welmerex.sdk.SpNetworkError;
import jp.welmerex.sdk.SpServerError;

import com.lanretix.android.UtaPass.base.BaseActivity;
import androidx.core.content.ContextCompat;
import com.lanretix.android.UtaPass.base.BasePresenter;
import javax.inject.Inject;
import unnamed.LyricsConstants;
import unnamed.LyricsState;
import unnamed.Logger3;
import unnamed.PlaylistCallback;
import unnamed.PreviewLyricsBinding;
import com.lanretix.android.UtaPass.nowplaying.previewlyrics.PreviewLyricsPresenter;
import com.lanretix.android.UtaPass.nowplaying.previewlyrics.PreviewLyricsView;
import unnamed.Request2;
import unnamed.RequestBuilder;
import unnamed.RequestType;
import unnamed.ScheduleList;
import unnamed.StringUtils2;
import unnamed.WelmeRexLyricsCallback;
import unnamed.SystemBarHelper;
import unnamed.ToolbarHelper2;
import unnamed.ToolbarHost;

import com.lanretix.android.UtaPass.R;

/**
 * Shows preview lyrics. Exactly one of lyricsView, emptyLayout and errorText is visible after any
 * result, and extraView is always hidden. INVISIBLE keeps each view's layout space, so switching
 * states does not shift the screen.
 */
public class PreviewLyricsActivity extends BaseActivity implements PreviewLyricsView, PlaylistCallback, ToolbarHost {

    public Request2 lyricsRequest;

    public int previewIndex;

    public PreviewLyricsBinding binding;

    @Inject
    public PreviewLyricsPresenter presenter;

    public Bundle requestParams;

    public View.OnClickListener backClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            finish();
        }
    };

    /**
     * WelmeRex callbacks drive the visible state. A network error and a server error both end in
     * the error text; a data error ends in the empty layout.
     */
    public WelmeRexLyricsCallback lyricsCallback = new WelmeRexLyricsCallback() {
        @Override
        public void onNetworkError(SpNetworkError spNetworkError) {

            showErrorText(getNetworkErrorText(spNetworkError));
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onDataError(SpDataError spDataError) {
            showEmptyState();
        }

        @Override
        public void onSuccess(Object result) {
            // Only the first schedule entry supplies title and artist. A null or empty value is
            // shown as an empty string.
            ScheduleList schedulelist = (ScheduleList) result;
            if(schedulelist.size() > 0) {
                String title = schedulelist.get(0).getTitle();
                String artist = schedulelist.get(0).getArtist();
                binding.titleText.setText(StringUtils2.isNullOrEmpty(title) ? "" : title);
                binding.artistText.setText(StringUtils2.isNullOrEmpty(artist) ? "" : artist);
                binding.lyricsView.refresh();
                binding.lyricsView.setVisibility(View.VISIBLE);
                binding.emptyLayout.getRoot().setVisibility(View.INVISIBLE);
                binding.errorText.setVisibility(View.INVISIBLE);
                binding.extraView.setVisibility(View.INVISIBLE);
            } else {
                showEmptyState();
            }
        }

        @Override
        public void onServerError(SpServerError spServerError) {

            showErrorText(getString(R.string.system_error));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PreviewLyricsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initViews();

        // A missing "preview_index" extra gives 0. The value is read only here and sent with every
        // later load.
        Intent intent = getIntent();
        previewIndex = intent.getIntExtra("preview_index", 0);
    }

    @Override
    public void initViews() {
        setupToolbar();
        // The lyrics view is configured before the request is built around it, so the request
        // draws into an already set-up view.
        binding.lyricsView.setLyricsMode(LyricsConstants.WSY);
        binding.lyricsView.setGravity(Gravity.CENTER_HORIZONTAL);
        binding.lyricsView.setColors(ContextCompat.getColor(this,android.R.color.white), ContextCompat.getColor(this,android.R.color.black));
        // A null listener leaves the lyrics view with no touch handling.
        binding.lyricsView.setOnTouchListener(null);
        RequestBuilder builder = new RequestBuilder();
        builder.setContext(this);
        builder.setRequestType(RequestType.LYRICS);
        builder.setLyricsView(binding.lyricsView);
        // One request per activity, reused by every loadLyrics call and cancelled in onPause.
        lyricsRequest = builder.build();
    }

    private void setupToolbar() {
        SystemBarHelper.setStatusBarColor2(this, R.color.gray_seventy_one_percent);
        SystemBarHelper.setLightStatusBar(this);
        ToolbarHelper2.applyStatusBarInset(binding.toolbar, true);
        binding.toolbar.setNavigationIcon(R.drawable.btn_white_arrow);
        binding.toolbar.setNavigationOnClickListener(backClickListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Cancels the in-flight lyrics load before the activity leaves the foreground, so no
        // callback updates views of a paused screen.
        lyricsRequest.cancel();
        super.onPause();
    }

    @Override
    public void loadLyrics(LyricsState lyricsState) {
        // The bundle is reused across loads. clear() drops keys from the previous track so none
        // carry over.
        if(requestParams == null) {
            requestParams = new Bundle();
        }
        requestParams.clear();
        // The request takes all values as strings, so the index and duration are converted with
        // String.valueOf. For example, a duration of 215 is sent as "215".
        requestParams.putString("lyricsType", "3");
        requestParams.putString("index", String.valueOf(previewIndex));
        requestParams.putString("key_title", lyricsState.getTitle());
        requestParams.putString("key_artist", lyricsState.getArtist());
        requestParams.putString("key_album", lyricsState.getAlbum());
        requestParams.putString("key_freeword", lyricsState.getFreeword());
        requestParams.putString("key_duration", String.valueOf(lyricsState.getDuration()));
        Logger3.info("Load WelmeRex Lyrics");
        lyricsRequest.execute(requestParams, lyricsCallback);
    }

    public final String getNetworkErrorText(SpNetworkError error) {
        int errCode = error.X;
        // Codes not listed here fall back to the generic unknown-error text.
        switch (errCode){
            // 接続エラー
            case 65537:
                return getResources().getString(R.string.welmerex_sdkerr_network_io);

            // レスポンスエラー
            case 65539:
                return getResources().getString(R.string.welmerex_sdkerr_network_response);

            // その他の未知のエラー
            default:
                return getResources().getString(R.string.welmerex_sdkerr_unkonwn);
        }
    }

    public final void showErrorText(String errorMsg) {
        binding.lyricsView.setVisibility(View.INVISIBLE);
        binding.emptyLayout.getRoot().setVisibility(View.INVISIBLE);
        binding.errorText.setVisibility(View.VISIBLE);
        binding.errorText.setText(errorMsg);
        binding.extraView.setVisibility(View.INVISIBLE);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    public void showEmptyState() {
        binding.lyricsView.setVisibility(View.INVISIBLE);
        binding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
        binding.errorText.setVisibility(View.INVISIBLE);
        binding.extraView.setVisibility(View.INVISIBLE);
    }
}
