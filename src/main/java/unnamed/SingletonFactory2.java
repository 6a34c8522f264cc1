/*
 * Dagger factory for ContentSourceState: create always returns the one shared factory instance,
 * while get and provideContentSourceState each build a new ContentSourceState on every call.
 */
package unnamed;

import dagger.internal.Factory;

public final class SingletonFactory2 implements Factory<ContentSourceState> {
  public static final SingletonFactory2 INSTANCE = new SingletonFactory2();

  @Override
  public ContentSourceState get() {
    return new ContentSourceState();
  }

  public static SingletonFactory2 create() {
    return INSTANCE;
  }

  public static ContentSourceState provideContentSourceState() {
    return new ContentSourceState();
  }
}
