/*
 * Dagger module declaring two possibly empty multibound maps of b.b_2, keyed by Class and by
 * String.
 */
package dagger.android;

import java.util.Map;

import dagger.multibindings.Multibinds;
import dagger.Module;

@Module
public abstract class a {
  @Multibinds
  public abstract Map<Class<?>, b.b_2<?>> a();

  @Multibinds
  public abstract Map<String, b.b_2<?>> b();
}
