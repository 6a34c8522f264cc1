/*
 * Lets callers check whether a class has a registered SettingsProvider factory, and fetch that
 * factory.
 */
package unnamed;

@Registry
public interface ClassRegistry {

  boolean hasFactory(Class<?> cls);

  SettingsProvider findFactory(Class<?> cls);
}
