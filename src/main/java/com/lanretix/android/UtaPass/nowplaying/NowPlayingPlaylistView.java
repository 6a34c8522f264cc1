package com.lanretix.android.UtaPass.nowplaying;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.databinding.ViewNowPlayingPlaylistBinding;
import com.lanretix.android.UtaPass.nowplaying.playlist.NowPlayingPlaylistAdapter;

import java.util.List;

/**
 * Written for the missing nowplaying.NowPlayingPlaylistView: the now-playing screen's strip of
 * the playlist's album covers (view_now_playing_playlist, compact rows of
 * NowPlayingPlaylistAdapter). The now-playing track is marked and scrolled to the middle; the
 * open icon shows the whole list (NowPlayingPlaylistActivity). NowPlayingFragment observes it
 * with its lifecycle; on destroy the list is let go.
 */
public class NowPlayingPlaylistView extends FrameLayout implements DefaultLifecycleObserver {

    /**
     * The whole-list screen, named rather than imported so that this view builds apart from it.
     */
    private static final String PLAYLIST_ACTIVITY = "com.lanretix.android.UtaPass.nowplaying.playlist.NowPlayingPlaylistActivity";

    private final ViewNowPlayingPlaylistBinding binding;
    private final NowPlayingPlaylistAdapter adapter = new NowPlayingPlaylistAdapter(false);
    private final LinearLayoutManager layoutManager;

    public NowPlayingPlaylistView(Context context) {
        this(context, null);
    }

    public NowPlayingPlaylistView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NowPlayingPlaylistView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewNowPlayingPlaylistBinding.inflate(LayoutInflater.from(context), this, true);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerViewPlaylist.setLayoutManager(layoutManager);
        binding.recyclerViewPlaylist.setAdapter(adapter);
        binding.viewOpenPlaylist.setOnClickListener(v -> v.getContext().startActivity(new Intent().setClassName(v.getContext(), PLAYLIST_ACTIVITY)));
    }

    /**
     * Shows the tracks of the now-playing playlist.
     */
    public void setPlaylistId(List<PlaylistTrack> tracks) {
        adapter.updateTracks(tracks);
    }

    /**
     * Marks the now-playing track and, once laid out, scrolls it to the middle of the strip.
     */
    public void updateTrack(@Nullable PlaylistTrack nowPlayingTrack, int playbackStatus, int bufferStatus) {
        int position = adapter.updateNowPlayingIndicator(nowPlayingTrack, playbackStatus, bufferStatus);
        if (position < 0 || getWidth() == 0) {
            return;
        }
        View firstChild = binding.recyclerViewPlaylist.getChildAt(0);
        int itemWidth = firstChild != null ? firstChild.getWidth() : 0;
        layoutManager.scrollToPositionWithOffset(position, (binding.recyclerViewPlaylist.getWidth() - itemWidth) / 2);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        binding.recyclerViewPlaylist.setAdapter(null);
    }
}
