/*
 * Reports, as the single success value, how many items the playlist data source currently holds,
 * but only while the login is valid. selectedPlaylistId is a plain nullable property with a getter
 * and setter.
 */
package unnamed;

import androidx.annotation.Nullable;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Get Playlist Count of Select Playlist
 */
public final class SelectPlaylistCountUseCase extends BaseUseCase {
   @NotNull
   public final PlaylistDataSource selectPlaylistRepository;
   @NotNull
   public final LoginRepository loginRepository;
   @Nullable
   public String selectedPlaylistId;

   @Inject
   public SelectPlaylistCountUseCase(@NotNull LoginRepository loginRepository, @NotNull PlaylistDataSource selectPlaylistRepository) {
      Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
      Intrinsics.checkNotNullParameter(selectPlaylistRepository, "selectPlaylistRepository");
      this.loginRepository = loginRepository;
      this.selectPlaylistRepository = selectPlaylistRepository;
   }

   @Override
   public void execute() {
      // An invalid login ends execute with neither a success nor an error notification, so
      // listeners get no callback.
      if (!this.loginRepository.isLoginValid()) {
         return;
      }
      // The reported value is the size of getItems(); an empty list reports 0.
      super.notifySuccess(this.selectPlaylistRepository.getItems().size());
   }

   @Nullable
   public final String getSelectedPlaylistId() {
      return this.selectedPlaylistId;
   }

   public final void setSelectedPlaylistId(@Nullable String selectedPlaylistId) {
      this.selectedPlaylistId = selectedPlaylistId;
   }
}
