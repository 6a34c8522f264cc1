/*
 * Use case that reports a state code through notifySuccess, adding a list of favorite artists for
 * the loaded state. Without a network connection it reports STATE_OFFLINE. Otherwise a logged-out
 * user or the app's offline mode gives STATE_LOGGED_OUT. For a logged-in user it may first pull
 * from the source into the repository, then reads the cache, so the reported list is whatever the
 * cache holds after that pull. An APIException from the repository goes to notifyError.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.List;
import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteArtistRepository;
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy;

public final class FavoriteArtistsPresenter extends BaseUseCase {
   @NotNull
   public final AppManager appManager;
   @NotNull
   public final LoginRepository loginRepository;
   @NotNull
   public final FavoriteArtistRepository favoriteArtistRepository;
   @NotNull
   public final NetworkDetector networkDetector;
   /**
    * When set, onExecute pulls up to SOURCE_LIMIT artists from the source before reading the
    * cache; otherwise only data already cached is reported.
    */
   public boolean prefetch;
   /**
    * Also clears the repository first. That clear happens whenever the network is connected, even
    * if the user then turns out to be logged out.
    */
   public boolean forceRefresh;
   public static final int STATE_LOGGED_OUT = -1;
   public static final int STATE_EMPTY = 0;
   public static final int STATE_LOADED = 1;
   public static final int STATE_OFFLINE = 2;
   public static final int SOURCE_LIMIT = 30;
   @NotNull
   public static final FavoriteArtistsPresenter.Companion COMPANION;

   public final boolean isPrefetch() {
      return this.prefetch;
   }

   public final void setPrefetch(boolean prefetch) {
      this.prefetch = prefetch;
   }

   public final boolean isForceRefresh() {
      return this.forceRefresh;
   }

   public final void setForceRefresh(boolean forceRefresh) {
      this.forceRefresh = forceRefresh;
   }

   @Override
   public void onExecute() {
      try {
         if (!this.networkDetector.isConnected()) {
            // Literal 2 equals STATE_OFFLINE. The network check comes before the login check, so a
            // logged-out device without network still reports offline.
            this.notifySuccess(2);
         } else {
            if (this.forceRefresh) {
               this.favoriteArtistRepository.clear();
            }

            if (this.loginRepository.isLoggedIn() && !this.appManager.isOfflineMode()) {
               if (this.prefetch || this.forceRefresh) {
                  // The returned list is discarded; this call only fills the cache that the next
                  // read uses. The 30 equals SOURCE_LIMIT.
                  this.favoriteArtistRepository.getPlaylistTracks(GetPolicy.SOURCE.getValue(), this.loginRepository.getUserId(), 30);
               }

               // Reads with CACHE_ONLY and passes -1 instead of 30 as the count. An empty result
               // maps to STATE_EMPTY (0) and a non-empty one to STATE_LOADED (1).
               List<FavoriteArtist> artists = this.favoriteArtistRepository.getPlaylistTracks(GetPolicy.CACHE_ONLY.getValue(), this.loginRepository.getUserId(), -1);
               if (!artists.isEmpty()) {
                  this.notifySuccess(1, artists);
               } else {
                  this.notifySuccess(0);
               }

               return;
            }

            this.notifySuccess(-1);
         }

      } catch (APIException e) {
         // Only APIException is caught; any other exception leaves onExecute with no notify call
         // at all.
         this.notifyError(e);
      }
   }

   @Inject
   public FavoriteArtistsPresenter(@NotNull AppManager appManager, @NotNull LoginRepository loginRepository, @NotNull FavoriteArtistRepository favoriteArtistRepository, @NotNull NetworkDetector networkDetector) {
      super();
      this.appManager = appManager;
      this.loginRepository = loginRepository;
      this.favoriteArtistRepository = favoriteArtistRepository;
      this.networkDetector = networkDetector;
   }

   static {
      COMPANION = new FavoriteArtistsPresenter.Companion((DefaultConstructorMarker)null);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
