/*
 * Use case that refreshes a play history entry when a stream track's tag is recognized. The caller
 * sets trackInfo, and optionally forceUpdate, before execute. execute acts only for a StreamAudio:
 * it reports the boolean from updateHistoryTrack through notifySuccess and hands any exception to
 * notifyError. For other track types it reports nothing at all.
 */
package unnamed;

import java.util.Date;
import androidx.annotation.Nullable;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import kotlin.jvm.internal.SourceDebugExtension;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;

@SourceDebugExtension("SMAP\nUpdateHistoryTracksTrackInfoUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UpdateHistoryTracksTrackInfoUseCase.kt\ncom/example/android/musicapp/domain/usecase/ui/playhistory/UpdateHistoryTracksTrackInfoUseCase\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,63:1\n1#2:64\n*E\n")
public final class UpdateHistoryTracksTrackInfoUseCase extends BaseUseCase {
   @NotNull
   public final TrackDao historyTracksRepository;
   /**
    * Must be set before execute or getTrackInfo; reading it while unset throws
    * UninitializedPropertyAccessException.
    */
   public TrackInfo trackInfo;
   /**
    * Defaults to false and is passed unchanged to updateWithDate.
    */
   public boolean forceUpdate;

   @Inject
   public UpdateHistoryTracksTrackInfoUseCase(@NotNull TrackDao historyTracksRepository) {
      super();
      Intrinsics.checkNotNullParameter(historyTracksRepository, "historyTracksRepository");
      this.historyTracksRepository = historyTracksRepository;
   }

   @NotNull
   public final TrackInfo getTrackInfo() {
      TrackInfo info = this.trackInfo;
      if (info != null) {
         return info;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("trackInfo");
         return null;
      }
   }

   public final void setTrackInfo(@NotNull TrackInfo trackInfo) {
      Intrinsics.checkNotNullParameter(trackInfo, "<set-?>");
      this.trackInfo = trackInfo;
   }

   public final boolean isForceUpdate() {
      return this.forceUpdate;
   }

   public final void setForceUpdate(boolean forceUpdate) {
      this.forceUpdate = forceUpdate;
   }

   @Override
   public void execute() {
      if (this.getTrackInfo() instanceof StreamAudio) {
         try {
            TrackInfo trackCount = this.getTrackInfo();
            boolean isSuccess = this.updateHistoryTrack(trackCount);
            this.notifySuccess(isSuccess);
         } catch (Exception exception) {
            this.notifyError(exception);
         }

      }
   }

   /**
    * Returns false unless four things hold: the tag is recognized, the track is a StreamAudio, a
    * stored entry exists for its encryptedSongId, and that entry's contentAuthority differs
    * (compared with ==) from the new one. Only then are both repository writes made.
    */
   public final boolean updateHistoryTrack(TrackInfo trackInfo) {
      boolean isRecognizedStream;
      if (trackInfo.tag.isRecognized() && trackInfo instanceof StreamAudio) {
         isRecognizedStream = true;
      } else {
         isRecognizedStream = false;
      }

      TrackInfo newTrackInfo = isRecognizedStream ? trackInfo : null;
      if (newTrackInfo == null) {
         return false;
      } else {
         TrackInfo trackInfoInDb = this.historyTracksRepository.getTrackByKey(newTrackInfo.tag.encryptedSongId);
         if (trackInfoInDb == null) {
            return false;
         } else if (trackInfoInDb.tag.contentAuthority == trackInfo.tag.contentAuthority) {
            return false;
         } else {
            // First marks the stored row by its numericId with its own updatedDate and true, then
            // writes the new track info; the returned result comes from the second write only.
            this.historyTracksRepository.updateByIdWithDate(trackInfoInDb.tag.numericId, trackInfoInDb.updatedDate, true);
            TrackDao repository = this.historyTracksRepository;
            Date date = trackInfoInDb.updatedDate;
            // updateWithDate receives the stored entry's date when there is one, otherwise the
            // current time.
            if (date == null) {
               date = new Date();
            }

            return repository.updateWithDate(trackInfo, date, this.forceUpdate);
         }
      }
   }

   @Override
   @Nullable
   public UseCaseConfig buildDefaultParams() {
      JobConfigBuilder builder = (new JobConfigBuilder()).addTag(UpdateHistoryTracksTrackInfoUseCase.class.getSimpleName());
      builder = builder.setName("HISTORY_TRACK_LOCK");
      builder = builder.setSourceCode(50);
      return builder.build();
   }
}
