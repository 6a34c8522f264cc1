/*
 * Assembles an EntryPointRepository from a remote and a local entry-point data source by calling
 * provideEntryPointRepository on the held EntryPointModule. On each get() the remote source is
 * resolved before the local one. Both are passed in that order to the static helper, which
 * forwards them to the module and turns a null result into a NullPointerException. The factory
 * caches nothing, so each call yields whatever the module builds from freshly resolved sources.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.entrypoint.EntryPointLocalDataSource;
import com.lanretix.android.UtaPass.data.repository.entrypoint.EntryPointRemoteDataSource;
import com.lanretix.android.UtaPass.data.repository.entrypoint.EntryPointRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EntryPointModule_ProvideEntryPointRepositoryFactory implements Factory<EntryPointRepository> {
  private final EntryPointModule module;

  private final Provider<EntryPointRemoteDataSource> entryPointRemoteDataSourceProvider;

  private final Provider<EntryPointLocalDataSource> entryPointLocalDataSourceProvider;

  public EntryPointModule_ProvideEntryPointRepositoryFactory(EntryPointModule module,
      Provider<EntryPointRemoteDataSource> entryPointRemoteDataSourceProvider,
      Provider<EntryPointLocalDataSource> entryPointLocalDataSourceProvider) {
    this.module = module;
    this.entryPointRemoteDataSourceProvider = entryPointRemoteDataSourceProvider;
    this.entryPointLocalDataSourceProvider = entryPointLocalDataSourceProvider;
  }

  @Override
  public EntryPointRepository get() {
    // Argument order follows the module method's parameter list, remote first and local second;
    // the two types differ, so a swap would not compile.
    return provideEntryPointRepository(module, entryPointRemoteDataSourceProvider.get(), entryPointLocalDataSourceProvider.get());
  }

  public static EntryPointModule_ProvideEntryPointRepositoryFactory create(EntryPointModule module,
      Provider<EntryPointRemoteDataSource> entryPointRemoteDataSourceProvider,
      Provider<EntryPointLocalDataSource> entryPointLocalDataSourceProvider) {
    return new EntryPointModule_ProvideEntryPointRepositoryFactory(module, entryPointRemoteDataSourceProvider, entryPointLocalDataSourceProvider);
  }

  public static EntryPointRepository provideEntryPointRepository(EntryPointModule instance,
      EntryPointRemoteDataSource entryPointRemoteDataSource,
      EntryPointLocalDataSource entryPointLocalDataSource) {
    return Preconditions.checkNotNull(instance.provideEntryPointRepository(entryPointRemoteDataSource, entryPointLocalDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
