/*
 * Use case that lists the track properties of the current page of tracks, for a logged-in user
 * only. It keeps only tracks whose track record exists and is not in the unauthorized state. The
 * page field is mutable state read on each getSongs() call, so callers set the page before asking
 * for songs.
 */
package unnamed;

import android.util.Pair;

import com.lanretix.android.UtaPass.domain.usecase.downloadsong.IsDownloadedUseCase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.annotation.NonNull;
import javax.inject.Inject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

@SourceDebugExtension("SMAP\nIsDownloadedUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IsDownloadedUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/downloadsong/IsReDownloadAllMyUtaUseCase\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,131:1\n827#2:132\n855#2,2:133\n1563#2:135\n1634#2,3:136\n*S KotlinDebug\n*F\n+ 1 IsDownloadedUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/downloadsong/IsReDownloadAllMyUtaUseCase\n*L\n124#1:132\n124#1:133,2\n126#1:135\n126#1:136,3\n*E\n")
public final class IsReDownloadAllMyUtaUseCase extends IsDownloadedUseCase {

  /**
   * Kept here as well as passed to the superclass, so getSongs can query tracks directly.
   */
  @NonNull
  public final MediaRepository mediaRepository2;

  @NonNull
  public final LoginRepository loginRepository2;

  /**
   * Page number passed as the third argument of getTracks; starts at 1 and changes only through
   * setPage.
   */
  public int page;

  @Inject
  public IsReDownloadAllMyUtaUseCase(@NonNull DownloadingSongRepository downloadingSongRepository,
      @NonNull MediaRepository mediaRepository, @NonNull LoginRepository loginRepository) {
    // Arguments go to the superclass in a different order than this constructor takes them: login,
    // media, downloading.
    super(loginRepository, mediaRepository, downloadingSongRepository);
    Intrinsics.checkNotNullParameter(downloadingSongRepository, "downloadingSongRepository");
    Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
    Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
    this.mediaRepository2 = mediaRepository;
    this.loginRepository2 = loginRepository;
    this.page = 1;
  }

  public final int getPage() {
    return this.page;
  }

  public final void setPage(int value) {
    this.page = value;
  }

  @Override
  @NonNull
  public List<TrackProperty> getSongs() {
    // Logged-out users get an empty list before any repository query is made.
    if (!loginRepository2.isLogin()) {
      return CollectionsKt.emptyList();
    }
    // Each element is read below as an android.util.Pair whose second item is a LazyItem, so other
    // element types would fail the casts.
    Iterable tracks = mediaRepository2.getTracks(1, 65536, this.page);
    Intrinsics.checkNotNullExpressionValue(tracks, "getTracks(...)");
    // Keep only the tracks that have a record which is not unset
    ArrayList<Pair> matchingTracks = new ArrayList<>();
    for (Object track : tracks) {
      Pair pair = (Pair) track;
      TrackInfo trackRecord = mediaRepository2.getTrack(((LazyItem) pair.second).getItemId());
      // A null record excludes the track, and so does an unauthorized status; for example, with
      // three tracks where one has no record and one is unauthorized, only one remains.
      if (trackRecord != null ? !trackRecord.isUnAuthStatus() : false) {
        matchingTracks.add(pair);
      }
    }
    // Initial capacity is the filtered list's size, because matchingTracks is a Collection; 10 is
    // only the fallback for non-collections.
    Collection items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchingTracks, 10));
    for (Pair pair : matchingTracks) {
      // A second repository lookup per kept track, now for its TrackProperty; this keeps the page
      // order of the tracks.
      items.add(mediaRepository2.getTrackProperty(((LazyItem) pair.second).getItemId()));
    }
    return CollectionsKt.toList(items);
  }

}
