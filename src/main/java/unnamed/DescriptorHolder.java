/*
 * Exposes a static FACTORY and a shared dispatcher returned by descriptor().
 */
package unnamed;

public final class DescriptorHolder {

  public static final TypedMarker<DescriptorHolder> FACTORY = new DescriptorCallback();

  public static Dispatcher3 descriptor() {
    return DescriptorDispatchers.INSTANCE;
  }
}
