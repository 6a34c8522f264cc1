/*
 * Builds a new ContextComponent around the Context its provider supplies on each get() call.
 * createInstance builds one directly from a Context the caller already holds.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

@GeneratedCode
@SourceFeatures
@ScopeMarker("javax.inject.Singleton")
public final class ContextFactory implements ScopedFactory<ContextComponent> {
  public final Provider<Context> contextProvider;

  public ContextFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
  }

  @Override
  public ContextComponent get() {
      return createInstance(contextProvider.get());
  }

  public static ContextFactory create(Provider<Context> contextProvider) {
      return new ContextFactory(contextProvider);
  }

  public static ContextComponent createInstance(Context context) {
      return new ContextComponent(context);
  }
};
