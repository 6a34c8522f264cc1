package unnamed;

import android.annotation.SuppressLint;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.util.LruCache;

public class TrimmingLruCache extends LruCache<Key, Resource<?>> implements MemoryCache {

    public MemoryCache.ResourceRemovedListener listener;

    public TrimmingLruCache(long maxCapacity) {
        super(maxCapacity);
    }

    // Trim-memory levels: 40 background, 20 UI hidden, 15 running critical.
    @Override
    @SuppressLint("InlinedApi")
    public void trimMemory(int level) {
        // Level 40 and above clears the cache. Levels 20 to 39 and exactly 15 trim it to half of
        // its maximum size. Every other level does nothing.
        if (level >= 40) {
            clearMemory();
        } else if ((level >= 20) || (level == 15)) {
            trimToSize(getMaxSize() / 2L);
        }
    }

    @Override
    public void setResourceRemovedListener(@NonNull MemoryCache.ResourceRemovedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getSize(@Nullable Resource<?> data) {
        return data == null ? super.getSize(null) : data.getSize();
    }

    @Override
    public void onItemEvicted(@NonNull Key item, @Nullable Resource<?> data) {
        // Null data and an unset listener both skip the callback.
        if (listener != null && data != null) {
            listener.onResourceRemoved(data);
        }
    }
}
