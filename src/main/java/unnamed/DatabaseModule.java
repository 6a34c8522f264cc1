/*
 * A Dagger factory that builds a PodcastMeteringLocalDataSource. It resolves a RoomDbManager from
 * its provider and passes it to the module's newPodcastMeteringLocalDataSource. Each get() call
 * queries the provider and the module again.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.db.room.RoomDbManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseModule implements Factory<PodcastMeteringLocalDataSource> {
   public final PodcastDataModule2.Factory module;

   public final Provider<RoomDbManager> roomDbManagerProvider;

   public DatabaseModule(PodcastDataModule2.Factory module, Provider<RoomDbManager> roomDbManagerProvider) {
      this.module = module;
      this.roomDbManagerProvider = roomDbManagerProvider;
   }

   public static DatabaseModule create(PodcastDataModule2.Factory module, Provider<RoomDbManager> roomDbManagerProvider) {
      return new DatabaseModule(module, roomDbManagerProvider);
   }

   public static PodcastMeteringLocalDataSource provideDatabase(PodcastDataModule2.Factory instance, RoomDbManager roomDbManager) {
      // If the module returns null, checkNotNull throws a NullPointerException carrying this
      // message instead of handing null to the graph.
      return Preconditions.checkNotNull(instance.newPodcastMeteringLocalDataSource(roomDbManager), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public PodcastMeteringLocalDataSource get() {
      return provideDatabase(module, roomDbManagerProvider.get());
   }
}
