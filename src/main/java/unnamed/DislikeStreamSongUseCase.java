/*
 * Toggles the dislike on the song held in currentSong, but only while the media manager's playlist
 * is streaming. An already disliked song has its dislike removed. Any other song is first removed
 * from the user's favorites and then disliked. After either path succeeds, the repository is asked
 * again and its answer goes to notifySuccess. A repository failure or an unset song goes to
 * notifyError(null). Callers must set currentSong before running execute.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.DislikeTracksRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;

@SourceDebugExtension("SMAP\nDislikeStreamSongUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DislikeStreamSongUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/like/DislikeStreamSongUseCase\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,59:1\n1#2:60\n*E\n")
public final class DislikeStreamSongUseCase extends BaseUseCase {
   @NonNull
   public final DislikeTracksRepository dislikeRepository;
   @NonNull
   public final FavoriteSongRepository favoriteRepository;
   @NonNull
   public final LoginRepository loginRepository;
   @NonNull
   public final MediaManager mediaManager;
   /**
    * Must be set before execute runs; if it is null while streaming, execute reports an error.
    */
   @Nullable
   public StreamAudio currentSong;

   @Inject
   public DislikeStreamSongUseCase(@NonNull DislikeTracksRepository dislikeTracksRepository, @NonNull FavoriteSongRepository favoriteSongRepository, @NonNull LoginRepository loginRepository, @NonNull MediaManager mediaManager) {
      Intrinsics.checkNotNullParameter(dislikeTracksRepository, "dislikeTracksRepository");
      Intrinsics.checkNotNullParameter(favoriteSongRepository, "favoriteSongRepository");
      Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
      Intrinsics.checkNotNullParameter(mediaManager, "mediaManager");
      super();
      this.dislikeRepository = dislikeTracksRepository;
      this.favoriteRepository = favoriteSongRepository;
      this.loginRepository = loginRepository;
      this.mediaManager = mediaManager;
   }

   @Nullable
   public final StreamAudio getCurrentSong() {
      return this.currentSong;
   }

   public final void setCurrentSong(@Nullable StreamAudio currentSong) {
      this.currentSong = currentSong;
   }

   @Override
   @NonNull
   public UseCaseConfig buildDefaultParams() {
      // Tags the config with this class's simple name and sets the lock name that is attached to
      // each run.
      UseCaseConfig config = (new RequestBuilder2())
         .addTag(DislikeStreamSongUseCase.class.getSimpleName())
         .setName("LIKE_TRACK_LOCK")
         .setSourceCode(50)
         .build();
      Intrinsics.checkNotNullExpressionValue(config, "build(...)");
      return config;
   }

   @Override
   public void execute() throws APIException {
      // When the playlist is not streaming, execute returns without calling notifySuccess or
      // notifyError, so the caller hears nothing back.
      if (!BoolUtils.isTrue(this.mediaManager.getPlaylist().isStreaming)) {
         return;
      }

      StreamAudio song = this.currentSong;
      if (song != null) {
         // The current dislike state picks the branch, which makes each run flip the state.
         if (this.dislikeRepository.isDisliked(song.track.encryptedSongId)) {
            if (!this.dislikeRepository.removeDislike(song, false)) {
               this.notifyError(null);
               return;
            }
         } else {
            // The favorite is removed before the dislike is added, and this call's result is not
            // checked.
            this.favoriteRepository.removeFavoriteSong(this.loginRepository.getUserId(), song);
            if (!this.dislikeRepository.addDislike(song, false)) {
               this.notifyError(null);
               return;
            }
         }

         DislikeTracksRepository repository = this.dislikeRepository;
         String songId = song.track.encryptedSongId;
         Intrinsics.checkNotNullExpressionValue(songId, "encryptedSongId");
         // The reported value is read back from the repository rather than assumed. For example, a
         // song that was disliked and whose removal succeeded reports false.
         this.notifySuccess(repository.isDisliked(songId));
      } else {
         this.notifyError(null);
      }
   }
}
