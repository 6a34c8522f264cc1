/*
 * A use case that runs only when the current track is set and not streamable. It finds that track
 * through two MediaRepository lookups, passes each id found to TrackDao.updateByIdWithDate with
 * null and false, then signals success. With no track set or a streamable one it signals an error
 * instead, so setCurrentTrack must be called before execution.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;

public class TrackHistoryJob extends BaseUseCase {
  public MediaRepository packageManager;
  public TrackDao notifier;
  public ContentItem currentTrack;

  public TrackHistoryJob(MediaRepository packageManager, TrackDao notifier) {
    this.packageManager = packageManager;
    this.notifier = notifier;
  }

  @Override
  public UseCaseConfig buildDefaultParams() {
    return new RequestBuilder2()
        .addTag(getClass().getSimpleName())
        .setName("HISTORY_TRACK_LOCK")
        .setSourceCode(50)
        .build();
  }

  @Override
  public void onExecute() {
    if (currentTrack != null && !currentTrack.isStreamable()) {
      TrackInfo record = this.packageManager.findRecord(this.currentTrack.encryptedSongId, 65536);
      // The two lookups are independent: either, both or neither may trigger an update, and
      // success is reported even when nothing was found.
      if (record != null) {
        this.notifier.updateByIdWithDate(
            record.tag.numericId,
            null,
            false);
      }

      ContentItem item = this.packageManager.findItem(AppGlobals.getInstance().appContext, this.currentTrack.encryptedSongId);
      if (item != null) {
        this.notifier.updateByIdWithDate(
            item.numericId,
            null,
            false);
      }

      this.notifySuccess();
    } else {
      this.notifyError(null);
    }
  }

  public void setCurrentTrack(ContentItem track) {
    this.currentTrack = track;
  }
}
