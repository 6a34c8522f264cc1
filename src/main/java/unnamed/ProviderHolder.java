/*
 * Holds a typed marker and exposes ProviderSource's shared Dispatcher3 instance.
 */
package unnamed;

public final class ProviderHolder {

  public static final TypedMarker<ProviderHolder> providerFactory = new TypedMarkerImpl();

  public static Dispatcher3 getProvider() {return ProviderSource.instance;}
}
