/*
 * Use case that deletes one local playlist. The caller first stores the playlist ID with
 * setPendingPlaylistId. execute then removes it from the local playlist repository, updates the
 * track cache under the MyLocalPlaylist key, and reports success. With no pending ID, execute does
 * nothing and reports nothing.
 */
package unnamed;

import androidx.annotation.Nullable;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;

public final class LocalPlaylistDeleteViewModel extends BaseUseCase {
    @NotNull
    public final MyLocalPlaylistRepository localPlaylistRepository;
    @NotNull
    public final TrackCacheDao recentlyPlayInfoRepository;

    @Nullable
    public String pendingPlaylistId;

    @Inject
    public LocalPlaylistDeleteViewModel (
            @NotNull MyLocalPlaylistRepository localPlaylistRepository,
            @NotNull TrackCacheDao recentlyPlayInfoRepository
    ) {
        Intrinsics.checkNotNullParameter(localPlaylistRepository, "localPlaylistRepository");
        Intrinsics.checkNotNullParameter(recentlyPlayInfoRepository, "recentlyPlayInfoRepository");
        this.localPlaylistRepository = localPlaylistRepository;
        this.recentlyPlayInfoRepository = recentlyPlayInfoRepository;
    }

    @Nullable
    public final String getPendingPlaylistId_() {
        return pendingPlaylistId;
    }

    public final void setPendingPlaylistId(@Nullable String pendingPlaylistId_) {
        pendingPlaylistId = pendingPlaylistId_;
    }

    @Override
    public void execute() {
        // Reading the field once into a local keeps the null check and both calls on the same
        // value, even if the setter runs meanwhile.
        String pendingPlaylistId_ = pendingPlaylistId;
        if (pendingPlaylistId_ != null) {
            localPlaylistRepository.removePlaylist(pendingPlaylistId_);
            // Uses the same ID with the MyLocalPlaylist cache key value. notifySuccess runs only
            // after both calls return, so an exception from either one skips it.
            recentlyPlayInfoRepository.updateLimit(pendingPlaylistId_, CacheKey.MyLocalPlaylist.getValue());
            notifySuccess();
        }
    }

}
