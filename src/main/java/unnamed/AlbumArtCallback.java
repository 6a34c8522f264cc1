/*
 * Shows a loaded album bitmap in the controls' artwork view and hides the placeholder; a null
 * bitmap leaves both views as they were.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;

public final class AlbumArtCallback implements BitmapListener
{
    public final PlayerControls controls;
    
    public AlbumArtCallback(final PlayerControls controls) {
        this.controls = controls;
    }
    
    @Override
    @TargetApi(23)
    public final void onBitmapLoaded(final Bitmap imageBitmap) {
        if (imageBitmap != null) {
            if (PlayerControls.getPlaceholderView(this.controls) != null) {
                // 8 is View.GONE and 0 below is View.VISIBLE; each view is null-checked on its
                // own, so either one may be absent.
                PlayerControls.getPlaceholderView(this.controls).setVisibility(8);
            }
            if (PlayerControls.getArtworkView(this.controls) != null) {
                PlayerControls.getArtworkView(this.controls).setVisibility(0);
                PlayerControls.getArtworkView(this.controls).setImageBitmap(imageBitmap);
            }
        }
    }
}
