/*
 * Decodes animated images into AnimatedImageDrawable resources through the platform ImageDecoder,
 * from either an InputStream or a ByteBuffer. Each static factory wraps a new
 * AnimatedImageDecoders, holding the header parsers and buffer pool, in an adapter. The adapter's
 * handles method sniffs the image type, and its decode method builds an ImageDecoder.Source and
 * delegates to decodeDrawable. handles accepts only animated WebP, plus animated AVIF on API 31
 * and above. A decode whose result is not an AnimatedImageDrawable fails with IOException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Decodes animated WebP images, and animated AVIF images on API 31+, through ImageDecoder.
 */
@RequiresApi(Build.VERSION_CODES.P)
public final class AnimatedImageDecoders {

  /**
   * Header parsers consulted by ImageHeaderParserUtils to work out the image type before anything
   * is decoded.
   */
  public final List<ImageHeaderParser> parsers;

  /**
   * Buffer pool used only by the stream-based type check; the ByteBuffer check does not take it.
   */
  public final BufferPool arrayPool;

  public AnimatedImageDecoders(List<ImageHeaderParser> parsers, BufferPool arrayPool) {
    this.parsers = parsers;
    this.arrayPool = arrayPool;
  }

  public static SourceDecoder<ByteBuffer, Drawable> createByteBufferDecoder(List<ImageHeaderParser> parsers, BufferPool arrayPool) {
    return new ByteBufferDecoder(new AnimatedImageDecoders(parsers, arrayPool));
  }

  public static SourceDecoder<InputStream, Drawable> createStreamDecoder(List<ImageHeaderParser> parsers, BufferPool arrayPool) {
    return new StreamDecoder(new AnimatedImageDecoders(parsers, arrayPool));
  }

  public DecodedResource<Drawable> decodeDrawable(@NonNull final ImageDecoder.Source source, final int width, final int height,
                                       final @NonNull DecodeOptions options)
      throws IOException {
    // The requested width, height and options go to HeaderDecodedListener, which ImageDecoder
    // invokes once the header is read. Any other drawable type is treated as a failed decode
    // rather than returned.
    Drawable result = ImageDecoder.decodeDrawable(source, new HeaderDecodedListener(width, height, options));
    if (result instanceof AnimatedImageDrawable) {
      return new AnimatedDrawableResource((AnimatedImageDrawable) result);
    } else {
      throw new IOException("Received unexpected drawable type for animated image, failing: " + result);
    }
  }

  public boolean isAnimatedStream(InputStream is) throws IOException {
    ImageHeaderParser.ImageType type = com.bumptech.glide.load.ImageHeaderParserUtils.getType(parsers, is, arrayPool);
    return isAnimatedType(type);
  }

  public boolean isAnimatedBuffer(ByteBuffer buffer) throws IOException {
    ImageHeaderParser.ImageType type = com.bumptech.glide.load.ImageHeaderParserUtils.getType(parsers, buffer);
    return isAnimatedType(type);
  }

  /**
   * AVIF counts as animated only from Android S (API 31). On older releases an ANIMATED_AVIF
   * result returns false, as does any type other than these two.
   */
  public final boolean isAnimatedType(ImageHeaderParser.ImageType result) {
    return result == ImageHeaderParser.ImageType.ANIMATED_WEBP
            || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        && result == ImageHeaderParser.ImageType.ANIMATED_AVIF);
  }

  public static final class StreamDecoder implements SourceDecoder<InputStream, Drawable> {
    public final AnimatedImageDecoders decoder;

    public StreamDecoder(AnimatedImageDecoders decoder) {
      this.decoder = decoder;
    }

    @Override
    public DecodedResource<Drawable> decode(@NonNull InputStream source, int width, int height,
                                     @NonNull DecodeOptions options)
        throws IOException {
      // The source is built from a ByteBuffer, so the stream is first converted through
      // ByteBuffers.fromStream.
      ImageDecoder.Source imageSource = ImageDecoder.createSource(ByteBuffers.fromStream(source));
      return decoder.decodeDrawable(imageSource, width, height, options);
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull DecodeOptions options) throws IOException {
      // Type detection reads from the stream, using the shared buffer pool.
      return decoder.isAnimatedStream(source);
    }
  }

  public static final class ByteBufferDecoder implements SourceDecoder<ByteBuffer, Drawable> {
    public final AnimatedImageDecoders decoder;

    public ByteBufferDecoder(AnimatedImageDecoders decoder) {
      this.decoder = decoder;
    }

    @Override
    public DecodedResource<Drawable> decode(@NonNull ByteBuffer source, int width, int height,
                                     @NonNull DecodeOptions options)
        throws IOException {
      // The buffer is handed straight to ImageDecoder.createSource with no conversion on this
      // side.
      ImageDecoder.Source imageSource = ImageDecoder.createSource(source);
      return decoder.decodeDrawable(imageSource, width, height, options);
    }

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull DecodeOptions options) throws IOException {
      return decoder.isAnimatedBuffer(source);
    }
  }

  public static final class AnimatedDrawableResource implements DecodedResource<Drawable> {
    /**
     * An extra multiplier applied in getSize on top of the ARGB_8888 pixel size.
     */
    public static final int BYTES_PER_PIXEL = 2;
    public final AnimatedImageDrawable drawable;

    public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
      this.drawable = drawable;
    }

    @Override
    public void recycle() {
      // Stops playback and removes registered animation callbacks; nothing else about the drawable
      // is released here.
      drawable.stop();
      drawable.clearAnimationCallbacks();
    }

    @NonNull
    @Override
    public Class<Drawable> getResourceClass() {
      return Drawable.class;
    }

    @NonNull
    @Override
    public AnimatedImageDrawable get() {
      return drawable;
    }

    @Override
    public int getSize() {
      // Size is width × height × 4 (ARGB_8888 bytes per pixel) × BYTES_PER_PIXEL. For example, a
      // 100×50 drawable gives 100 × 50 × 4 × 2 = 40000.
      return drawable.getIntrinsicWidth()
          * drawable.getIntrinsicHeight()
          * com.bumptech.glide.util.Util.getBytesPerPixel(Bitmap.Config.ARGB_8888)
          * BYTES_PER_PIXEL;
    }
  }
}
