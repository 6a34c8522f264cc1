package dagger.android;

import java.util.Map;

import unnamed.TC0;
import unnamed.ZQ2;

public final class c<T> implements TC0<DispatchingAndroidInjector<T>> {
  public final ZQ2<Map<Class<?>, ZQ2<b.b_2<?>>>> a;

  public final ZQ2<Map<String, ZQ2<b.b_2<?>>>> b;

  public c(
      ZQ2<Map<Class<?>, ZQ2<b.b_2<?>>>> injectorFactoriesWithClassKeysProvider,
      ZQ2<Map<String, ZQ2<b.b_2<?>>>> injectorFactoriesWithStringKeysProvider) {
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
      ZQ2<Map<Class<?>, ZQ2<b.b_2<?>>>> injectorFactoriesWithClassKeysProvider,
      ZQ2<Map<String, ZQ2<b.b_2<?>>>> injectorFactoriesWithStringKeysProvider) {
    return new c<>(
        injectorFactoriesWithClassKeysProvider, injectorFactoriesWithStringKeysProvider);
  }

  /**
   * Builds an injector from maps that are already resolved, without going through providers.
   */
  public static <T> DispatchingAndroidInjector<T> c(
      Map<Class<?>, ZQ2<b.b_2<?>>> injectorFactoriesWithClassKeys,
      Map<String, ZQ2<b.b_2<?>>> injectorFactoriesWithStringKeys) {
    return new DispatchingAndroidInjector<>(injectorFactoriesWithClassKeys, injectorFactoriesWithStringKeys);
  }
}
