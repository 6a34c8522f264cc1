/*
 * Abstract base for track context-menu use cases. It holds the liked, media, downloading and
 * favorite song repositories and exposes helpers that subclasses combine when building a menu.
 * Each menu-id helper maps a flag or a lookup result to one of two fixed int ids. The status
 * helpers query the repositories: liked status by song or track id, favorite status from the
 * favorite list read cache-first for a sid, and download status checking in-progress downloads
 * before finished ones.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy;

@SourceDebugExtension({"SMAP\nTrackContextMenuUseCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TrackContextMenuUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/ui/allmusic/TrackContextMenuUseCase\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,107:1\n1869#2,2:108\n*S KotlinDebug\n*F\n+ 1 TrackContextMenuUseCase.kt\ncom/kddi/android/UtaPass/domain/usecase/ui/allmusic/TrackContextMenuUseCase\n*L\n97#1:108,2\n*E\n"})
public abstract class TrackContextMenuUseCase extends BaseUseCase {

    @NotNull
    public final DownloadingSongRepository downloadingSongRepository;

    @NotNull
    public final FavoriteSongRepository favoriteSongRepository;

    @NotNull
    public final LikedTracksRepository likedTracksRepository;

    @NotNull
    public final MediaRepository mediaRepository;

    public TrackContextMenuUseCase(@NotNull LikedTracksRepository likedTracksRepository, @NotNull MediaRepository mediaRepository, @NotNull DownloadingSongRepository downloadingSongRepository, @NotNull FavoriteSongRepository favoriteSongRepository) {
        Intrinsics.checkNotNullParameter(likedTracksRepository, "likedTracksRepository");
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
        Intrinsics.checkNotNullParameter(downloadingSongRepository, "downloadingSongRepository");
        Intrinsics.checkNotNullParameter(favoriteSongRepository, "favoriteSongRepository");
        this.likedTracksRepository = likedTracksRepository;
        this.mediaRepository = mediaRepository;
        this.downloadingSongRepository = downloadingSongRepository;
        this.favoriteSongRepository = favoriteSongRepository;
    }

    // Same two-id pattern as the helpers below: true gives 17, false gives 16.
    public final int getAddMenuItemId(boolean z) {
        return z ? 17 : 16;
    }

    // True gives 43, false gives 42.
    public final int getDownloadMenuItemId(boolean z) {
        return z ? 43 : 42;
    }

    @NotNull
    public final DownloadingSongRepository getDownloadRepository() {
        return this.downloadingSongRepository;
    }

    @NotNull
    public final FavoriteSongRepository getFavoriteRepository() {
        return this.favoriteSongRepository;
    }

    // Returns 61 if the song is liked or a favorite, otherwise 60.
    public final int getFavoriteStatus(@NotNull String encryptedSongId, @NotNull String sid) {
        Intrinsics.checkNotNullParameter(encryptedSongId, "encryptedSongId");
        Intrinsics.checkNotNullParameter(sid, "sid");
        return isLikedOrFavorite(encryptedSongId, sid) ? 61 : 60;
    }

    // Unlike the flag-based helpers, this one asks the liked repository by numeric track id: a
    // contained track gives 32, otherwise 33.
    public final int getLikeMenuItemId(long j) {
        return this.likedTracksRepository.containsTrack(j) ? 32 : 33;
    }

    @NotNull
    public final LikedTracksRepository getLikedTracksRepository() {
        return this.likedTracksRepository;
    }

    @NotNull
    public final MediaRepository getMediaRepository() {
        return this.mediaRepository;
    }

    // True gives 13 and false gives 10; remove and share below follow the same pattern with 8/6
    // and 20/19.
    public final int getPlayMenuItemId(boolean z) {
        return z ? 13 : 10;
    }

    public final int getRemoveMenuItemId(boolean z) {
        return z ? 8 : 6;
    }

    public final int getShareMenuItemId(boolean z) {
        return z ? 20 : 19;
    }

    // Returns true if either check holds. property must be non-null, or the intrinsic check throws
    // before any lookup.
    public final boolean isDownloadedOrDownloading(@NotNull TrackInfo trackInfo) {
        Intrinsics.checkNotNullParameter(trackInfo, "trackInfo");
        DownloadingSongRepository downloadingSongRepository = this.downloadingSongRepository;
        ContentItem property = trackInfo.property;
        Intrinsics.checkNotNullExpressionValue(property, "property");
        if (downloadingSongRepository.isDownloading(property)) {
            return true;
        }
        DownloadingSongRepository downloadingSongRepository2 = this.downloadingSongRepository;
        ContentItem property2 = trackInfo.property;
        Intrinsics.checkNotNullExpressionValue(property2, "property");
        return downloadingSongRepository2.isDownloaded(property2);
    }

    public final boolean isFavorite(String str, String str2) {
        try {
            // Fetches the sid's favorite list with the CACHE_FIRST policy and scans it for a song
            // whose encryptedSongId equals str; areEqual also treats two nulls as equal.
            Iterator<StreamAudio> it = this.favoriteSongRepository.getFavoriteSongs(GetPolicy.CACHE_FIRST.getValue(), str2).iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(it.next().contentItem.encryptedSongId, str)) {
                    return true;
                }
            }
        } catch (APIException e2) {
            // An APIException is logged under this use case's TAG, and the song is then reported
            // as not a favorite.
            String TAG = this.TAG;
            Intrinsics.checkNotNullExpressionValue(TAG, "TAG");
            KKDebug.e(TAG, e2);
        }
        return false;
    }

    public final boolean isLiked(@NotNull String encryptedSongId) {
        Intrinsics.checkNotNullParameter(encryptedSongId, "encryptedSongId");
        return this.likedTracksRepository.containsSong(encryptedSongId);
    }

    public final boolean isLikedOrFavorite(@NotNull String encryptedSongId, @NotNull String sid) {
        Intrinsics.checkNotNullParameter(encryptedSongId, "encryptedSongId");
        Intrinsics.checkNotNullParameter(sid, "sid");
        // Short-circuits, so the favorite list is fetched only when the song is not already liked.
        return isLiked(encryptedSongId) || isFavorite(encryptedSongId, sid);
    }

    public final boolean isMediaStored(@NotNull TrackInfo trackInfo) {
        Intrinsics.checkNotNullParameter(trackInfo, "trackInfo");
        // The track counts as stored when the media repository returns a record for its encrypted
        // id with flag 268435456, the same value HistoryTracksViewModel passes when listing
        // downloaded ids.
        return this.mediaRepository.getMediaByEncryptedId(trackInfo.property.encryptedSongId, 268435456) != null;
    }
}
