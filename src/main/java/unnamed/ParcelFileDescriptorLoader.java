/*
 * A deprecated resource loader for ParcelFileDescriptor that pairs an image pool with a
 * file-descriptor factory.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Glide;

@Deprecated
public class ParcelFileDescriptorLoader extends ResourceLoader<ParcelFileDescriptor> {
    public ParcelFileDescriptorLoader(Context context) {
        // Pulls the bitmap pool from the Glide singleton for this context, then delegates to the
        // pool constructor.
        this(Glide.get(context).getBitmapPool());
    }

    public ParcelFileDescriptorLoader(ImagePool bitmapPool) {
        super(bitmapPool, new ResourceLoader.FileDescriptorFactory());
    }
}
