/*
 * Adapts a bitmap decoder so that it yields BitmapDrawable resources. Support checks are forwarded
 * unchanged, and each decoded bitmap resource is paired with the stored Resources to build the
 * drawable resource. All three constructors end in the two-argument form.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import androidx.annotation.NonNull;

/**
 * A {@link ResourceDecoder} that wraps another {@link ResourceDecoder} that decodes
 * {@link Bitmap}s and converts them to {@link BitmapDrawable}s.
 *
 * @param <DataType> The type of data to decode the Bitmap from.
 */
public class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
  public final ResourceDecoder<DataType, Bitmap> decoder;
  public final Resources resources;

  @Deprecated
  public BitmapDrawableDecoder(
      Resources resources,
      BitmapPool bitmapPool,
      ResourceDecoder<DataType, Bitmap> decoder) {
    this(resources, decoder);
  }

  public BitmapDrawableDecoder(
      @NonNull Resources resources,
      @NonNull ResourceDecoder<DataType, Bitmap> decoder) {
    this.resources = Preconditions6.checkNotNull(resources);
    this.decoder = Preconditions6.checkNotNull(decoder);
  }

  public BitmapDrawableDecoder(
      Context context,
      ResourceDecoder<DataType, Bitmap> decoder) {
    // Resources are taken from the context once, at construction, so context must be non-null.
    this(context.getResources(), decoder);
  }

  @Override
  public boolean handles(@NonNull DataType source, @NonNull DecodeOptions options)
      throws IOException {
    // The answer comes only from the wrapped decoder; this class adds no check of its own.
    return decoder.handles(source, options);
  }

  @Override
  public Resource2<BitmapDrawable> decode(@NonNull DataType source,
      int width, int height, @NonNull DecodeOptions options)
      throws IOException {
    // width and height reach the wrapped decoder unchanged, so any sizing is done there.
    Resource2<Bitmap> bitmapResource =
        decoder.decode(source, width, height, options);
    return BitmapDrawableResources.obtain(resources, bitmapResource);
  }
}
