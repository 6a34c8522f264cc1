/*
 * Tries a fixed, non-empty list of decode steps in order and returns the first resource any of
 * them produces. load borrows an exception list from the pool, lets loadWithExceptionList collect
 * each step's GlideException into it, and hands the list back in a finally block. If no step
 * yields a result, one GlideException carrying the prebuilt failure message and a copy of the
 * collected causes is thrown.
 */
package unnamed;

import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.annotation.NonNull;

public class LoadPath<Data, ResourceType, Transcode> {
   public final Class<Data> dataClass;
   public final List<? extends DecodeStep<Data, ResourceType, Transcode>> decodePaths;
   public final ObjectPools.Pool<List<Throwable>> listPool;
   public final String failureMessage;

   public LoadPath(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
      List<DecodeStep<Data, ResourceType, Transcode>> decodePaths, ObjectPools.Pool<List<Throwable>> listPoolFactory) {
      this.dataClass = dataClass;
      this.listPool = listPoolFactory;
      this.decodePaths = Preconditions6.checkNotEmpty(decodePaths);
      // E.g. InputStream, Bitmap and BitmapDrawable classes give "Failed
      // LoadPath{InputStream->Bitmap->BitmapDrawable}".
      this.failureMessage =
            "Failed LoadPath{" + dataClass.getSimpleName() + "->" + resourceClass.getSimpleName() + "->" + transcodeClass.getSimpleName() + "}";
   }

   public Resource2<Transcode> load(
      com.bumptech.glide.load.data.a<Data> rewinder,
      @NonNull LoadOptions options, int width, int height, DecodeStep.Callback<ResourceType> decodeCallback) throws GlideException {
      List<Throwable> throwables = Preconditions6.checkNotNull(this.listPool.acquire());

      Resource2<Transcode> result;
      try {
         result = this.loadWithExceptionList(rewinder, options, width, height, decodeCallback, throwables);
      } finally {
         // Released even when decoding throws, so the pooled list goes back on every exit path.
         this.listPool.release(throwables);
      }

      return result;
   }

   public final Resource2<Transcode> loadWithExceptionList(
      com.bumptech.glide.load.data.a<Data> rewinder,
      @NonNull LoadOptions options, int width, int height,
      DecodeStep.Callback<ResourceType> decodeCallback, List<Throwable> exceptions)
      throws GlideException {
      Resource2<Transcode> result = null;
      int i = 0;

      // E.g. with three steps where the first throws, the second returns null and the third
      // returns a resource, the loop stops at the third and the list holds one exception; only
      // GlideException is caught, anything else leaves the loop and propagates.
      for(int size = this.decodePaths.size(); i < size; ++i) {
         DecodeStep<Data, ResourceType, Transcode> path = this.decodePaths.get(i);

         try {
            result = path.decode(rewinder, width, height, options, decodeCallback);
         } catch (GlideException e) {
            exceptions.add(e);
         }

         if (result != null) {
            break;
         }
      }

      if (result == null) {
         // Copied because load hands the passed list back to the pool once this method ends.
         throw new GlideException(this.failureMessage, new ArrayList(exceptions));
      } else {
         return result;
      }
   }

   public Class<Data> getDataClass() {
      return this.dataClass;
   } 

   public String toString() {
      return "LoadPath{decodePaths=" + Arrays.toString(this.decodePaths.toArray()) + '}';
   }
}
