/*
 * Bitmap transformation that rotates by a fixed angle. Its cache key, equality and hash all derive
 * from that angle, so two instances with the same angle compare equal and write the same key.
 */
package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import javax.annotation.Nonnull;

public class RotateTransformation extends BitmapTransformBase {
    public static final String ID = "com.bumptech.glide.load.resource.bitmap.Rotate";
    public static final byte[] ID_BYTES = ID.getBytes(Key2.CHARSET);
    public final int degreesToRotate;
    public RotateTransformation(int degreesToRotate) {
        this.degreesToRotate = degreesToRotate;
    }
    @Override
    public Bitmap transform(@Nonnull BitmapCache pool, @Nonnull Bitmap toTransform, int outWidth, int outHeight) {
        // The pool and the target width and height are unused; the output depends only on the
        // source bitmap and the angle.
        return BitmapOps.rotate(toTransform, degreesToRotate);
    }
    @Override
    public void writeCacheKey(@Nonnull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The angle is appended as 4 big-endian bytes, so 90 becomes 00 00 00 5A and different
        // angles feed different bytes into the digest.
        messageDigest.update(ByteBuffer.allocate(4).putInt(degreesToRotate).array());
    }
    @Override
    public boolean equals(Object o) {
        if (o instanceof RotateTransformation) {
            RotateTransformation that = (RotateTransformation) o;
            return degreesToRotate == that.degreesToRotate;
        }
        return false;
    }
    @Override
    public int hashCode() {
        return HashCodes.combine(-950519196, HashCodes.of(degreesToRotate));
    }
}
