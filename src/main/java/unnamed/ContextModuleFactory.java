/*
 * Supplies a NetworkInteractor by asking the ContextModule to build one from a Context. Every
 * get() call fetches a Context from the provider again and calls the module again, so nothing is
 * cached here.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class ContextModuleFactory implements InstanceFactory<NetworkInteractor> {
  public final ContextModule module;

  public final Provider<Context> contextProvider;

  public ContextModuleFactory(ContextModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkInteractor get() {
    return provideContext(module, contextProvider.get());
  }

  public static ContextModuleFactory create(ContextModule module, Provider<Context> contextProvider) {
    return new ContextModuleFactory(module, contextProvider);
  }

  public static NetworkInteractor provideContext(ContextModule instance, Context context) {
    // A null result from the module is rejected by checkNotNullFromProvides with the given message
    // instead of being returned.
    return ProvidesChecks.checkNotNullFromProvides(instance.provideNetworkInteractor(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
