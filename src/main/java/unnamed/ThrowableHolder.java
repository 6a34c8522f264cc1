package unnamed;

public abstract class ThrowableHolder {

  /**
   * Returns the held throwable.
   *
   * @return The held throwable
   */
  public abstract Throwable getThrowable();
}
