/*
 * Holds a static PoolHolderMarker and returns DefaultDispatcher.INSTANCE.
 */
package unnamed;

public final class PoolHolder {
  public static final TypedMarker<PoolHolder> CREATOR = new PoolHolderMarker();

  public static Dispatcher3 getStaticFactory() {
    return DefaultDispatcher.INSTANCE;
  }
}
