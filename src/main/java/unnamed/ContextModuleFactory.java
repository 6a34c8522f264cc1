package unnamed;

import android.content.Context;

public final class ContextModuleFactory implements InstanceFactory<NetworkInteractor> {
  public final ContextModule module;

  public final InstanceProvider<Context> contextProvider;

  public ContextModuleFactory(ContextModule module, InstanceProvider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkInteractor get() {
    return provideContext(module, contextProvider.get());
  }

  public static ContextModuleFactory create(ContextModule module, InstanceProvider<Context> contextProvider) {
    return new ContextModuleFactory(module, contextProvider);
  }

  public static NetworkInteractor provideContext(ContextModule instance, Context context) {
    return ProvidesChecks.checkNotNullFromProvides(instance.provideNetworkInteractor(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
