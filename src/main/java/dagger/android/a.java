package dagger.android;

import java.util.Map;

import unnamed.Cc2;
import unnamed.R92;

/**
 * Declares two maps of b.b_2 factories, one keyed by class and one keyed by string.
 */
@R92
public abstract class a {
  @Cc2
  public abstract Map<Class<?>, b.b_2<?>> a();

  @Cc2
  public abstract Map<String, b.b_2<?>> b();
}
