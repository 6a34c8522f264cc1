/*
 * Receives a loaded bitmap and shows it in the image view held by a CastImageTarget, hiding that
 * target's placeholder if it has one.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ArtworkBitmapCallback implements BitmapCallback {
    public final CastImageTarget viewHolder;

    public ArtworkBitmapCallback(CastImageTarget castImageTarget) {
        this.viewHolder = castImageTarget;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        CastImageTarget castImageTarget = this.viewHolder;

        // A null bitmap changes nothing, so the placeholder stays as it was.
        if (bitmap != null) {
            if (CastImageTarget.getPlaceholderView(castImageTarget) != null) {
                // 4 is View.INVISIBLE, so the placeholder keeps its layout space while hidden.
                CastImageTarget.getPlaceholderView(castImageTarget).setVisibility(4);
            }

            // 0 is View.VISIBLE.
            CastImageTarget.getImageView(castImageTarget).setVisibility(0);
            CastImageTarget.getImageView(castImageTarget).setImageBitmap(bitmap);
        }

    }
}
