/*
 * Keeps count() memoized in cachedCount, where null means unknown. count() fills it from the
 * delegate on demand, the mutating calls and containsEntry clear it before delegating, and
 * getEntry lowers it by one for each returned entry. While the cached count is known to be zero,
 * indexOf and getEntry answer 0 and null without calling the delegate.
 */
package unnamed;

import java.util.Set;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Decorator that caches the result of {@link TrackCache2#count()}.
 * All operations are passed to the delegate; calls that change
 * the delegate invalidate the cached count.
 */
public class CountCacheDecorator implements TrackCache2 {

  public TrackCache2 delegate;
  /**
   * Null until the first count() or after any invalidation; a non-null value is returned by
   * count() without asking the delegate.
   */
  public Integer cachedCount;

  public CountCacheDecorator(TrackCache2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public int indexOf(@NonNull SearchFilterState entry) {
    // With cachedCount at 0 this returns 0 without a delegate call; with null or a positive value
    // the delegate answers.
    return isCountZero() ? 0 : delegate.indexOf(entry);
  }

  @Override
  public TrackEntry getEntry(@NonNull SearchFilterState key) {
    TrackEntry entry = isCountZero() ? null : delegate.getEntry(key);
    // A returned entry lowers the cached count by one.
    if (entry != null && cachedCount != null) {
      cachedCount--;
    }
    return entry;
  }

  @Override
  public boolean containsEntry(@NonNull TrackEntry entry) {
    invalidateCount();
    return delegate.containsEntry(entry);
  }

  @Override
  public void clear() {
    invalidateCount();
    delegate.clear();
  }

  @Override
  public int count() {
    // After an invalidation the next call reads from the delegate once, and later calls reuse that
    // value until the next clearing call.
    if (cachedCount == null) {
      cachedCount = delegate.count();
    }
    return cachedCount;
  }

  @Override
  public void replaceEntry(@NonNull TrackEntry oldEntry, @NonNull TrackEntry newEntry) {
    invalidateCount();
    delegate.replaceEntry(oldEntry, newEntry);
  }

  @Override
  public boolean removeEntry(@NonNull TrackEntry entry) {
    invalidateCount();
    return delegate.removeEntry(entry);
  }

  @NonNull
  @Override
  public Set<TrackEntry> entriesFor(@NonNull SearchFilterState entry) {
    // Pure pass-through that leaves the cached count as it is.
    return delegate.entriesFor(entry);
  }

  @Override
  public void addEntry(@NonNull TrackEntry entry) {
    invalidateCount();
    delegate.addEntry(entry);
  }

  @Nullable
  @Override
  public TrackEntry getEntryByName(@NonNull String name) {
    return delegate.getEntryByName(name);
  }

  @Override
  public Long getLastModified(@NonNull SearchFilterState entry) {
    return delegate.getLastModified(entry);
  }

  @Override
  public void deleteEntry(@NonNull TrackEntry entry) {
    invalidateCount();
    delegate.deleteEntry(entry);
  }

  public final void invalidateCount() {
    cachedCount = null;
  }

  public final boolean isCountZero() {
    // An unknown (null) count is not treated as zero, so the delegate is still consulted.
    return cachedCount != null && cachedCount == 0;
  }
}
