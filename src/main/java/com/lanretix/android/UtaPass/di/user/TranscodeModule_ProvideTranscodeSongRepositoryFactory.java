/*
 * Builds a TranscodeSongRepository for Dagger by resolving a TranscodeAPI and a URLQuery and
 * passing them to TranscodeModule's static provide method, which assembles the client, the data
 * store and the repository. This factory builds a new chain on every get. Any single-instance
 * behaviour from the method's scope annotation comes from a caching wrapper around the factory,
 * not from the factory itself.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.TranscodeAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.transcode.TranscodeSongRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TranscodeModule_ProvideTranscodeSongRepositoryFactory implements Factory<TranscodeSongRepository> {
  private final Provider<TranscodeAPI> transcodeAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public TranscodeModule_ProvideTranscodeSongRepositoryFactory(
      Provider<TranscodeAPI> transcodeAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.transcodeAPIProvider = transcodeAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public TranscodeSongRepository get() {
    return provideTranscodeSongRepository(transcodeAPIProvider.get(), urlQueryProvider.get());
  }

  public static TranscodeModule_ProvideTranscodeSongRepositoryFactory create(
      Provider<TranscodeAPI> transcodeAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new TranscodeModule_ProvideTranscodeSongRepositoryFactory(transcodeAPIProvider, urlQueryProvider);
  }

  public static TranscodeSongRepository provideTranscodeSongRepository(TranscodeAPI transcodeAPI,
      URLQuery urlQuery) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(TranscodeModule.provideTranscodeSongRepository(transcodeAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
