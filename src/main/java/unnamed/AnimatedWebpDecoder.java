/*
 * Decodes animated WebP data into an AnimatedImageDrawable through the platform ImageDecoder, on
 * API 28 and up. The two static factories wrap a new instance in either a ByteBuffer or an
 * InputStream adapter. Each adapter's handles method reads the header type through the Glide
 * parser list. Its decode method turns the input into an ImageDecoder.Source and delegates to
 * decode here, which wraps the result in a DrawableResource.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * A decoder that decodes animated webps through ImageDecoder.
 */
@Deprecated
@RequiresApi(28)
public final class AnimatedWebpDecoder {

  /**
   * ImageHeaderParserUtils tries these parsers in turn to detect the image type; the array pool is
   * passed only to stream type detection.
   */
  public final List<ImageHeaderParser> parsers;
  public final ArrayPool arrayPool;
  public AnimatedWebpDecoder(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
    this.parsers = parsers;
    this.arrayPool = arrayPool;
  }

  public static ResourceDecoder<ByteBuffer, Drawable> createByteBufferDecoder(
      List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
    return new ByteBufferDecoder(new AnimatedWebpDecoder(parsers, arrayPool));
  }

  public static ResourceDecoder<InputStream, Drawable> createStreamDecoder(
      List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
    return new StreamDecoder(new AnimatedWebpDecoder(parsers, arrayPool));
  }

  /**
   * Reads the stream header to detect the type, using arrayPool for temporary buffers during that
   * read.
   */
  public boolean handlesStream(InputStream is) throws IOException {
    return isAnimatedWebp(ImageHeaderParserUtils.getType(parsers, is, arrayPool));
  }

  public boolean handlesBuffer(ByteBuffer byteBuffer) throws IOException {
    return isAnimatedWebp(ImageHeaderParserUtils.getType(parsers, byteBuffer));
  }

  /**
   * Only ANIMATED_WEBP passes, so a plain WEBP header returns false.
   */
  public final boolean isAnimatedWebp(ImageHeaderParser.ImageType imageType) {
    return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP;
  }

  public Resource2<Drawable> decode(
      @NonNull ImageDecoder.Source source, int width, int height, @NonNull Options options) throws IOException {
    // The listener is built with the requested width, height and options before decoding starts.
    Drawable result =
        ImageDecoder.decodeDrawable(
            source, new HeaderDecodedListener(width, height, options));
    // ImageDecoder can return a drawable that is not animated, such as a BitmapDrawable for a
    // single-frame image. Any such result becomes an IOException, so the caller's decode fails
    // instead of getting the wrong drawable type.
    if (result instanceof AnimatedImageDrawable) {
      return new AnimatedWebpDecoder.DrawableResource((AnimatedImageDrawable) result);
    } else {
      throw new IOException(
          "Received unexpected drawable type for animated webp, failing: " + result);
    }
  }

  /**
   * Resource wrapper that exposes the animated drawable as a Drawable and estimates its memory
   * cost for the caller.
   */
  public static final class DrawableResource implements Resource2<Drawable> {
    public static final int SIZE_FACTOR = 2;

    public final AnimatedImageDrawable drawable;

	  public DrawableResource(AnimatedImageDrawable drawable) {
      this.drawable = drawable;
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
      // Estimates width × height × bytes per ARGB_8888 pixel × SIZE_FACTOR. With 4 bytes per
      // pixel, a 100×50 drawable gives 100*50*4*2 = 40000.
      return drawable.getIntrinsicWidth()
          * drawable.getIntrinsicHeight()
          * BitmapUtil.getBytesPerPixel(Bitmap.Config.ARGB_8888)
          * SIZE_FACTOR;
    }

    /**
     * Recycling stops playback first and then drops the registered animation callbacks, so the
     * drawable stops notifying them after release.
     */
    @Override
    public void recycle() {
      drawable.stop();
      drawable.clearAnimationCallbacks();
    }
  }

  public static final class ByteBufferDecoder implements ResourceDecoder<ByteBuffer, Drawable> {
    public final AnimatedWebpDecoder decoder;

    public ByteBufferDecoder(AnimatedWebpDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public Resource2<Drawable> decode(
        @NonNull ByteBuffer bytes, int width, int height, @NonNull Options options)
        throws IOException {
      // The source wraps the given buffer and reads from its current position.
      ImageDecoder.Source source = ImageDecoder.createSource(bytes);
      return decoder.decode(source, width, height, options);
    }

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull Options options)
        throws IOException {
      return decoder.handlesBuffer(source);
    }
  }

  public static final class StreamDecoder implements ResourceDecoder<InputStream, Drawable> {
    public final AnimatedWebpDecoder decoder;

    public StreamDecoder(AnimatedWebpDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public Resource2<Drawable> decode(
        @NonNull InputStream source, int width, int height, @NonNull Options options)
        throws IOException {
      // The whole stream is copied into a ByteBuffer first, so that a buffer-backed ImageDecoder
      // source can be created from it.
      ImageDecoder.Source imageSource = ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
      return decoder.decode(imageSource, width, height, options);
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options)
        throws IOException {
      return decoder.handlesStream(source);
    }
  }
}
