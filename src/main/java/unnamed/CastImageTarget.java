/*
 * Shows the artwork of the media on a Cast session in an ImageView, and falls back to a
 * placeholder bitmap or view when there is no client, no media or no image URI. On session connect
 * it installs an ArtworkBitmapCallback on its ArtworkLoader, resets to the placeholder, then
 * resolves a URI; refresh repeats only the resolution. The URI comes from the optional
 * MediaImageHelper read from the Cast media options at construction, or else from
 * MediaUriHelper.getFallbackUri. onDetach cancels the pending load and restores the placeholder
 * before the base class detaches.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;
import androidx.annotation.Nullable;

public final class CastImageTarget extends CastSlotBinder {
    public final ImageView imageView;
    public final Bitmap placeholderBitmap;
    public final View placeholderView;
    public final MediaImageHelper imageResolver;
    public final ArtworkLoader imageLoader;
    public final ImageHints imageHints;

    public CastImageTarget(ImageView imageView, Context context, ImageHints hints, int placeholder, @Nullable View view) {
        this.imageView = imageView;
        this.imageHints = hints;
        // A zero resource id means no placeholder bitmap. Otherwise the resource is decoded once
        // here and reused on every fallback.
        this.placeholderBitmap = placeholder != 0 ? BitmapFactory.decodeResource(context.getResources(), placeholder) : null;
        this.placeholderView = view;
        CastContext castContext = CastContext.r(context);
        MediaImageHelper resolver = null;
        // imageResolver stays null when r(context) yields null or the options chain has no
        // CastMediaOptions; loadImage then uses only the fallback URI.
        if (castContext != null) {
            CastMediaOptions options = castContext.c().m2();
            if (options != null) {
                resolver = options.S2();
            }
        }
        this.imageResolver = resolver;
        this.imageLoader = new ArtworkLoader(context.getApplicationContext());
    }


    /**
     * The view swap happens only when a placeholder view was given, and INVISIBLE keeps the
     * image's layout space. The bitmap is set independently, so both may apply, or neither.
     */
    private final void showPlaceholder() {
        if (this.placeholderView != null) {
            this.placeholderView.setVisibility(View.VISIBLE);
            this.imageView.setVisibility(View.INVISIBLE);
        }
        if (this.placeholderBitmap != null) {
            this.imageView.setImageBitmap(this.placeholderBitmap);
        }

    }

    private final void loadImage() {
        RemoteMediaClient client = this.getRemoteMediaClient();
        if (client != null && client.r()) {
            MediaInfo mediaInfo = client.getMediaInfo();
            Uri uri = null;
            if (mediaInfo != null) {
                MediaImageHelper imageHelper = this.imageResolver;
                if (imageHelper != null) {
                    WebImage image = imageHelper.getImageForHints(mediaInfo.a3(), this.imageHints);
                    // The helper's image counts only if its S2() result is non-null. Otherwise the
                    // fallback with index 0 is used, the same as when there is no helper.
                    uri = image != null && image.S2() != null ? image.S2() : MediaUriHelper.getFallbackUri(mediaInfo, 0);
                } else {
                    uri = MediaUriHelper.getFallbackUri(mediaInfo, 0);
                }
            }

            if (uri == null) {
                this.showPlaceholder();
            } else {
                this.imageLoader.loadUri(uri);
            }

        } else {
            this.showPlaceholder();
        }
    }

    @Override
    public final void refresh() {
        this.loadImage();
    }

    @Override
    public final void onSessionConnected(CastSession session) {
        super.onSessionConnected(session);
        // The callback is installed before the first load so the loaded bitmap has a receiver. The
        // placeholder is shown first, replacing whatever the view held before this session.
        this.imageLoader.setCallback(new ArtworkBitmapCallback(this));
        this.showPlaceholder();
        this.loadImage();
    }

    @Override
    public final void onDetach() {
        // The pending load is cancelled before the placeholder is restored and the base class
        // detaches.
        this.imageLoader.cancel();
        this.showPlaceholder();
        super.onDetach();
    }

    public static View getPlaceholderView(CastImageTarget target) {
        return target.placeholderView;
    }

    public static ImageView getImageView(CastImageTarget target) {
        return target.imageView;
    }
}
