/*
 * Wraps a resource so that a recycle call made while the wrapper is locked is held back until
 * unlock. Wrappers come from POOL through obtain and start locked. They pass class, value and size
 * straight through to the wrapped resource, and return to POOL after the real recycle, so a
 * wrapper must not be used once it has been recycled.
 */
package unnamed;

import androidx.annotation.NonNull;

/** Prevents recycling a wrapped resource until it has been unlocked. */
public final class LockedResource<Z> implements Resource2<Z>, YC0.f {
  public static final ListPoolFactory.Pool<LockedResource<?>> POOL =
      YC0.e(
          20,
          new YC0.d<LockedResource<?>>() {
            @Override
            public LockedResource<?> create() {
              return new LockedResource<>();
            }
          });
  public Resource2<Z> resource;
  public boolean recycleRequested;
  public boolean locked;
  public final ReleaseGuard stateVerifier = ReleaseGuard.create();

  @NonNull
  @SuppressWarnings("unchecked")
  public static <Z> LockedResource<Z> obtain(Resource2<Z> resource) {
    LockedResource<Z> result = NotNullChecks.checkNotNull((LockedResource<Z>) POOL.acquire());
    result.setResource(resource);
    return result;
  }

  public final void setResource(Resource2<Z> resource) {
    this.recycleRequested = false;
    this.locked = true;
    this.resource = resource;
  }

  @NonNull
  @Override
  public Class<Z> getResourceClass() {
    return resource.getResourceClass();
  }

  @NonNull
  @Override
  public Z get() {
    return resource.get();
  }

  @Override
  public int getSize() {
    return resource.getSize();
  }

  @Override
  public synchronized void recycle() {
    stateVerifier.checkNotReleased();
    recycleRequested = true;
    // While locked, only the request is recorded; unlock sees recycleRequested and calls back into
    // this method.
    if (locked) {
      return;
    }
    resource.recycle();
    reset();
  }

  public synchronized void unlock() {
    stateVerifier.checkNotReleased();
    // Unlocking twice throws. The nested call to recycle from unlock is allowed because both
    // methods hold the same monitor.
    if (!locked) {
      throw new IllegalStateException("Already unlocked");
    }
    locked = false;
    if (recycleRequested) {
      recycle();
    }
  }

  private void reset() {
    resource = null;
    POOL.release(this);
  }

  @NonNull
  @Override
  public ReleaseGuard getStateVerifier() {
    return stateVerifier;
  }
}
