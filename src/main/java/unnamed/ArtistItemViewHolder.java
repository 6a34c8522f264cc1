/*
 * Binds one artist entry into a track-style row. It shows the formatted artist name, hides the
 * subtitle and badge, loads the avatar over a default artist image, and passes row and menu clicks
 * to the callback with the artist id.
 */
package unnamed;

import android.view.View;

import com.lanretix.android.UtaPass.R;

public class ArtistItemViewHolder extends BaseItemViewHolder {

    public TrackItemBinding binding;
    public ArtistItemCallback callback;
    public ArtistInfo item;
    public boolean showDivider;

    public ArtistItemViewHolder(TrackItemBinding binding, ArtistItemCallback callback, boolean showDivider) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
        this.showDivider = showDivider;
    }

    @Override
    public void unbind() {

    }

    @Override
    public void bind(Object item, int position, Object... extras) {
        // The item must be an ArtistInfo or this cast throws ClassCastException; position and
        // extras are not used.
        this.item = (ArtistInfo) item;

        binding.title.setText(ArtistNameFormatter.getArtistName(itemView.getContext(), this.item));
        binding.subtitle.setVisibility(View.GONE);
        binding.badge.setVisibility(View.GONE);

        loadImage(binding.thumbnail, this.item.avatar, R.drawable.bg_default_artist_light);

        // The divider follows the flag fixed at construction, not the position of the row.
        binding.divider.setVisibility(showDivider ? View.VISIBLE : View.GONE);

        // The listeners are set again on each bind, replacing any that an earlier bind set on this
        // holder.
        binding.content.clickArea.setOnClickListener(view -> this.handleItemClick(view));
        binding.menuButton.setOnClickListener(view -> this.handleMenuClick(view));
    }

    private void handleMenuClick(View v) {
        onMenuClick();
    }

    private void handleItemClick(View v) {
        onItemClick();
    }

    public void onMenuClick() {
        // A null callback makes the click do nothing; item is whatever the last bind stored.
        if (callback == null) return;

        callback.onArtistMenuClick(item.artistId);
    }

    public void onItemClick() {
        if (callback == null) return;

        callback.onArtistClick(item.artistId);
    }
}
