/*
 * A process-wide singleton that maps String keys to ParseLogger values in an LruCache2 constructed
 * with 20. Null keys are ignored: put drops them and get returns null for them without touching
 * the cache.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * MemoryCache used to store the data in memory.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class MemoryCache {
   @GuardedBy
   public MemoryCache() {
   }

   public static MemoryCache getInstance() {
      return INSTANCE;
   }

   /**
    * Created when the class initialises; getInstance returns this same object on every call.
    */
   public static final MemoryCache INSTANCE = new MemoryCache();

   public final LruCache2<String, ParseLogger> cache = new LruCache2<>(20);

   public void clear() {
      cache.clear();
   }

   @Nullable
   public ParseLogger get(@Nullable String key) {
      if (key == null) {
         return null;
      }
      return cache.get(key);
   }

   public void put(@Nullable String key, ParseLogger value) {
      if (key == null) {
         return;
      }
      cache.put(key, value);
   }

   public void trimToSize(int maxSize) {
      // Delegates to LruCache2.trimToSize with the caller's value.
      cache.trimToSize(maxSize);
   }

}
