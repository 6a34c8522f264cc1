/*
 * Supplies a CampaignsOfSppOnDemandRepository by giving the static
 * CampaignsModule.provideCampaignsPlaylistRepository a Lazy view of a ServerDataStore<Channel>
 * instead of the store itself. The Lazy defers calling the store provider until the repository
 * first asks for the store. Building the repository therefore does not build the store.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.campaigns.CampaignsOfSppOnDemandRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignsModule_ProvideCampaignsPlaylistRepositoryFactory implements Factory<CampaignsOfSppOnDemandRepository> {
  /**
   * This is held as a plain Provider and wrapped into a Lazy only when get() runs.
   */
  private final Provider<ServerDataStore<Channel>> campaignsOfSppOnDemandServerDataStoreLazyProvider;

  public CampaignsModule_ProvideCampaignsPlaylistRepositoryFactory(
      Provider<ServerDataStore<Channel>> campaignsOfSppOnDemandServerDataStoreLazyProvider) {
    this.campaignsOfSppOnDemandServerDataStoreLazyProvider = campaignsOfSppOnDemandServerDataStoreLazyProvider;
  }

  public static CampaignsOfSppOnDemandRepository provideCampaignsPlaylistRepository(
      Lazy<ServerDataStore<Channel>> campaignsOfSppOnDemandServerDataStoreLazy) {
    // A null repository throws a NullPointerException with this message.
    return Preconditions.checkNotNull(CampaignsModule.provideCampaignsPlaylistRepository(campaignsOfSppOnDemandServerDataStoreLazy), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CampaignsOfSppOnDemandRepository get() {
    // DoubleCheck.lazy builds a fresh Lazy on each get(), so each repository gets its own wrapper.
    // That wrapper calls the provider at most once, on its first get(), and afterwards returns the
    // cached store.
    return provideCampaignsPlaylistRepository(DoubleCheck.lazy(campaignsOfSppOnDemandServerDataStoreLazyProvider));
  }

  public static CampaignsModule_ProvideCampaignsPlaylistRepositoryFactory create(
      Provider<ServerDataStore<Channel>> campaignsOfSppOnDemandServerDataStoreLazyProvider) {
    return new CampaignsModule_ProvideCampaignsPlaylistRepositoryFactory(campaignsOfSppOnDemandServerDataStoreLazyProvider);
  }
}
