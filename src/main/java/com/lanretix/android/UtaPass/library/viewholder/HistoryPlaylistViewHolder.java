/*
 * Binds one history entry (a Playlist) to a card row: title, cover, a like count shown only for
 * Channel entries, and a play button set up differently for stream and non-stream playlists.
 * updateContent stores the playlist in mPlaylist, which switchPlayIndicator and onClickItem read
 * later, so they act on whatever was bound last. initUI must run before updateContent, since the
 * view fields are null until ButterKnife binds them.
 */
package com.lanretix.android.UtaPass.library.viewholder;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.LocalPlaylist;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.StreamPlaylist;
import com.lanretix.android.UtaPass.library.HistoryPlaylistsAdapter;
import com.lanretix.android.UtaPass.view.playingindicator.PlaylistPlayButton;
import com.lanretix.android.UtaPass.view.playingindicator.PlaylistPlayIndicator;

public class HistoryPlaylistViewHolder extends BaseImageViewHolder implements PlaylistPlayIndicator {

    @BindView(R.id.item_playlist_card_image)
    ImageView albumImage;
    @BindView(R.id.item_playlist_card_title)
    TextView title;
    @BindView(R.id.item_playlist_card_play)
    PlaylistPlayButton playButton;
    @BindView(R.id.item_playlist_card_like_image)
    ImageView likeImage;
    @BindView(R.id.item_playlist_card_like_count)
    TextView likeCount;
    @BindView(R.id.item_playlist_card_like_layout)
    LinearLayout likeLayout;

    /**
     * Last bound item. It stays null until updateContent gets a non-null object and is left
     * unchanged when updateContent gets null.
     */
    private Playlist mPlaylist;
    private HistoryPlaylistsAdapter.Callback mCallback;
    /**
     * Taken from the fourth extra in updateContent and passed only to the editor-made detail
     * callback.
     */
    private String mModuleName;

    public HistoryPlaylistViewHolder(View itemView,
                                     HistoryPlaylistsAdapter.Callback callback) {
        super(itemView);
        mCallback = callback;
    }

    @Override
    public void initUI() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void updateContent(Object object, int position, Object... objects) {
        // A null item returns before touching any view, so the row keeps whatever it displayed
        // before.
        if (object == null) {
            return;
        }

        // Any other non-null type throws ClassCastException here.
        mPlaylist = (Playlist) object;

        title.setText(mPlaylist.title);
        if (mPlaylist instanceof Channel) {
            likeLayout.setVisibility(View.VISIBLE);
            if (((Channel) mPlaylist).isLike) {
                likeImage.setImageResource(R.drawable.ic_favorited);
                likeCount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent));
            } else {
                likeImage.setImageResource(R.drawable.ic_favorite);
                likeCount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.gray_dove));
            }

            likeCount.setText(String.valueOf(((Channel) mPlaylist).likeCount));

        } else {
            // INVISIBLE rather than GONE keeps the like area's space in the layout.
            likeLayout.setVisibility(View.INVISIBLE);
        }
        // Stream playlists get the stream callback and their cover URL. Every other playlist gets
        // the local callback and the playlist object itself as the image source. Each branch
        // passes its own integer to setNormalPlaylistInfo.
        if(mPlaylist instanceof StreamPlaylist) {
            playButton.setNormalPlaylistInfo(mPlaylist.id, 24);
            playButton.setStreamPlaylistCallback(mCallback);
            startImageWithCrossFade(albumImage,mPlaylist.cover, R.drawable.bg_player_default);
        } else {
            playButton.setNormalPlaylistInfo(mPlaylist.id, 25);
            playButton.setLocalPlaylistCallback(mCallback);
            startImageWithCrossFade(albumImage,mPlaylist, R.drawable.bg_player_default);
        }

        // The caller must supply at least four extras: [0] the playing item id, [1] playback status,
        // [2] buffer status, and [3] the module name. The cast of [3] is outside the try, so only
        // failures in the indicator call are caught and logged.
        mModuleName = (String) objects[3];
        try {
            switchPlayIndicator((String) objects[0], (Integer) objects[1], (Integer) objects[2]);
        } catch (Exception e) {
            KKDebug.w(Log.getStackTraceString(e));
        }
    }

    @Override
    public void switchPlayIndicator(String itemId, int playbackStatus, int bufferStatus) {
        // Only local playlists change the lock. An empty one (track count 0) locks touch on the
        // play button and a non-empty one unlocks it; other types leave the lock as it was.
        if (mPlaylist instanceof LocalPlaylist) {
            playButton.setLockTouchMode(mPlaylist.playlistTrackCount == 0);
        }
        playButton.switchPlayIndicator(itemId, playbackStatus, bufferStatus);
    }

    @OnClick({R.id.item_playlist_content_layout})
    public void onClickItem() {
        // Clicks before the first bind, or with no callback set, do nothing.
        if (mCallback != null && mPlaylist != null) {
            if (mPlaylist instanceof StreamPlaylist) {
                // Stream playlists open the editor-made detail with an empty string, 0 and the
                // stored module name; all others open the user-made detail by id alone.
                mCallback.onClickEditorMadeDetail(mPlaylist.id, "", 0, mModuleName);
            } else {
                mCallback.onClickUserMadeDetail(mPlaylist.id);
            }
        }
    }
}
