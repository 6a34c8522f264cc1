/*
 * Holds a shared TypedMarker factory and returns the DefaultDispatcher singleton as a Dispatcher3.
 */
package unnamed;

public final class DispatcherHolder2 {

  public static final TypedMarker<DispatcherHolder2> factory =
           new DefaultFactory2();

  public static Dispatcher3 getDispatcher() {
    return DefaultDispatcher.INSTANCE;
  }
}
