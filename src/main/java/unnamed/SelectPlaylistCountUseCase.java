package unnamed;

/**
 * Get Playlist Count of Select Playlist
 */
public final class SelectPlaylistCountUseCase extends BaseUseCase {
   @Gm2
   public final PlaylistDataSource selectPlaylistRepository;
   @Gm2
   public final LoginRepository loginRepository;
   @Nullable4
   public String selectedPlaylistId;

   @Hc1
   public SelectPlaylistCountUseCase(@Gm2 LoginRepository loginRepository, @Gm2 PlaylistDataSource selectPlaylistRepository) {
      Eg1.p(loginRepository, "loginRepository");
      Eg1.p(selectPlaylistRepository, "selectPlaylistRepository");
      this.loginRepository = loginRepository;
      this.selectPlaylistRepository = selectPlaylistRepository;
   }

   @Override
   public void execute() {
      // With an invalid login, neither success nor error is notified, so listeners get no callback
      // at all.
      if (!this.loginRepository.isLoginValid()) {
         return;
      }
      // The size of getItems() is always reported as success, including 0 for an empty list.
      super.notifySuccess(this.selectPlaylistRepository.getItems().size());
   }

   @Nullable4
   public final String getSelectedPlaylistId() {
      return this.selectedPlaylistId;
   }

   public final void setSelectedPlaylistId(@Nullable4 String selectedPlaylistId) {
      this.selectedPlaylistId = selectedPlaylistId;
   }
}
