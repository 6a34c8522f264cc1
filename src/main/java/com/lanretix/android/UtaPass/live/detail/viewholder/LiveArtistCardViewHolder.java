/*
 * Binds one lineup artist to a card with a name, a cover image and a play button. updateContent
 * stores the artist, takes the module name from the payload, then shows or hides the play controls
 * depending on whether the artist has a link, and finally refreshes the now-playing indicator.
 * Tapping the cover sends the channel id taken from the link to the StreamPlaylistCallback. initUI
 * binds the views that updateContent and the click handler use.
 */
package com.lanretix.android.UtaPass.live.detail.viewholder;

import android.net.Uri;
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
import com.lanretix.android.UtaPass.data.model.analysis.AnalysisPlayInfoModule;
import com.lanretix.android.UtaPass.data.model.analysis.AnalysisPlayInfoModuleInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveEventLineupInfo;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType;
import com.lanretix.android.UtaPass.view.callback.StreamPlaylistCallback;
import com.lanretix.android.UtaPass.view.playingindicator.PlaylistPlayButton;
import com.lanretix.android.UtaPass.view.playingindicator.PlaylistPlayIndicator;

public class LiveArtistCardViewHolder extends BaseImageViewHolder implements PlaylistPlayIndicator  {

    @BindView(R.id.item_live_artist_card_image)
    public ImageView albumCover;

    @BindView(R.id.item_live_artist_card_name)
    public TextView  name;

    @BindView(R.id.item_live_artist_card_play)
    public PlaylistPlayButton playButton;

    /**
     * Set by updateContent and read by onClickAlbumCover.
     */
    private LiveEventLineupInfo.Artist   artist;
    private StreamPlaylistCallback       callback;
    /**
     * Starts as the LIVE_STREAMING_LINE_UP value and is replaced by payload[3] unless that is
     * "na", so a later "na" keeps the previous name.
     */
    private String                       moduleName = AmplitudeModuleType.LIVE_STREAMING_LINE_UP.getValue();

    public LiveArtistCardViewHolder(View view, StreamPlaylistCallback callback) {
        super(view);
        this.callback = callback;
    }

    private String getChannelIdFromLink(String playlistUrl) {
        Uri uri = Uri.parse(playlistUrl);
        if(uri.getHost().startsWith("play_playlist_")) {
            return uri.getHost().replace("play_playlist_", "");
        } else {
            return uri.getHost().replace("view_playlist_", "");
        }
    }

    @OnClick(R.id.item_live_artist_card_image)
    public void onClickAlbumCover() {
        // With no callback the click is ignored.
        if(callback == null) return;

        // The constant arguments are passed as they stand; only the channel id and the module name
        // vary per card.
        callback.onPlayStreamPlaylist(getChannelIdFromLink(artist.link), "", 0, new AmplitudeInfoCollection(moduleName), 4, AnalysisPlayInfoModule.LIVE_STREAMING_LINEUP.getValue(), AnalysisPlayInfoModuleInfo.DEFAULT.getValue());
    }

    @Override
    public void updateContent(Object data, int position, Object... payload) {
        if (!(data instanceof LiveEventLineupInfo.Artist)) return;
        artist = (LiveEventLineupInfo.Artist) data;

        name.setText(artist.name);
        startImageWithCrossFade(albumCover, artist.coverInfo.url, R.drawable.bg_default_image);

        // Read outside the try below, so the payload must hold a String at index 3. This local
        // shadows the field, which is updated only when the value is not "na".
        String moduleName = (String) payload[3];
        if (!moduleName.equals("na"))
            this.moduleName = moduleName;

        // An empty link hides the play button and disables the cover, which stops its clicks, so
        // onClickAlbumCover never runs without a link.
        if (artist.link.isEmpty()) {
            playButton.setVisibility(View.GONE);
            albumCover.setEnabled(false);
        } else {
            playButton.setVisibility(View.VISIBLE);
            albumCover.setEnabled(true);
            playButton.setNormalPlaylistInfo(getChannelIdFromLink(artist.link), 30);
            playButton.setStreamPlaylistCallback(callback);
            playButton.setModuleData(this.moduleName, "na");
        }

        // A payload that is too short or holds the wrong types for indices 0 to 2 is only logged.
        // The indicator keeps its last state, while the text, image and buttons set above stay
        // applied.
        try {
            String playlistId = (String) payload[0];
            int playbackStatus = (Integer) payload[1];
            int bufferStatus = (Integer) payload[2];
            switchPlayIndicator(playlistId, playbackStatus, bufferStatus);
        } catch (Exception e) {
            KKDebug.w(Log.getStackTraceString(e));
        }
    }

    @Override
    public void initUI() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void switchPlayIndicator(String currentPlaylistId, int playbackStatus,
        int bufferStatus) {
        playButton.switchPlayIndicator(currentPlaylistId, playbackStatus, bufferStatus);
    }
}
