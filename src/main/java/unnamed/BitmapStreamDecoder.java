/*
 * Decodes a Bitmap from an InputStream by layering wrappers and passing them to a
 * BitmapDownsampler. The source is buffered, then wrapped in an ExceptionCatchingStream, then in a
 * MarkEnforcingStream, which is the stream the downsampler actually reads. DecodeCallback gives
 * the downsampler a way back to the inner layers. The finally block releases those layers whether
 * decode returns or throws.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import androidx.annotation.NonNull;

public class BitmapStreamDecoder implements ResourceDecoder2<InputStream, Bitmap> {
   public final BitmapDownsampler bitmapPool;
   public final ByteArrayPool arrayPool;

   public BitmapStreamDecoder(BitmapDownsampler downsampler, ByteArrayPool byteArrayPool) {
      this.bitmapPool = downsampler;
      this.arrayPool = byteArrayPool;
   }

   @Override
   public Resource2<Bitmap> decode(@NonNull InputStream source, int width, int height, @NonNull DecodeOptions options) throws IOException {
      // Only a stream wrapped here is released here; a caller's buffered stream stays open.
      boolean ownsBufferedStream = false;
      RecyclableBufferedStream bufferedStream;
      if (source instanceof RecyclableBufferedStream) {
         bufferedStream = (RecyclableBufferedStream) source;
      } else {
         ownsBufferedStream = true;
         bufferedStream = new RecyclableBufferedStream(source, this.arrayPool);
      }

      ExceptionCatchingStream exceptionCatcher = ExceptionCatchingStream.obtain(bufferedStream);
      MarkEnforcingStream invalidatingStream = new MarkEnforcingStream(exceptionCatcher);
      // The callbacks keep direct references to the buffered and catching layers, which the
      // downsampler otherwise sees only through the outer wrapper.
      BitmapStreamDecoder.DecodeCallback callbacks = new BitmapStreamDecoder.DecodeCallback(bufferedStream, exceptionCatcher);

      Resource2<Bitmap> resource;
      try {
         resource = this.bitmapPool.decode(invalidatingStream, width, height, options, callbacks);
      } finally {
         exceptionCatcher.release();
         if (ownsBufferedStream) {
            bufferedStream.release();
         }
      }

      return resource;
   }

   @Override
   public boolean handles(@NonNull InputStream source, @NonNull DecodeOptions options) {
      return this.bitmapPool.handles(source);
   }

   public static class DecodeCallback implements BitmapDownsampler.DecodeCallbacks {
      public final RecyclableBufferedStream stream;
      public final ExceptionCatchingStream exceptionCatcher;

      public DecodeCallback(RecyclableBufferedStream stream, ExceptionCatchingStream exceptionCatcher) {
         this.stream = stream;
         this.exceptionCatcher = exceptionCatcher;
      }

      @Override
      public void onObtainBounds() {
         // Invoked by the downsampler through DecodeCallbacks; it adjusts only the mark limit of
         // the buffered layer, not the outer wrappers.
         this.stream.fixMarkLimit();
      }

      @Override
      public void onDecodeComplete(BitmapCache bitmapPool, Bitmap downsampled) throws IOException {
         // An IOException held by the catching layer makes the decode fail even if a bitmap came
         // back. Any such bitmap goes to the cache via put before the rethrow, so decode never
         // returns it.
         IOException ioe = this.exceptionCatcher.getException();
         if (ioe != null) {
            if (downsampled != null) {
               bitmapPool.put(downsampled);
            }

            throw ioe;
         }
      }
   }
}
