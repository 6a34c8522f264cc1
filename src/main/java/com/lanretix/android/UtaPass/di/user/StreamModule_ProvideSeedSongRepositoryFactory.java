package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.seedsong.SeedSongRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

/**
 * Stands in for the factory dagger-compiler 2.52 writes for StreamModule.provideSeedSongRepository (generated from the module with
 * dagger-compiler; the tree lacks it, and the component step does not generate module factories).
 */
@ScopeMetadata("com.lanretix.android.UtaPass.di.scope.UserScope")
@QualifierMetadata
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
public final class StreamModule_ProvideSeedSongRepositoryFactory implements Factory<SeedSongRepository> {
  @Override
  public SeedSongRepository get() {
    return provideSeedSongRepository();
  }

  public static StreamModule_ProvideSeedSongRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeedSongRepository provideSeedSongRepository() {
    return Preconditions.checkNotNullFromProvides(StreamModule.provideSeedSongRepository());
  }

  private static final class InstanceHolder {
    private static final StreamModule_ProvideSeedSongRepositoryFactory INSTANCE = new StreamModule_ProvideSeedSongRepositoryFactory();
  }
}
