/*
 * Shows one playlist as a row: the title, a cross-faded cover, a play button whose indicator
 * tracks what is playing, and a like icon and count for type-4 playlists only. initUI must run
 * before updateContent because it binds the view fields. updateContent stores the playlist, folder
 * id and module name from its arguments. The click handler later reads these to open an
 * editor-made detail for type 4 or a user-made detail for type 1 through the matching callback.
 * switchPlayIndicator forwards to the play button, so the row can refresh its indicator without
 * rebinding its content.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.view.callback.LocalPlaylistCallback;
import com.lanretix.android.UtaPass.view.callback.StreamPlaylistCallback;
import com.lanretix.android.UtaPass.view.playingindicator.PlaylistPlayButton;
import com.lanretix.android.UtaPass.view.playingindicator.PlaylistPlayIndicator;

public class LinearPlaylistViewHolder extends BaseImageViewHolder implements PlaylistPlayIndicator {
    private static final int[] RANK_RES_MAP = new int[] {
            R.drawable.ic_ranking_1,
            R.drawable.ic_ranking_2,
            R.drawable.ic_ranking_3
    };

    @BindView(R.id.ranking_layout) ViewGroup rankingLayout;
    @BindView(R.id.ranking_image) ImageView rankImage;
    @BindView(R.id.ranking_others_image) ImageView rankOthersImage;
    @BindView(R.id.ranking_text) TextView rankText;
    @BindView(R.id.linear_playlist_image) ImageView albumImage;
    @BindView(R.id.linear_playlist_title) TextView playlistTitle;
    @BindView(R.id.linear_playlist_like_image) ImageView likeImage;
    @BindView(R.id.linear_playlist_like_count) TextView likeCount;
    @BindView(R.id.linear_playlist_play) PlaylistPlayButton playButton;

    /**
     * Both callbacks are given at construction: the stream callback is used for type-4 playlists
     * and the local one for type-1 playlists.
     */
    private StreamPlaylistCallback streamPlaylistCallback;
    private LocalPlaylistCallback localPlaylistCallback;
    /**
     * folderId, moduleName and playlist are set by updateContent and read by the click handler, so
     * they always reflect the most recent bind.
     */
    private int folderId;
    private String moduleName;
    private Playlist playlist;

    public LinearPlaylistViewHolder(View itemView,
                                    StreamPlaylistCallback streamPlaylistCallback,
                                    LocalPlaylistCallback localPlaylistCallback) {
        super(itemView);
        this.streamPlaylistCallback = streamPlaylistCallback;
        this.localPlaylistCallback = localPlaylistCallback;
    }

    @Override
    public void switchPlayIndicator(String playingPlaylistId, int playbackStatus, int bufferStatus) {
        playButton.switchPlayIndicator(playingPlaylistId, playbackStatus, bufferStatus);
    }

    @Override
    public void initUI() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void updateContent(Object dataObject, int position, Object... datas) {
        // Any other data type leaves the row showing whatever it held before.
        if (!(dataObject instanceof Playlist)) {
            return;
        }

        // datas is positional: [0] now-playing playlist id, [1] playback status, [2] playlist type,
        // [3] buffer status, [4] folder id, [5] module name. All six must be present, and the int
        // slots are unboxed, so a null there throws.
        String playingPlaylistId = (String) datas[0];
        int playbackStatus = (int) datas[1];
        int playlistType = (int) datas[2];
        int bufferStatus = (int) datas[3];
        folderId = (int) datas[4];
        moduleName = (String) datas[5];

        playlist = (Playlist) dataObject;

        // 4: editor-made channel
        if (playlist.getPlaylistType() == 4) {
            updateSingleCoverChannel();
        } else {
            // Other types hide the like views, which a recycled row may still be showing from an
            // earlier type-4 bind.
            likeImage.setVisibility(View.GONE);
            likeCount.setVisibility(View.GONE);
        }

        // The playlistType taken from datas goes to the play button, while the branches inside
        // updatePlaylist test the playlist's own type.
        updatePlaylist(playingPlaylistId, playbackStatus, playlistType, folderId, bufferStatus);
    }

    @OnClick(R.id.linear_playlist_layout)
    void onClickPlaylistLayout() {
        if (streamPlaylistCallback == null && localPlaylistCallback == null) {
            return;
        }

        // Playlist types other than 4 and 1 do nothing on click.
        if (playlist.getPlaylistType() == 4) {
            streamPlaylistCallback.onClickEditorMadeDetail(playlist.getPlaylistId(), "", folderId, moduleName);
        } else if (playlist.getPlaylistType() == 1) {
            localPlaylistCallback.onClickUserMadeDetail(playlist.getPlaylistId());
        }
    }

    private void updateSingleCoverChannel() {
        likeImage.setVisibility(View.VISIBLE);
        likeCount.setVisibility(View.VISIBLE);

        // The cast requires a type-4 playlist to be a Channel; any other Playlist subclass throws
        // ClassCastException here.
        Channel channelEntity = (Channel) playlist;

        // Both branches set both the icon and the text color, so a recycled row never keeps the
        // previous liked state.
        if (channelEntity.isLiked()) {
            likeImage.setImageResource(R.drawable.ic_favorited);
            likeCount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent));
        } else {
            likeImage.setImageResource(R.drawable.ic_favorite);
            likeCount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.mako));
        }

        // The count is shown as a plain decimal, so 1250 becomes "1250".
        likeCount.setText(String.valueOf(channelEntity.getLikeCount()));
    }

    private void updatePlaylist(String playingPlaylistId, int playbackStatus, int playlistType, int folderId, int bufferStatus) {
        // Only one callback is handed to the button, chosen by playlist type; for any other type
        // neither setter is called.
        if (playlist.getPlaylistType() == 4) {
            playButton.setStreamPlaylistCallback(streamPlaylistCallback);
        } else if (playlist.getPlaylistType() == 1) {
            playButton.setLocalPlaylistCallback(localPlaylistCallback);
        }

        playlistTitle.setText(playlist.getTitle());
        startImageWithCrossFade(albumImage, playlist.getCover(), R.drawable.bg_player_default);

        // The button receives this row's id, type and folder before the indicator is switched
        // using the now-playing id.
        playButton.setNormalPlaylistInfo(playlist.getPlaylistId(), playlistType, folderId);
        playButton.setModuleData(moduleName);
        switchPlayIndicator(playingPlaylistId, playbackStatus, bufferStatus);
    }
}
