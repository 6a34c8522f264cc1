/*
 * Shows a loaded Bitmap in an ImageView. The view goes to the sa1 base class, and x passes each
 * bitmap to setImageBitmap on Y.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapImageTarget extends sa1<Bitmap> {

    public BitmapImageTarget(final ImageView view) {
        super(view);
    }

    @Deprecated
    public BitmapImageTarget(final ImageView view, final boolean flag) {
        super(view, flag);
    }

    @Override
    public void x(final Bitmap resource) {
        Y.setImageBitmap(resource);
    }
}
