package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.List;

public final class FavoriteArtistsPresenter extends BaseViewModel2 {
   @NotNullable
   public final AppManager appManager;
   @NotNullable
   public final LoginRepository loginRepository;
   @NotNullable
   public final FavoriteArtistRepository favoriteArtistRepository;
   @NotNullable
   public final NetworkDetector networkDetector;
   public boolean prefetch;
   public boolean forceRefresh;
   public static final int STATE_LOGGED_OUT = -1;
   public static final int STATE_EMPTY = 0;
   public static final int STATE_LOADED = 1;
   public static final int STATE_OFFLINE = 2;
   public static final int SOURCE_LIMIT = 30;
   @NotNullable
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

   /**
    * Reports exactly one state per run: 2 when not connected, -1 when logged out or in offline
    * mode, and otherwise 1 with the list or 0 for an empty list. These literals match the STATE_
    * constants. Only APIException goes to notifyError; other exceptions propagate.
    */
   @Override
   public void execute() {
      try {
         if (!this.networkDetector.isConnected()) {
            this.notifySuccess(2);
         } else {
            // Clears before the login check, so a forced refresh empties the repository even when
            // the run ends with -1.
            if (this.forceRefresh) {
               this.favoriteArtistRepository.clear();
            }

            if (this.loginRepository.isLoggedIn() && !this.appManager.isOfflineMode()) {
               if (this.prefetch || this.forceRefresh) {
                  // The limit 30 equals SOURCE_LIMIT. The returned list is discarded; only the
                  // cache-only read below decides the result.
                  this.favoriteArtistRepository.getPlaylistTracks(FetchPolicy.SOURCE.getValue(), this.loginRepository.getUserId(), 30);
               }

               List<FavoriteArtist> artists = this.favoriteArtistRepository.getPlaylistTracks(FetchPolicy.CACHE_ONLY.getValue(), this.loginRepository.getUserId(), -1);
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
         this.notifyError(e);
      }
   }

   @InjectConstructor
   public FavoriteArtistsPresenter(@NotNullable AppManager appManager, @NotNullable LoginRepository loginRepository, @NotNullable FavoriteArtistRepository favoriteArtistRepository, @NotNullable NetworkDetector networkDetector) {
      super();
      this.appManager = appManager;
      this.loginRepository = loginRepository;
      this.favoriteArtistRepository = favoriteArtistRepository;
      this.networkDetector = networkDetector;
   }

   static {
      COMPANION = new FavoriteArtistsPresenter.Companion((DefaultConstructorMarker2)null);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker2 marker) {
         this();
      }
   }
}
