/*
 * Abstract view holder whose helpers each pass an ImageView, an image URL and a background
 * resource id to one static GlideImageLoader method, always with X.getContext() as the context.
 * The album, playlist and track helpers differ only in which field they read the URL from.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import com.lanretix.android.UtaPass.data.model.Playlist;

/**
 * Base ViewHolder for artwork images (e.g. album covers, track artwork, playlist artwork).
 * Uses GlideImageLoader for image loading.
 */
public abstract class ArtworkViewHolder extends BaseViewHolder2 {
    /**
     * Passes the item view straight to BaseViewHolder2; this class keeps no state of its own.
     */
    public ArtworkViewHolder(View itemView) {
        super(itemView);
    }

    public void loadImage(ImageView imageView, String imageUrl, final int backgroundResId) {
        GlideImageLoader.loadImage(X.getContext(), imageView, imageUrl, backgroundResId);
    }

    public void loadBlurredImage(ImageView imageView, String imageUrl, final int backgroundResId, int blurRadius) {
        GlideImageLoader.loadBlurredImage(X.getContext(), imageView, imageUrl, backgroundResId, blurRadius);
    }

    /**
     * album.coverUrl is read here, so a null album throws NullPointerException before any load
     * starts.
     */
    public void loadAlbumArtwork(final ImageView imageView, Album2 album, final int backgroundResId) {
        GlideImageLoader.loadArtwork(X.getContext(), imageView, album.coverUrl, backgroundResId);
    }

    public void loadPlaylistArtwork(final ImageView imageView, Playlist playlist, final int backgroundResId) {
        GlideImageLoader.loadArtwork(X.getContext(), imageView, playlist.imageUrl, backgroundResId);
    }

    /**
     * The URL is read through trackInfo.secondaryMeta.primaryMeta, so both trackInfo and
     * secondaryMeta must be non-null.
     */
    public void loadTrackArtwork(final ImageView imageView, TrackInfo trackInfo, final int backgroundResId) {
        GlideImageLoader.loadArtwork(X.getContext(), imageView, trackInfo.secondaryMeta.primaryMeta, backgroundResId);
    }

    public void loadArtwork(final ImageView imageView, String imageUrl, final int backgroundResId) {
        GlideImageLoader.loadArtwork(X.getContext(), imageView, imageUrl, backgroundResId);
    }

    public void loadImageDirect(ImageView imageView, String imageUrl, final int backgroundResId) {
        GlideImageLoader.loadImageDirect(X.getContext(), imageView, imageUrl, backgroundResId);
    }
}
