/*
 * Dagger factory that builds a DispatchingAndroidInjector from two provided maps of injector
 * factories, one keyed by Class and one keyed by String.
 */
package dagger.android;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class c<T> implements Factory<DispatchingAndroidInjector<T>> {
  public final Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> a;

  public final Provider<Map<String, Provider<AndroidInjector.Factory<?>>>> b;

  public c(
      Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> injectorFactoriesWithClassKeysProvider,
      Provider<Map<String, Provider<AndroidInjector.Factory<?>>>> injectorFactoriesWithStringKeysProvider) {
    this.a = injectorFactoriesWithClassKeysProvider;
    this.b = injectorFactoriesWithStringKeysProvider;
  }

  @Override
  public DispatchingAndroidInjector<T> get() {
    // Both providers are read on every call, so each get returns a new injector built from the
    // maps as they are at that moment.
    return new DispatchingAndroidInjector<>(
        a.get(), b.get());
  }

  /**
   * Creates the factory from the two map providers.
   */
  public static <T> c<T> a(
      Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> injectorFactoriesWithClassKeysProvider,
      Provider<Map<String, Provider<AndroidInjector.Factory<?>>>> injectorFactoriesWithStringKeysProvider) {
    return new c<>(
        injectorFactoriesWithClassKeysProvider, injectorFactoriesWithStringKeysProvider);
  }

  /**
   * Builds an injector directly from maps that are already resolved, without going through
   * providers.
   */
  public static <T> DispatchingAndroidInjector<T> c(
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithClassKeys,
      Map<String, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithStringKeys) {
    return new DispatchingAndroidInjector<>(injectorFactoriesWithClassKeys, injectorFactoriesWithStringKeys);
  }
}
