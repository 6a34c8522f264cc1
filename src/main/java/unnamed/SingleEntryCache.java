package unnamed;

/**
 * Single-slot cache holding one entry with an expiry derived from a time-to-live.
 */
@Immutable3
public abstract class SingleEntryCache<C extends ObservableMarker> extends 
        DelegatingCloseable<C> {

    /** Time-to-live used when computing the expiry of new entries. */
    public final long ttlMillis;

    /** The cached entry. */
    public volatile CacheEntry<Value> entry;

    /**
     * ttlMillis is stored as given; no range check is made here.
     */
    public SingleEntryCache(DelegateProvider<C> provider, long ttlMillis) {
        super(provider);
        this.ttlMillis = ttlMillis;
    }

    /**
     * Creates an entry for the value, stores it in the cache and returns it.
     *
     * @param value the value to cache
     */
    public CacheEntry<Value> put(Value value, long idx) {
        long now = now();
        // The creation time comes from now(), but the expiry is computed from idx and the
        // time-to-live, not from now.
        CacheEntry<Value> entry = new CacheEntry<>(value, now, CacheEntry.computeExpiry(idx, getTtlMillis()));
        // Stores through setEntry rather than the field, so an override of setEntry sees every
        // put.
        setEntry(entry);
        return entry;
    }

    /**
     * Returns the current time in milliseconds.
     *
     * @return current time
     */
    public long now() {
        return System.currentTimeMillis();
    }

    /** Gets the currently cached entry, or null if empty. */
    public CacheEntry<Value> getEntry() {
        return entry;
    }

    /**
     * Gets the current entry if it is valid for the given time, otherwise null.
     *
     * @return the valid entry, or null
     */
    public CacheEntry<Value> getValidEntry(long idx) {
        CacheEntry<Value> entry = getEntry();
        // Returns null both when the cache is empty and when the stored entry is not valid for
        // idx.
        if (null != entry && entry.isValid(idx)) {
            return entry;
        }
        return null;
    }

    /** @return the configured time-to-live */
    public long getTtlMillis() {
        return ttlMillis;
    }

    /**
     * Stores the cache entry.
     *
     * @param entry The entry to cache (or null to clear)
     */
    public void setEntry(CacheEntry<Value> entry) {
        this.entry = entry;
    }
}
