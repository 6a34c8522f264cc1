/*
 * Keeps an ImageView showing artwork for the current item of a cast session's remote media client,
 * with a placeholder bitmap as the fallback. The constructor decodes the placeholder once and
 * looks up an optional ImagePicker from the cast options. Session connect and media status updates
 * call updateImage, and session end restores the placeholder. Images load through imageFetcher,
 * whose callback is registered on connect and reaches the view through getImageView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;
import androidx.annotation.NonNull;

public final class CastImageViewTarget extends UIController {

    public final ImageFetcher imageFetcher;
    public final ImageView imageView;
    public final ImageHints imageHints;
    /**
     * Null when no CastContext is available or the cast options carry no media options;
     * updateImage then always takes the image at index 0 of the media info.
     */
    public final ImagePicker imageProvider;
    public final Bitmap placeholderBitmap;

    public CastImageViewTarget(
            ImageView imageView,
            Context context,
            @NonNull ImageHints imageHints,
            int placeholderResId) {
        this.imageView = imageView;
        this.imageHints = imageHints;
        this.placeholderBitmap = BitmapFactory.decodeResource(context.getResources(), placeholderResId);
        // CastContext.r may return null, and both branches must assign imageProvider because it is
        // final.
        CastContext castContext = CastContext.r(context);
        if (castContext != null) {
            CastMediaOptions options = castContext.getCastOptions().m2();
            this.imageProvider = options != null ? options.S2() : null;
        } else {
            this.imageProvider = null;
        }

        this.imageFetcher = new ImageFetcher(context.getApplicationContext());
    }

    // Lets the image load callback reach the target view.
    public static ImageView getImageView(CastImageViewTarget target) {
        return target.imageView;
    }

    @Override
    public final void onSessionConnected(CastSession castSession) {
        super.onSessionConnected(castSession);
        // The callback is installed before updateImage, so a load started by that call already has
        // somewhere to report.
        imageFetcher.setCallback(new ImageLoadCallback(this));
        imageView.setImageBitmap(placeholderBitmap);
        updateImage();
    }

    @Override
    public final void onMediaStatusUpdated() {
        updateImage();
    }

    @Override
    public final void onSessionEnded() {
        imageFetcher.cancelLoad();
        imageView.setImageBitmap(placeholderBitmap);
        super.onSessionEnded();
    }

    private void updateImage() {
        RemoteMediaClient client = getRemoteMediaClient();
        // With no client or no media session there is nothing to show, so the placeholder is
        // restored and no load starts.
        if (client == null || !client.hasMediaSession()) {
            imageView.setImageBitmap(placeholderBitmap);
            return;
        }

        MediaQueueItem item = client.getCurrentItem();
        Uri imageUrl = null;
        if (item != null) {
            MediaInfo info = item.V2();
            if (info != null) {
                // The picker's choice wins when it yields an image with a URL; otherwise, as when
                // there is no picker, the URL comes from MediaInfoUtils.getImageUrl with index 0.
                // A missing item or media info leaves imageUrl null and the placeholder shown.
                if (imageProvider != null) {
                    WebImage image = imageProvider.onPickImage(info.a3(), imageHints);
                    if (image != null && image.S2() != null) {
                        imageUrl = image.S2();
                    } else {
                        imageUrl = MediaInfoUtils.getImageUrl(info, 0);
                    }
                } else {
                    imageUrl = MediaInfoUtils.getImageUrl(info, 0);
                }
            }
        }

        if (imageUrl == null) {
            imageView.setImageBitmap(placeholderBitmap);
        } else {
            imageFetcher.loadImage(imageUrl);
        }
    }
}
