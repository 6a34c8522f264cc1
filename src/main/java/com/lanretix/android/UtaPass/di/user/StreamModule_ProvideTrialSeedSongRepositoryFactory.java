package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.seedsong.SeedSongRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

/**
 * Stands in for the factory dagger-compiler 2.52 writes for StreamModule.provideTrialSeedSongRepository (generated from the module with
 * dagger-compiler; the tree lacks it, and the component step does not generate module factories).
 */
@ScopeMetadata("com.lanretix.android.UtaPass.di.scope.UserScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class StreamModule_ProvideTrialSeedSongRepositoryFactory implements Factory<SeedSongRepository> {
  @Override
  public SeedSongRepository get() {
    return provideTrialSeedSongRepository();
  }

  public static StreamModule_ProvideTrialSeedSongRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeedSongRepository provideTrialSeedSongRepository() {
    return Preconditions.checkNotNullFromProvides(StreamModule.provideTrialSeedSongRepository());
  }

  private static final class InstanceHolder {
    private static final StreamModule_ProvideTrialSeedSongRepositoryFactory INSTANCE = new StreamModule_ProvideTrialSeedSongRepositoryFactory();
  }
}
