/*
 * View holder base that loads images into ImageViews through ImageLoader, using the item view's
 * context. The overloads differ in where the URL comes from (an album cover, a playlist cover, a
 * track's album cover or a plain string) and in the effect: cross-fade, rounded cross-fade or
 * blur. In every overload, def is the drawable resource handed to ImageLoader with the URL.
 */
package com.lanretix.android.UtaPass.base;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.lanretix.android.UtaPass.common.util.image.ImageLoader;
import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.TrackInfo;

public abstract class BaseImageViewHolder extends BaseViewHolder {

    public BaseImageViewHolder(View itemView) {
        super(itemView);
    }

    public void startImageWithCrossFade(final ImageView imageView, Album album, @DrawableRes final int def) {
        ImageLoader.setImageWithCrossFadeIntoImageView(itemView.getContext(), imageView, album.cover, def);
    }

    public void startImageWithCrossFade(final ImageView imageView, Playlist playlist, @DrawableRes final int def) {
        ImageLoader.setImageWithCrossFadeIntoImageView(itemView.getContext(), imageView, playlist.cover, def);
    }

    /**
     * Reads track.album.cover, so the track must have a non-null album.
     */
    public void startImageWithCrossFade(final ImageView imageView, TrackInfo track, @DrawableRes final int def) {
        ImageLoader.setImageWithCrossFadeIntoImageView(itemView.getContext(), imageView, track.album.cover, def);
    }

    public void startRoundedImageWithCrossFade(ImageView imageView, String imageUrl, @DrawableRes final int def) {
        ImageLoader.setRoundImageWithCrossFadeIntoImageView(itemView.getContext(), imageView, imageUrl, def);
    }

    public void startImageWithCrossFade(final ImageView imageView, String imageUrl, @DrawableRes final int def) {
        ImageLoader.setImageWithCrossFadeIntoImageView(itemView.getContext(), imageView, imageUrl, def);
    }

    /**
     * def is boxed with Integer.valueOf before being passed; the next overload also passes an
     * explicit blur radius.
     */
    public void startImageWithBlur(ImageView imageView, String imageUrl, @DrawableRes final int def) {
        ImageLoader.setBlurredImageIntoImageView(itemView.getContext(), imageView, imageUrl, Integer.valueOf(def));
    }

    public void startImageWithBlur(ImageView imageView, String imageUrl, @DrawableRes final int def, int blurRadius) {
        ImageLoader.setBlurredImageIntoImageView(itemView.getContext(), imageView, imageUrl, Integer.valueOf(def), blurRadius);
    }
}
