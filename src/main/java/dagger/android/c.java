package dagger.android;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class c<T> implements Factory<DispatchingAndroidInjector<T>> {
  public final Provider<Map<Class<?>, Provider<b.b_2<?>>>> a;

  public final Provider<Map<String, Provider<b.b_2<?>>>> b;

  public c(
      Provider<Map<Class<?>, Provider<b.b_2<?>>>> injectorFactoriesWithClassKeysProvider,
      Provider<Map<String, Provider<b.b_2<?>>>> injectorFactoriesWithStringKeysProvider) {
    this.a = injectorFactoriesWithClassKeysProvider;
    this.b = injectorFactoriesWithStringKeysProvider;
  }

  /**
   * Every call builds a new DispatchingAndroidInjector from the maps the two providers return at
   * that moment.
   */
  @Override
  public DispatchingAndroidInjector<T> get() {
    return new DispatchingAndroidInjector<>(
        a.get(), b.get());
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static <T> c<T> a(
      Provider<Map<Class<?>, Provider<b.b_2<?>>>> injectorFactoriesWithClassKeysProvider,
      Provider<Map<String, Provider<b.b_2<?>>>> injectorFactoriesWithStringKeysProvider) {
    return new c<>(
        injectorFactoriesWithClassKeysProvider, injectorFactoriesWithStringKeysProvider);
  }

  /**
   * Builds an injector from maps that are already resolved, without going through providers.
   */
  public static <T> DispatchingAndroidInjector<T> c(
      Map<Class<?>, Provider<b.b_2<?>>> injectorFactoriesWithClassKeys,
      Map<String, Provider<b.b_2<?>>> injectorFactoriesWithStringKeys) {
    return new DispatchingAndroidInjector<>(injectorFactoriesWithClassKeys, injectorFactoriesWithStringKeys);
  }
}
