/*
 * Looks up a ScreenState by class and checks whether one is present.
 */
package unnamed;

@InterfaceMarker
public interface ServiceLocator {
    ScreenState findService(Class<?> cls);

    boolean hasService(Class<?> cls);
}
