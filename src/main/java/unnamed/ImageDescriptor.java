/*
 * Holds an image's size, title, source string and mime type plus an optional bitmap; scale makes a
 * resized copy that resamples the bitmap when one is set.
 */
package unnamed;

import android.graphics.Bitmap;
import org.jetbrains.annotations.Nullable;

public class ImageDescriptor {
  @Nullable public Bitmap bitmap;
  public final int width;
  public final int height;
  public final String source;
  public final String mimeType;
  public final String title;

  @Experimental(Experimental.Scope.LIBRARY)
  public ImageDescriptor(int width, int height, String title, String source, String mimeType) {
    this.width = width;
    this.height = height;
    this.title = title;

    this.source = source;
    this.mimeType = mimeType;
  }

  /**
   * Width and height are multiplied and truncated toward zero, so 101 at scale 0.5 gives 50; a
   * scale that yields 0 makes createScaledBitmap throw when a bitmap is present.
   */
  public ImageDescriptor scale(float scale) {
    final var newDesc = new ImageDescriptor(
      (int) (width * scale),
      (int) (height * scale),
      title,
      source,
      mimeType
    );

    if (bitmap != null) {
      final var scaledBitmap = Bitmap.createScaledBitmap(
        bitmap,
        newDesc.width,
        newDesc.height,
        true
      );

      newDesc.setBitmap(scaledBitmap);
    }

    return newDesc;
  }

  public @Nullable Bitmap getBitmap() {
    return bitmap;
  }

  public String getMimeType() {
    return mimeType;
  }

  public String getSource() {
    return source;
  }

  public int getHeight() {
    return height;
  }

  public String getTitle() {
    return title;
  }

  public int getWidth() {
    return width;
  }

  /**
   * True with a bitmap, or when source starts with "data:" and "base64," appears after position 0;
   * source must not be null.
   */
  public boolean hasContent() {
    return (
      (bitmap != null) ||
      (source.startsWith("data:") && source.indexOf("base64,") > 0)
    );
  }

  public void setBitmap(@Nullable Bitmap bitmap) {
    this.bitmap = bitmap;
  }
}
