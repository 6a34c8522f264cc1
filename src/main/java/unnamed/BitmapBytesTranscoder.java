package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** An {@link ResourceTransformer} that converts {@link Bitmap}s into {@code byte[]}s. */
public class BitmapBytesTranscoder implements ResourceTransformer<Bitmap, byte[]> {

  public final Bitmap.CompressFormat outputFormat;
  public final int quality;

  /** Constructs a new transcoder with {@link android.graphics.Bitmap.CompressFormat#JPEG} and 100. */
  public BitmapBytesTranscoder() {
    this(Bitmap.CompressFormat.JPEG, /*quality=*/ 100);
  }

  /**
   * @param format The format of the compressed version of the bitmap.
   * @param quality The quality of the compressed version of the bitmap.
   */
  public BitmapBytesTranscoder(@NonNull Bitmap.CompressFormat format, int quality) {
    this.outputFormat = format;
    // Bitmap.compress takes quality from 0 to 100 and ignores it for lossless formats such as PNG.
    this.quality = quality;
  }

  @Nullable
  @Override
  public Resource2<byte[]> transform(
      @NonNull Resource2<Bitmap> toTranscode, @NonNull Options options) {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    Bitmap bitmap = toTranscode.get();
    bitmap.compress(outputFormat, quality, os);
    // The input resource is recycled once its bytes are copied, so callers must not use it after
    // transform returns.
    toTranscode.recycle();
    return new BytesResource(os.toByteArray());
  }
}
