/*
 * Shows the lyrics preview for one track. onCreate inflates the binding, builds an SpRestClient
 * tied to the lyrics view in initUI, and reads the preview index from the launching intent. Each
 * onResume asks the presenter to load track info, and onPause cancels the request.
 * showPreviewLyrics belongs to the PreviewLyricsView contract: it packs the track info into a
 * reused Bundle and executes the request. lyricsCallback then picks one of four views to show: the
 * lyrics view, the empty layout, the error text or the loading indicator.
 */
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
import jp.welmerex.sdk.SpLyricsType;
import com.lanretix.android.UtaPass.data.model.LyricsInfo;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.databinding.ActivityPreviewLyricsBinding;
import com.lanretix.android.UtaPass.nowplaying.previewlyrics.PreviewLyricsPresenter;
import com.lanretix.android.UtaPass.nowplaying.previewlyrics.PreviewLyricsView;
import jp.welmerex.sdk.SpRestClient;
import jp.welmerex.sdk.SpRestClientBuilder;
import jp.welmerex.sdk.SpRestRequest;
import jp.welmerex.sdk.SpSongList;
import unnamed.StringUtils2;
import jp.welmerex.sdk.SpRestListener;
import com.lanretix.android.UtaPass.view.SystemBarHelper;
import unnamed.ToolbarHelper2;

import com.lanretix.android.UtaPass.R;

public class PreviewLyricsActivity extends BaseActivity implements PreviewLyricsView {

    /**
     * Created in initUI during onCreate, executed in showPreviewLyrics and cancelled in onPause,
     * so it is not null by the time any of these run.
     */
    public SpRestClient lyricsRequest;

    /**
     * Defaults to 0 when the intent has no "preview_index" extra, and is sent as the "index"
     * request parameter.
     */
    public int previewIndex;

    public ActivityPreviewLyricsBinding binding;

    @Inject
    public PreviewLyricsPresenter presenter;

    /**
     * Created lazily and reused across requests, and cleared before each fill so no key from an
     * earlier request carries over.
     */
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
    public SpRestListener lyricsCallback = new SpRestListener() {
        @Override
        public void onNetworkError(SpNetworkError spNetworkError) {

            showErrorText(getNetworkErrorText(spNetworkError));
        }

        // A cancelled request changes no views, so whatever state was showing stays on screen.
        @Override
        public void onCancelled() {

        }

        @Override
        public void onDataError(SpDataError spDataError) {
            showEmptyState();
        }

        @Override
        public void onCompleted(Object result) {
            // Only the first song in the list is read, and only its title and artist.
            SpSongList schedulelist = (SpSongList) result;
            if(schedulelist.size() > 0) {
                String title = schedulelist.get(0).getTitle();
                String artist = schedulelist.get(0).getArtist();
                // Null or empty title and artist become "" rather than being passed to setText, so
                // the labels end up blank.
                binding.previewLyricsLyricist.setText(StringUtils2.isNullOrEmpty(title) ? "" : title);
                binding.previewLyricsComposer.setText(StringUtils2.isNullOrEmpty(artist) ? "" : artist);
                // Refresh starts before the view becomes visible, and the other three state views
                // are hidden so that only the lyrics show.
                binding.previewLyricsViewWelmerex.startRefresh();
                binding.previewLyricsViewWelmerex.setVisibility(View.VISIBLE);
                binding.viewNoLyricsLayout.getRoot().setVisibility(View.INVISIBLE);
                binding.previewLyricsErrorMsg.setVisibility(View.INVISIBLE);
                binding.previewLyricsLoading.setVisibility(View.INVISIBLE);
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
        // The binding must exist before initUI, because setupToolbar and the client builder both
        // read views from it.
        binding = ActivityPreviewLyricsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initUI();

        Intent intent = getIntent();
        previewIndex = intent.getIntExtra("preview_index", 0);
    }

    @Override
    public void initUI() {
        setupToolbar();
        binding.previewLyricsViewWelmerex.setLyricsMode(SpLyricsType.WSY);
        binding.previewLyricsViewWelmerex.setGravity(Gravity.CENTER_HORIZONTAL);
        binding.previewLyricsViewWelmerex.setLineColors(ContextCompat.getColor(this,android.R.color.white), ContextCompat.getColor(this,android.R.color.black));
        // Clears any touch listener on the lyrics view.
        binding.previewLyricsViewWelmerex.setOnTouchListener(null);
        SpRestClientBuilder builder = new SpRestClientBuilder();
        builder.setContext(this);
        builder.setRequest(SpRestRequest.LYRICS);
        // The client is bound to this lyrics view, which is why onCompleted only needs to start a
        // refresh on the view.
        builder.setLyricsView(binding.previewLyricsViewWelmerex);
        lyricsRequest = builder.create();
    }

    private void setupToolbar() {
        SystemBarHelper.setStatusBarColor(this, R.color.gray_seventy_one_percent);
        SystemBarHelper.setLightStatusBarStyle(this);
        ToolbarHelper2.applyStatusBarInset(binding.previewLyricsToolbar, true);
        binding.previewLyricsToolbar.setNavigationIcon(R.drawable.btn_white_arrow);
        binding.previewLyricsToolbar.setNavigationOnClickListener(backClickListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadLyricsTrackInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Cancels before the superclass pause, pairing with the load that onResume starts. Each
        // resume then issues a fresh request.
        lyricsRequest.cancel();
        super.onPause();
    }

    @Override
    public void showPreviewLyrics(LyricsInfo lyricsState) {
        if(requestParams == null) {
            requestParams = new Bundle();
        }
        // Clearing matters because the Bundle is reused. A stale value would otherwise survive
        // when a newer request skips a key.
        requestParams.clear();
        requestParams.putString("lyricsType", "3");
        requestParams.putString("index", String.valueOf(previewIndex));
        requestParams.putString("key_title", lyricsState.getSongName());
        requestParams.putString("key_artist", lyricsState.getArtistName());
        requestParams.putString("key_album", lyricsState.getAlbumName());
        requestParams.putString("key_freeword", lyricsState.getKeyword());
        // Track length is sent as a decimal string, for example 215 becomes "215".
        requestParams.putString("key_duration", String.valueOf(lyricsState.getTrackLength()));
        KKDebug.i("Load WelmeRex Lyrics");
        lyricsRequest.execute(requestParams, lyricsCallback);
    }

    /**
     * Only ERROR_CODE_1 and ERROR_CODE_3 have their own messages. Every other code falls to the
     * default and gets the unknown-error text.
     */
    public final String getNetworkErrorText(SpNetworkError error) {
        int errCode = error.errorCode;
        switch (errCode){
            // 接続エラー
            case SpNetworkError.ERROR_CODE_1:
                return getResources().getString(R.string.welmerex_sdkerr_network_io);

            // レスポンスエラー
            case SpNetworkError.ERROR_CODE_3:
                return getResources().getString(R.string.welmerex_sdkerr_network_response);

            // その他の未知のエラー
            default:
                return getResources().getString(R.string.welmerex_sdkerr_unkonwn);
        }
    }

    /**
     * Like showEmptyState, this sets all four state views. The visible state depends only on the
     * last call and never on what was shown before.
     */
    public final void showErrorText(String errorMsg) {
        binding.previewLyricsViewWelmerex.setVisibility(View.INVISIBLE);
        binding.viewNoLyricsLayout.getRoot().setVisibility(View.INVISIBLE);
        binding.previewLyricsErrorMsg.setVisibility(View.VISIBLE);
        binding.previewLyricsErrorMsg.setText(errorMsg);
        binding.previewLyricsLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    public void showEmptyState() {
        binding.previewLyricsViewWelmerex.setVisibility(View.INVISIBLE);
        binding.viewNoLyricsLayout.getRoot().setVisibility(View.VISIBLE);
        binding.previewLyricsErrorMsg.setVisibility(View.INVISIBLE);
        binding.previewLyricsLoading.setVisibility(View.INVISIBLE);
    }
}
