/*
 * Binds one playlist card in a list: title, like state and count, cover images, and a click
 * handler that reports to the callback. bindItem stores the playlist and tracking values taken
 * from params, and the other methods read those fields, so they assume bindItem ran with a
 * PlaylistInfo4. Cards with display type 9 are treated as cover mode: the like area is hidden, the
 * cover fills the card, and a click hands the auto playlist to callback.onResult instead of
 * reporting an event.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import com.lanretix.android.UtaPass.R;

import java.util.List;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class RelatedPlaylistViewHolder
        extends ArtworkViewHolder {
    public PlaylistCardBlurBinding binding;
    public int position;
    public String sourceScreen;
    public String sourceTag = "";
    public PlaylistInfo4 playlist;
    public RelatedPlaylistCallback callback;
    public String sectionTitle;

    public RelatedPlaylistViewHolder(PlaylistCardBlurBinding binding, RelatedPlaylistCallback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }

    @Override
    public void onRecycled() {}

    @Override
    public void bindItem(Object obj, int adpaterPosition, Object... params) {
        // Any other item type leaves the holder's previous playlist, views and click listener as
        // they were.
        if(!(obj instanceof PlaylistInfo4)){
            return;
        }

        playlist = (PlaylistInfo4) obj;

        binding.playlistCardTitle.setText(playlist.getTitleText());
        binding.playlistContentLayout.setOnClickListener(view -> onItemClick(view));

        bindFavoriteState();
        loadImages();
        // Tracking values come from fixed params positions 3, 4, 5 and 7; fewer than eight params
        // throws ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException.
        this.sourceScreen =(String) params[3];
        this.position= (int)params[4];
        this.sourceTag=(String)params[5];
        this.sectionTitle =(String)params[7];

        // For a one-song related playlist the section title from params is replaced, so clicks
        // report the artist-related-playlist section.
        if(playlist.isOneSongRelatedPlaylist()) {
            this.sectionTitle = TrackingSection.ARTIST_RELATED_PLAYLIST.getValue();
        }
    }

    private void onItemClick(View view){
        onPlaylistClick();
    }

    public final void resetCoverLayout(){
        FrameLayout.MarginLayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        lp.setMargins(0, 0, 0, 0);
        binding.playlistCardImage.setLayoutParams(lp);
        binding.playlistLogo.setVisibility(View.INVISIBLE);
    }

    public final boolean isPlaylistCoverMode() {
        return this.playlist.getDisplayType() == 9;
    }

    /**
     * load the playlist cover from several image urls
     */
    public final void loadCoverImages(List<String> urls){
        GlideImageLoader.loadCoverImageList(itemView.getContext(), urls, new ImageTarget<Bitmap>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if(binding != null){
                    binding.playlistCardImage.setImageBitmap(null);
                }
            }

            @Override
            public void onResourceReady(Bitmap resource) {
                if(binding != null){
                    binding.playlistCardImage.setImageBitmap(resource);
                }
            }
        });
    }

    public void onPlaylistClick(){
        if(callback !=null){
            // Outside cover mode, reports the playlist id, stored tracking values, a fixed "na"
            // and the 1-based adapter position; e.g. adapter position 0 is sent as "1".
            if(!isPlaylistCoverMode()) {
                callback.reportEvent(
                        playlist.getIdValue(),
                        sourceScreen,
                        position,
                        sourceTag,
                        sectionTitle,
                        "na",
                        String.valueOf(getAdapterPosition()+1),
                        null);
            }else{
                // In cover mode a click does nothing when the auto playlist is null.
                if(playlist.getAutoPlaylist()!=null) {
                    callback.onResult(
                            playlist.getAutoPlaylist(),
                            sectionTitle,
                            String.valueOf(getAdapterPosition()+1));
                }
            }
        }
    }

    public final void loadImages(){
        if(isPlaylistCoverMode()) {
            resetCoverLayout();
            // Cover mode without an auto playlist falls back to the single cover URL; otherwise
            // all of the auto playlist's cover URLs go to loadCoverImages.
            if(playlist.getAutoPlaylist()==null){
                loadImage(binding.playlistCardImage,
                        playlist.getCoverUrl(),
                        R.drawable.bg_player_default);
            }else{
                loadCoverImages(playlist.getAutoPlaylist().coverUrls);
            }
        }
        else {
            loadImage(binding.playlistCardImage,
                    playlist.getCoverUrl(),
                    R.drawable.bg_player_default);
            // Only normal mode also fills the background with a blurred copy of the same cover.
            loadBlurredImage(binding.playlistCardBackground,
                    playlist.getCoverUrl(),
                    R.drawable.bg_player_default,
                    100);
        }
    }

    public final void bindFavoriteState(){
        // The like area is hidden in cover mode and for a playlist whose title equals the
        // favorite-action string resolved from the current context.
        if(playlist.getTitleText().equals(itemView.getContext().getString(R.string.action_favorite))
                || isPlaylistCoverMode()){
            binding.playlistCardLikeLayout.setVisibility(View.INVISIBLE);
        }
        else {
            binding.playlistCardLikeLayout.setVisibility(View.VISIBLE);

            if (playlist.isLikeValue()) {
                binding.playlistCardLikeImage.setImageResource(R.drawable.ic_favorited);
                binding.playlistCardLikeCount.setTextColor(
                        ContextCompat.getColor(itemView.getContext(),
                                R.color.colorAccent));
            } else {
                binding.playlistCardLikeImage.setImageResource(R.drawable.ic_favorite);
                binding.playlistCardLikeCount.setTextColor(
                        ContextCompat.getColor(itemView.getContext(),
                                R.color.gray_dove));
            }
            binding.playlistCardLikeCount.setText(String.valueOf(playlist.getLikeCountValue()));
        }
    }

    public interface RelatedPlaylistCallback extends EventReporter2, ResultCallback10 {}

}
