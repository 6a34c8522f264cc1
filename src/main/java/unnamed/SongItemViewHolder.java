/*
 * Shows one Album2 in a list row through an ItemDetailAlbumBinding. bind fills the title, artist,
 * artwork and divider from the item and wires both the row and its more button to the listener,
 * which receives the album id.
 */
package unnamed;

import android.view.View;

import com.lanretix.android.UtaPass.R;

public class SongItemViewHolder extends ArtworkViewHolder {

    public ItemDetailAlbumBinding binding;
    public Album2 item;
    public boolean showDivider;
    public MessageListener listener;

    public SongItemViewHolder(ItemDetailAlbumBinding binding, MessageListener listener) {
        // Shows the divider by default.
        this(binding, listener, true);
    }

    public SongItemViewHolder(ItemDetailAlbumBinding binding, MessageListener listener, boolean showDivider) {
        super(binding.getRoot());

        this.binding = binding;
        this.listener = listener;
        this.showDivider = showDivider;
    }

    private void onPlayClicked(View view) {
        onPlayClick();
    }

    private void onMoreClicked(View view) {
        onMoreClick();
    }

    @Override
    public void onRecycled() {

    }

    @Override
    public void bind(Object item, int pos, Object... obj) {
        // Items of any other type are ignored, which leaves the views and the stored item from the
        // previous bind in place.
        if (!(item instanceof Album2))
            return;

        this.item = (Album2) item;

        if (this.item.hasName()) {
            binding.albumTitle.setText(R.string.unknown_album_name);
        } else {
            binding.albumTitle.setText(this.item.name);
        }


        // The artist text comes from ArtistNames, using the view's context and the album's extras.
        binding.albumArtist.setText(ArtistNames.getArtistName(itemView.getContext(), this.item.extras));
        loadArtwork(binding.albumImage, this.item, R.drawable.bg_player_default);
        binding.albumDivider.setVisibility(showDivider ? View.VISIBLE : View.GONE);
        // The listeners are set again on every bind. The lambdas read the field item only when
        // clicked, so a recycled holder reports the album it most recently bound.
        binding.albumLayout.setOnClickListener(view -> onPlayClicked(view));
        binding.actionViewWrapper.moreLayout.setOnClickListener(view -> onMoreClicked(view));
    }

    public void onPlayClick() {
        // Does nothing if no listener was given or no Album2 has been bound yet.
        if (listener != null && item != null) {
            listener.onInfo(item.id);
        }
    }

    public void onMoreClick() {
        if (listener != null && item != null) {
            // The more button reports through onWarning and the row itself through onInfo, both
            // with the album id.
            listener.onWarning(item.id);
        }
    }
}
