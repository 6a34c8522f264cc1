/*
 * Dagger factory that builds a StreamCheckArtistServerData by calling the module's provider
 * method. Each get wraps the data-store provider in a fresh DoubleCheck lazy, so the store is not
 * requested until the result first asks for it, and then at most once for that Lazy. A null from
 * the module throws with a fixed message instead of being returned.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamCheckArtistServerDataStore;

public final class StreamCheckArtistServerDataFactory implements Factory<StreamCheckArtistServerData> {
  public final ArtistRepositoriesModule.Providers module;

  public final Provider<StreamCheckArtistServerDataStore> streamCheckArtistServerDataStoreLazyProvider;

  public StreamCheckArtistServerDataFactory(ArtistRepositoriesModule.Providers module,
      Provider<StreamCheckArtistServerDataStore> streamCheckArtistServerDataStoreLazyProvider) {
    this.module = module;
    this.streamCheckArtistServerDataStoreLazyProvider = streamCheckArtistServerDataStoreLazyProvider;
  }

  @Override
  public StreamCheckArtistServerData get() {
    // A new Lazy per call means separate get calls do not share a memoized store; whether they see
    // the same instance depends on the underlying Provider.
    return provideStreamCheckArtistServerData(module, DoubleCheck.lazy(streamCheckArtistServerDataStoreLazyProvider));
  }

  /**
   * Only wraps the constructor. The static provide method below lets callers get a result without
   * creating a factory at all.
   */
  public static StreamCheckArtistServerDataFactory create(ArtistRepositoriesModule.Providers module,
      Provider<StreamCheckArtistServerDataStore> streamCheckArtistServerDataStoreLazyProvider) {
    return new StreamCheckArtistServerDataFactory(module, streamCheckArtistServerDataStoreLazyProvider);
  }

  public static StreamCheckArtistServerData provideStreamCheckArtistServerData(
      ArtistRepositoriesModule.Providers instance,
      Lazy<StreamCheckArtistServerDataStore> streamCheckArtistServerDataStoreLazy) {
    return Preconditions.checkNotNull(instance.provideStreamCheckArtistServerData(streamCheckArtistServerDataStoreLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
