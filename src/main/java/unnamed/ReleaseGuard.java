/*
 * Records whether an owning object has been released so later use can fail with
 * IllegalStateException. create chooses an implementation from the compile-time flag, which is
 * false here, so it returns the boolean variant; the other variant stores an exception made at
 * release time and attaches it as the cause, showing where the release happened.
 */
package unnamed;

public abstract class ReleaseGuard {
  public static final boolean DEBUG_ENABLED = false;

  public ReleaseGuard() {}

  @ReturnsNonNull
  public static ReleaseGuard create() {
    return DEBUG_ENABLED ? new ThrowableReleaseGuard() : new BooleanReleaseGuard();
  }

  public abstract void setReleased(boolean released);

  public abstract void checkNotReleased();

  public static class BooleanReleaseGuard extends ReleaseGuard {
    public volatile boolean released;

    @Override
    public void setReleased(boolean released) {
      this.released = released;
    }

    @Override
    public void checkNotReleased() {
      if (released) {
        throw new IllegalStateException("Already released");
      }
    }
  }

  public static class ThrowableReleaseGuard extends ReleaseGuard {
    /**
     * Non-null exactly while the guard is marked released.
     */
    public volatile RuntimeException releaseStackTrace;

    @Override
    public void setReleased(boolean released) {
      if (released) {
        releaseStackTrace = new RuntimeException("Released");
      } else {
        releaseStackTrace = null;
      }
    }

    @Override
    public void checkNotReleased() {
      if (releaseStackTrace != null) {
        throw new IllegalStateException("Already released", releaseStackTrace);
      }
    }
  }
}
