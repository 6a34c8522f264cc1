/*
 * Binds one candidate track row in the create-playlist list: artwork, title, artist, status and
 * stream icons, and a checkbox that shows the candidate's selected flag. A checkbox click flips
 * both the holder's checked field and the candidate's selected field, then notifies the adapter
 * listener. A press on the drag handle asks the drag listener to start dragging this holder. A
 * candidate carries either a direct track or a content-info wrapper, and the two cases load
 * artwork differently.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.CreatePlaylistAdapter;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.OnStartDragListener;
import com.lanretix.android.UtaPass.common.util.ImageUtil;

public class CreatePlaylistItemHolder extends BaseViewHolder2 {

    public CandidateTrackInfo selectedItem;

    /**
     * Mirrors selectedItem.selected: copied in bindItem and kept in step by toggleSelected.
     */
    public boolean checked = false;

    public CreatePlaylistAdapter.Listener callback;

    public OnStartDragListener dragListener;

    public CreatePlaylistItemBinding binding;

    public CreatePlaylistItemHolder(CreatePlaylistItemBinding binding, OnStartDragListener onStartDragListener, CreatePlaylistAdapter.Listener callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.dragListener = onStartDragListener;
        this.callback = callback;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void bindItem(Object object, int holderIndex, Object... extras) {
        if (object instanceof CandidateTrackInfo) {
            selectedItem = (CandidateTrackInfo) object;
            boolean isFromPlayer = (boolean) extras[0];
            boolean shouldShowAddToPlaylist = (boolean) extras[1];

            checked = selectedItem.selected;

            TrackInfo track = selectedItem.track;
            ContentItem contentItem;
            // With no direct track, both the content item and the track come from contentInfo,
            // which must then be non-null.
            if (track == null) {
                ContentItemInfo contentItemInfo = selectedItem.contentInfo;
                contentItem = contentItemInfo.getContentItem();
                track = contentItemInfo.getTrack();
            } else {
                contentItem = track.tag;
            }

            // If either is missing, nothing is bound and no listeners are set, so the row keeps
            // whatever an earlier bind left in it.
            if (contentItem != null && track != null) {
                // The branch depends on selectedItem.track, not the local track. Content-info
                // candidates load artwork from secondaryMeta. Direct tracks build a small cover
                // URL and update the stream icon.
                if (selectedItem.track == null) {
                    loadArtwork(binding.artwork, track.secondaryMeta, R.drawable.bg_player_default);
                } else {
                    String artworkID =
                            track.secondaryMeta.primaryMeta;
                    String imgUrl = ImageUtil.getStreamAlbumCoverURL(artworkID, ImageUtil.StreamCoverSize.SMALL);
                    loadImage(binding.artwork, imgUrl, R.drawable.bg_player_default);
                    updateStreamIndicator(selectedItem.track);
                }

                if (MenuUtils2.shouldShowStatus(track, isFromPlayer, shouldShowAddToPlaylist)) {
                    binding.statusIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.statusIcon.setVisibility(View.GONE);
                }

                binding.title.setText(track.key);
                binding.artist.setText(ArtistNames.getArtistName(itemView.getContext(), track.primaryMeta));

                binding.checkbox.setChecked(checked);

                decorateArtistText(binding.artist, track);

                binding.checkbox.setOnClickListener(this::onCheckboxClick);
                binding.dragHandle.setOnTouchListener(this::onTouch);
            }
        }
    }

    private void onCheckboxClick(View view) {
        toggleSelected();
    }

    public final boolean onTouch(View v, MotionEvent motionEvent) {
        return handleTouchEvent(motionEvent);
    }

    /**
     * Does nothing until bindItem has set a candidate and a listener exists. Checking reports
     * onCandidateAdded; unchecking reports onCandidatePreviewed.
     */
    public void toggleSelected() {
        if (callback == null || selectedItem == null) {
            return;
        }

        if (checked) {
            selectedItem.selected = false;
            checked = false;
        } else {
            selectedItem.selected = true;
            checked = true;
        }
        binding.checkbox.setChecked(checked);
        if (checked) {
            callback.onCandidateAdded(selectedItem);
        } else {
            callback.onCandidatePreviewed(selectedItem);
        }
    }

    public boolean handleTouchEvent(MotionEvent event) {
        if (MotionEventHelper.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
            dragListener.onStartDrag(this);
        }
        // Returning false leaves the touch unconsumed; dragging starts only on ACTION_DOWN.
        return false;
    }

    @Override
    public void onRecycled() {
    }

    private void updateStreamIndicator(StreamAudio streamAudio) {
        if (streamAudio.isStreaming()) {
            binding.streamIcon.setVisibility(View.VISIBLE);
        } else {
            binding.streamIcon.setVisibility(View.GONE);
        }
    }
}
