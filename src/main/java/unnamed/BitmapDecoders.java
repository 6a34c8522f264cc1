/*
 * Wraps the platform ImageDecoder calls so a three-argument function can act as the header-decoded
 * callback; each method builds an anonymous listener that forwards decoder, image info and source
 * to that function, then returns what ImageDecoder decoded.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import androidx.annotation.NonNull;

public final class BitmapDecoders {
   /**
    * Decodes the source to a Drawable, letting the action adjust the decoder once the header has
    * been read; any IOException from decoding reaches the caller.
    */
   @NonNull
   @MinApi(28)
   public static final Drawable decodeDrawable(@NonNull ImageDecoder.Source source, @NonNull final ThreeArgFunction<? super ImageDecoder, ? super ImageDecoder.ImageInfo, ? super ImageDecoder.Source, UnitValue> action) throws IOException {
      return ImageDecoder.decodeDrawable(source, ImageDecoderListenerCasts.asOnHeaderDecodedListener(new ImageDecoder.OnHeaderDecodedListener() {
         public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source headerSource) {
            action.invoke(decoder, info, headerSource);
         }
      }));
   }

   /**
    * Bitmap counterpart of decodeDrawable; the UnitValue returned by the action is ignored.
    */
   @NonNull
   @MinApi(28)
   public static final Bitmap decodeBitmap(@NonNull ImageDecoder.Source source, @NonNull final ThreeArgFunction<? super ImageDecoder, ? super ImageDecoder.ImageInfo, ? super ImageDecoder.Source, UnitValue> action) throws IOException {
      return ImageDecoder.decodeBitmap(source, ImageDecoderListenerCasts.asOnHeaderDecodedListener(new ImageDecoder.OnHeaderDecodedListener() {
         public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source headerSource) {
            action.invoke(decoder, info, headerSource);
         }
      }));
   }
}
