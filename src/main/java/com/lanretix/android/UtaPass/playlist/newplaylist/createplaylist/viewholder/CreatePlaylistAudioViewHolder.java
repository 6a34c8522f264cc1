/*
 * Binds one candidate track row in the playlist editor, where the row can be marked for deletion
 * or dragged to reorder. updateContent reads the track and its properties from the stream audio if
 * present, and otherwise from the lazy playlist track. It then draws the cover, the downloaded
 * badge, the grayed-out mask, the texts and the checkbox, and attaches the click and touch
 * handlers. Checkbox clicks flip the deletion flag stored on the bound CandidateTrackInfo and
 * report the change to the adapter callback. A touch-down on the drag handle asks the drag
 * listener to start moving this holder.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.viewholder;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseTrackTypeIconViewHolder;
import com.lanretix.android.UtaPass.common.util.ImageUtil;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.databinding.ItemCreatePlaylistAudioBinding;
import com.lanretix.android.UtaPass.domain.usecase.extension.TrackExtensionKt;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.CreatePlaylistAdapter;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.OnStartDragListener;
import com.lanretix.android.UtaPass.util.touchlistener.UITextUtil;

public class CreatePlaylistAudioViewHolder extends BaseTrackTypeIconViewHolder {
    private ItemCreatePlaylistAudioBinding binding;
    private CreatePlaylistAdapter.Callback callback;

    /**
     * Mirrors candidateTrackInfo.isCheckedDelete for the row currently bound. It is reloaded from
     * the model on each bind, so a recycled holder does not carry the previous row's state.
     */
    private boolean isChecked = false;
    private CandidateTrackInfo candidateTrackInfo;
    private OnStartDragListener onStartDragListener;

    public CreatePlaylistAudioViewHolder(ItemCreatePlaylistAudioBinding binding, OnStartDragListener onStartDragListener, CreatePlaylistAdapter.Callback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.onStartDragListener = onStartDragListener;
        this.callback = callback;
    }

    @Override
    public void initUI() {

    }

    /**
     * Only called for stream tracks; the badge is visible when the audio is downloaded and gone
     * otherwise.
     */
    private void updateDownloadStatus(StreamAudio streamAudio) {
        if (streamAudio.isDownloaded()) {
            binding.downloadedIcon.setVisibility(View.VISIBLE);
        } else {
            binding.downloadedIcon.setVisibility(View.GONE);
        }
    }

    public void onClickSelectIcon() {
        // Does nothing until a candidate has been bound and a callback was supplied.
        if (callback == null || candidateTrackInfo == null) {
            return;
        }
        if (isChecked) {
            candidateTrackInfo.isCheckedDelete = false;
        } else {
            candidateTrackInfo.isCheckedDelete = true;
        }
        // The flag lives on the model object, so the toggled value survives when the row is
        // recycled and rebound.
        isChecked = candidateTrackInfo.isCheckedDelete;
        binding.itemCreatePlaylistCheckbox.setChecked(isChecked);
        // The callback hears the new state, for example onCheckedDeleteTrackItem after a click
        // turns an unchecked row into a checked one.
        if (isChecked) {
            callback.onCheckedDeleteTrackItem(candidateTrackInfo);
        } else {
            callback.onUnCheckedDeleteTrackItem(candidateTrackInfo);
        }
    }

    public boolean onTouch(MotionEvent event) {
        // Only the down action starts a drag; the move and up actions that follow are left to the
        // drag listener.
        if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
            onStartDragListener.onStartDrag(this);
        }

        // Returning false leaves the touch unconsumed, so other handlers still receive it.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void updateContent(Object item, int position, Object... params) {
        if (!(item instanceof CandidateTrackInfo)) {
            return;
        }

        candidateTrackInfo = (CandidateTrackInfo) item;
        // params must hold at least two Boolean values: first whether uncached music may play,
        // then whether a network connection exists.
        boolean isPlayUncachedMusic = (boolean) params[0];
        boolean isInternetExist = (boolean) params[1];
        isChecked = candidateTrackInfo.isCheckedDelete;

        TrackProperty trackProperty;
        TrackInfo trackInfo = candidateTrackInfo.streamAudio;
        // A candidate without stream audio is read through playlistLazyTrack for both the track
        // and its property.
        if (trackInfo == null) {
            trackProperty = candidateTrackInfo.playlistLazyTrack.getTrackProperty();
            trackInfo = candidateTrackInfo.playlistLazyTrack.getTrack();
        } else {
            trackProperty = trackInfo.property;
        }

        // If either part is missing, the method stops before drawing anything or attaching
        // listeners.
        if (trackProperty == null || trackInfo == null) {
            return;
        }

        // Local tracks hand the album object to the image loader, while stream tracks build a
        // small cover URL from the album's cover field.
        if (candidateTrackInfo.streamAudio == null) {
            // local track
            startImageWithCrossFade(binding.itemCreatePlaylistAlbumIcon, trackInfo.album, R.drawable.bg_player_default);
        } else {
            String url = ImageUtil.getStreamAlbumCoverURL(trackInfo.album.cover, ImageUtil.StreamCoverSize.SMALL);
            startImageWithCrossFade(binding.itemCreatePlaylistAlbumIcon, url, R.drawable.bg_player_default);
            updateDownloadStatus(candidateTrackInfo.streamAudio);
        }

        // The mask depends on the track and both flags from params; when the check returns true,
        // the row is covered by the gray mask.
        if (TrackExtensionKt.isMyUtaSongInvalid(trackInfo, isPlayUncachedMusic, isInternetExist)) {
            binding.itemTrackGrayOutInfoMask.setVisibility(View.VISIBLE);
        } else {
            binding.itemTrackGrayOutInfoMask.setVisibility(View.GONE);
        }

        binding.itemCreatePlaylistTitle.setText(trackInfo.trackName);
        binding.itemCreatePlaylistSubtitle.setText(UITextUtil.getDisplayableArtistName(itemView.getContext(), trackInfo.artist));
        binding.itemCreatePlaylistCheckbox.setChecked(isChecked);

        updateTrackTypeIcon(binding.itemCreatePlaylistSubtitle, trackInfo);

        // Both handlers are set again on every bind, and they read the holder's fields at the
        // moment they fire.
        binding.itemCreatePlaylistCheckbox.setOnClickListener(v -> onClickSelectIcon());
        binding.itemCreatePlaylistDragLayout.setOnTouchListener((v, event) -> onTouch(event));
    }
}
