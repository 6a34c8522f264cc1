/*
 * Shows one recommended channel as a card with cover, title, like count and like icon, plus a play
 * button that mirrors the current playback state. updateContent stores the Channel, fills the
 * views and reads the playback arguments. setPlayButton then configures the button and switches
 * its indicator. onClickImage shares the stored channel and moduleName and forwards a cover tap to
 * the adapter callback with the channel id and analytics module values.
 */
package com.lanretix.android.UtaPass.live.detail.viewholder;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.analysis.AnalysisPlayInfoModule;
import com.lanretix.android.UtaPass.data.model.analysis.AnalysisPlayInfoModuleInfo;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType;
import com.lanretix.android.UtaPass.live.detail.LiveDetailAdapter;
import com.lanretix.android.UtaPass.view.playingindicator.PlaylistPlayButton;
import com.lanretix.android.UtaPass.view.playingindicator.PlaylistPlayIndicator;

public class LivePlaylistCardViewHolder extends BaseImageViewHolder implements PlaylistPlayIndicator {
    @BindView(R.id.item_live_playlist_card_image)
    public ImageView cover;

    @BindView(R.id.item_live_playlist_card_title)
    public TextView title;

    @BindView(R.id.item_live_playlist_card_like_image)
    public ImageView likeIcon;

    @BindView(R.id.item_live_playlist_card_like_count)
    public TextView likeCount;

    @BindView(R.id.item_live_playlist_card_play)
    public PlaylistPlayButton playButton;

    /**
     * May be null; onClickImage then does nothing, and the play button receives it as is.
     */
    private LiveDetailAdapter.Callback callback;

    private Channel channel;

    /**
     * Starts as the live streaming playlist module value and is replaced by any moduleId other
     * than "na" passed to updateContent. A later "na" does not restore the default, so the last
     * non-"na" id sticks.
     */
    private String moduleName = AmplitudeModuleType.LIVE_STREAMING_PLAYLIST.getValue();

    public LivePlaylistCardViewHolder(View itemView, LiveDetailAdapter.Callback callback) {
        super(itemView);
        this.callback = callback;
    }

    /**
     * Needs channel set by updateContent, since it reads channel.id. Errors while switching the
     * indicator are logged with their stack trace instead of propagating, so a bad status does not
     * stop the cover image from loading.
     */
    private void setPlayButton(String playlistId, int playbackStatus, int bufferStatus) {
        playButton.setModuleData(moduleName, "na");
        playButton.setNormalPlaylistInfo(channel.id, 31);
        playButton.setStreamPlaylistCallback(callback);

        try {
            switchPlayIndicator(playlistId, playbackStatus, bufferStatus);
        } catch (Exception e) {
            KKDebug.w(Log.getStackTraceString(e));
        }
    }

    @OnClick(R.id.item_live_playlist_card_image)
    public void onClickImage() {
        if (callback == null) {
            return;
        }
        // Uses the channel from the last updateContent call, so a tap before any Channel was bound
        // fails on channel.id.
        callback.onClickEditorMadeDetail(channel.id, "", 0, moduleName, "na", AnalysisPlayInfoModule.LIVE_STREAMING_RELATED_PLAYLIST.getValue(), AnalysisPlayInfoModuleInfo.DEFAULT.getValue(), null);
    }

    @Override
    public void updateContent(Object model, int position, Object... args) {
        // Models of any other type leave the card untouched and keep the previous channel.
        if (!(model instanceof Channel)) {
            return;
        }

        channel = (Channel) model;

        title.setText(channel.title);
        likeCount.setText(String.valueOf(channel.likeCount));
        // Shows the filled icon when the user has liked the channel and the outline icon
        // otherwise.
        likeIcon.setImageResource(channel.isLike ? R.drawable.ic_favorited_live : R.drawable.ic_favorite_live);

        // args must hold at least four entries in this order: playlist id, playback status, buffer
        // status and module id. A null module id throws on equals.
        String moduleId = (String) args[3];
        if (!moduleId.equals("na")) {
            //moduleId != na, then use it first
            moduleName = moduleId;
        }

        String playlistId = (String) args[0];
        // Unboxed from Integer, so a null or non-Integer entry throws here.
        int playbackStatus = (int) args[1];
        int bufferStatus = (int) args[2];
        setPlayButton(playlistId, playbackStatus, bufferStatus);

        startImageWithCrossFade(cover, channel.cover, R.drawable.bg_default_image);
    }

    @Override
    public void initUI() {
        ButterKnife.bind(this, itemView);
    }

    /**
     * Also reachable through PlaylistPlayIndicator, so a playback change can update only the
     * button without rebinding the whole card.
     */
    @Override
    public void switchPlayIndicator(String playlistId, int playbackStatus, int bufferStatus) {
        playButton.switchPlayIndicator(playlistId, playbackStatus, bufferStatus);
    }
}
