/*
 * Maps each CacheKey to an ItemBucket, with every method synchronized on the cache instance. add
 * and addAll put items into the bucket from getOrCreate. That method builds a missing bucket from
 * Storage and Policy created with the Context returned by com.facebook.b.g().
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ItemCache {
    public final HashMap<CacheKey, ItemBucket> entriesByKey = new HashMap<>();

    public synchronized void add(CacheKey cacheKey, CacheItem cacheItem) {
        getOrCreate(cacheKey).addItem(cacheItem);
    }

    public synchronized void addAll(ItemGroup copyCacheItemGroup) {
        // A null group is ignored; otherwise each of its keys gets a bucket and all of that key's
        // items are appended to it.
        if (copyCacheItemGroup == null) {
            return;
        }
        Iterator<CacheKey> it = copyCacheItemGroup.keySet().iterator();
        while (it.hasNext()) {
            CacheKey next = it.next();
            ItemBucket orCreate = getOrCreate(next);
            Iterator<CacheItem> it2 = copyCacheItemGroup.itemsFor(next).iterator();
            while (it2.hasNext()) {
                orCreate.addItem(it2.next());
            }
        }
    }

    public synchronized ItemBucket find(CacheKey cacheKey) {
        // Returns null for a key never added, and unlike getOrCreate it creates nothing.
        return this.entriesByKey.get(cacheKey);
    }

    public synchronized int totalCount() {
        int count;
        count = 0;
        // Sums the item counts of all buckets, giving 0 when the cache is empty.
        Iterator<ItemBucket> it = this.entriesByKey.values().iterator();
        while (it.hasNext()) {
            count += it.next().getItemCount();
        }
        return count;
    }

    public final synchronized ItemBucket getOrCreate(CacheKey cacheKey) {
        ItemBucket itemBucket = this.entriesByKey.get(cacheKey);
        if (itemBucket == null) {
            Context context = com.facebook.b.g();
            itemBucket = new ItemBucket(Storage.create(context), Policy.create(context));
        }
        // The put also runs when the bucket already existed, storing the same object again.
        this.entriesByKey.put(cacheKey, itemBucket);
        return itemBucket;
    }

    public synchronized Set<CacheKey> keys() {
        // Returns a copy of the keys taken under this lock, so later changes do not show through it.
        return new HashSet<>(this.entriesByKey.keySet());
    }
}
