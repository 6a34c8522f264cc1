/*
 * Supplies the ServerDataStore<Channel> for campaign playlists by resolving a CampaignsAPI and a
 * URLQuery and passing both to the static CampaignsModule.provideCampaignsPlaylistServerDataStore.
 * The result has the same ServerDataStore<Channel> type that the campaigns repository factory
 * takes through a Lazy. The create method wires both providers, and each get() resolves both
 * inputs again.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.CampaignsAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignsModule_ProvideCampaignsPlaylistServerDataStoreFactory implements Factory<ServerDataStore<Channel>> {
  private final Provider<CampaignsAPI> campaignsAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public CampaignsModule_ProvideCampaignsPlaylistServerDataStoreFactory(
      Provider<CampaignsAPI> campaignsAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.campaignsAPIProvider = campaignsAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  public static ServerDataStore<Channel> provideCampaignsPlaylistServerDataStore(
      CampaignsAPI campaignsAPI, URLQuery urlQuery) {
    // A null store throws a NullPointerException with this message, so callers never receive null.
    return Preconditions.checkNotNull(CampaignsModule.provideCampaignsPlaylistServerDataStore(campaignsAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ServerDataStore<Channel> get() {
    // The CampaignsAPI is resolved before the URLQuery. Both are fetched fresh on every call, and
    // nothing is cached here.
    return provideCampaignsPlaylistServerDataStore(campaignsAPIProvider.get(), urlQueryProvider.get());
  }

  public static CampaignsModule_ProvideCampaignsPlaylistServerDataStoreFactory create(
      Provider<CampaignsAPI> campaignsAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new CampaignsModule_ProvideCampaignsPlaylistServerDataStoreFactory(campaignsAPIProvider, urlQueryProvider);
  }
}
